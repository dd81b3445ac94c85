package app.monitor;

import app.animation.TimerBox;
import app.observable.Logger;

/**
 * @property task The DelayedStartTask attached to the timer being ticked.
*/
public final class TimerTickTask implements Runnable {

    public final DelayedStartTask task;

    /**
     * Creates the tick for the given start task.
     * @param task The DelayedStartTask attached to the timer being ticked.
     */
    public TimerTickTask(DelayedStartTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        Logger.Diagnostics.assertMainThread();
        TimerHolder timerInst = task.holder;

        /** Increments the holder's ticked count. */
        TimerHolder.setCount(timerInst,TimerHolder.getCount(timerInst) +1);

        TimerBox timerBox = timerInst.linkedTimerBox;

        // Each tick fires the timer's action.
        timerBox.parameters.sceneInstance.context.boxActions
                        .handleTimer(timerBox);

        // With a total of zero or less, the first tick removes the holder.
        if (TimerHolder.getCount(timerInst) >= TimerHolder.getTotal(timerInst)) {
            timerBox.parameters.sceneInstance.context
                    .sceneTimers.removeHolder(timerInst);
        }
        else {
            /** Reschedules; the holder is removed when it can no longer be scheduled. */
            if(TimerHolder.trySchedule(timerInst)){

            }
            else{
                timerBox.parameters.sceneInstance.context
                        .sceneTimers.removeHolder(timerInst);
            }
        }
    }
}
