package app.monitor;

/**
 * Removes all pending callbacks of a holder's Handler and clears it.
 *
 * @property holder The TimerHolder attached to the cancelled timer.
 */
public final class CancelTimerTask implements Runnable {
    public final TimerHolder holder;
    public CancelTimerTask(TimerHolder holder){
        this.holder = holder;
    }
    @Override
    public final void run() {
        // A null Handler means no start task has run since the last cancel, so there is nothing to
        // clear.
        if(TimerHolder.getHandler(holder) != null) {
            TimerHolder.getHandler(holder).removeCallbacksAndMessages(null);
            TimerHolder.setHandler(holder, null);
        }
    }
}
