package app.preview;

import android.os.Handler;

/**
 * Stops all pending work on the owner's handler and drops the handler, so no queued preview tick
 * runs afterwards.
 */
public final class ClearHandlerTask implements Runnable {
  public final PreviewMode owner;

  public ClearHandlerTask(PreviewMode owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Does nothing when no handler is set, so running it twice is harmless.
    if(PreviewMode.getHandler(this.owner) != null) {
      Handler handler = PreviewMode.getHandler(this.owner);
      if(handler != null) {
        handler.removeCallbacksAndMessages((Object)null);
      }

      PreviewMode.setHandler(this.owner, (Handler)null);
    }

  }
}
