package app.monitor;

import android.os.Handler;

import app.animation.TimerBox;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.observable.Logger;

/**
 * The container class for box timers.
 *
 * @property linkedTimerBox The timer box data that is attached to this holder.
 */
public final class TimerHolder {

    public final TimerBox linkedTimerBox;

    public TimerHolder(TimerBox linkedTimerBox) {
        if (linkedTimerBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "linkedTimerBox");
            throw null;
        }

        this.linkedTimerBox = linkedTimerBox;
    }
    /** The Handler used in queue of delayed tasks. */
    public Handler mHandler;
    /** The number of executions that have occurred. */
    public int mCount;

    /** The total number of executions that should occur. */
    public int mTotal;

    public static final Handler getHandler(TimerHolder holder) {
        return holder.mHandler;
    }

    public static final int getCount(TimerHolder holder) {
        return holder.mCount;
    }

    public static final int getTotal(TimerHolder holder) {
        return holder.mTotal;
    }

    public static final boolean trySchedule(TimerHolder holder) {
        return holder.schedule();
    }

    public static final void setHandler(TimerHolder holder, Handler handler) {
        holder.mHandler = handler;
    }

    /**
     * Schedules the linked timer to continue it's execution.
     *
     * @receiver The TimerHolder.
     * @return False if the timer box is disposed or not effectively visible.
     */
    public final boolean schedule() {

        // A false result leaves nothing posted; the caller decides whether to drop the holder.
        if (linkedTimerBox.disposed || !linkedTimerBox.isEffectivelyVisible()) {
            return false;
        }

        final long durationMillis = linkedTimerBox.getDurationMillis();

        DelayedStartTask task = new DelayedStartTask(this,durationMillis);

        Logger.Diagnostics.assertMainThread();

        // The start is posted to the scene's scheduler, so the delay counts from when that task
        // runs, not from this call.
        linkedTimerBox.parameters.sceneInstance.context
                .scheduler.post(task);

        return true;
    }

    public static final void setCount(TimerHolder holder, int count) {
        holder.mCount = count;
    }

    /**
     * Cancels the current delay-task, stopping the timer.
     *
     * @receiver The TimerHolder.
     */
    public final void cancel() {
        // Cancellation is posted, so a DelayedStartTask posted before it runs first and its
        // Handler is then cleared; one posted after survives.
        linkedTimerBox.parameters.sceneInstance.context.scheduler
                .post(new CancelTimerTask(this));

        // Counts reset at once, before the posted cancel runs.
        mTotal = 0;
        mCount = 0;
    }

    /**
     * The companion object of this holder, generally used to get statics.
     */
    static public final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }

    static public final Companion Companion = new Companion(null);

    public final static String TAG = TimerHolder.class.getSimpleName();

}
