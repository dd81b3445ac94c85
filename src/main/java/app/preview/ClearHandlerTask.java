/*
 * Stops a PreviewMode's Handler: removes every pending callback and message on it, then clears the
 * owner's reference; does nothing when none is set.
 */
package app.preview;

import android.os.Handler;

public final class ClearHandlerTask implements Runnable {
  public final PreviewMode owner;

  public ClearHandlerTask(PreviewMode owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if(this.owner.getHandler() != null) {
      Handler handler = this.owner.getHandler();
      if(handler != null) {
        handler.removeCallbacksAndMessages((Object)null);
      }

      this.owner.setHandler((Handler)null);
    }

  }
}
