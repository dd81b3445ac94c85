package app.monitor;

import android.os.Handler;

/**
 * The task object for a timer holder which will start a timer in the future.
 *
 * @property holder The TimerHolder attached to the timer being created.
 * @property delayMillis The time until the timer runs in millis.
 */
public final class DelayedStartTask implements Runnable {

    public final TimerHolder holder;
    public final long delayMillis;

    public DelayedStartTask(TimerHolder holder, long delayMillis) {
        this.holder = holder;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        /** Stores a new Handler on the holder and posts the tick on it. */
        Handler handler = new Handler();
        TimerHolder.setHandler(holder, handler);

        // Only one tick is queued per start; the tick reschedules itself to repeat.
        handler.postDelayed(new TimerTickTask(this), this.delayMillis);
    }

}
