/*
 * Restarts a PreviewMode's timer: empties the current Handler's queue, unpauses the owner,
 * installs a fresh Handler bound to this thread's Looper, then posts a PreviewTimerTask. Emptying
 * comes first so old tasks never run alongside new ones.
 */
package app.preview;

import android.os.Handler;

public final class RestartHandlerTask implements Runnable {
  public final PreviewMode owner;

  public RestartHandlerTask(PreviewMode owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Handler handler = this.owner.getHandler();
    if(handler != null) {
      handler.removeCallbacksAndMessages((Object)null);
    }

    this.owner.setPaused(false);
    this.owner.setHandler(new Handler());
    Handler newHandler = this.owner.getHandler();
    if(newHandler != null) {
      PreviewTimerTask timerTask = new PreviewTimerTask(this);
      long timeout = PreviewMode.timeoutMillis;
      // fixed five-second delay
      newHandler.postDelayed(timerTask, 5000L);
    }

  }
}
