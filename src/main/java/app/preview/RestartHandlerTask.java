package app.preview;

import android.os.Handler;

/**
 * Cancels any pending ticks, unpauses, and starts a fresh handler with one delayed timer task.
 */
public final class RestartHandlerTask implements Runnable {
  public final PreviewMode owner;

  public RestartHandlerTask(PreviewMode owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Handler handler = PreviewMode.getHandler(this.owner);
    if(handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    PreviewMode.setPaused(this.owner, false);
    // The handler is created on the calling thread, so this must run on a thread that has a
    // Looper.
    PreviewMode.setHandler(this.owner, new Handler());
    Handler newHandler = PreviewMode.getHandler(this.owner);
    if(newHandler != null) {
      PreviewTimerTask timerTask = new PreviewTimerTask(this);
      // The returned timeout is ignored; the delay below stays fixed.
      PreviewMode.getTimeout();
      // fixed five-second delay
      newHandler.postDelayed(timerTask, 5000L);
    }

  }
}
