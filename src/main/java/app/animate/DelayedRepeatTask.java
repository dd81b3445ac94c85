package app.animate;

import android.view.View;

/**
 * Posted by DelayedStartListener when the outgoing slide starts to repeat: the outgoing view's
 * animation is stopped and the view hidden.
 */
public final class DelayedRepeatTask implements Runnable {
    public final DelayedStartListener listener;

    public DelayedRepeatTask(DelayedStartListener delayedStartListener) {
        this.listener = delayedStartListener;
    }

    @Override
    public final void run() {
        View view = this.listener.state.fromView;
        if (view != null) {
            view.clearAnimation();
            view.setVisibility(View.INVISIBLE);
        }
    }
}
