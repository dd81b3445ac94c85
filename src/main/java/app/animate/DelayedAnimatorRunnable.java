package app.animate;

import android.view.View;

/**
 * Posted by DelayedAnimatorListener once the outgoing view's fade has ended: the outgoing view is
 * hidden, keeping its layout space until the switch is finalized.
 */
public final class DelayedAnimatorRunnable implements Runnable {
    public final DelayedAnimatorListener listener;

    public DelayedAnimatorRunnable(DelayedAnimatorListener delayedAnimatorListener) {
        this.listener = delayedAnimatorListener;
    }

    @Override
    public final void run() {
        View view = this.listener.result.fromView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
