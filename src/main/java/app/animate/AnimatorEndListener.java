package app.animate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final
class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * Only clears the running flag; unlike the suspending listener it resumes nothing.
     */
    public void onAnimationEnd(Animator animation) {
        // The box is no longer animating once the animator finishes.
        owner.$box.renderer.scene.layout.animation.running = false;
    }


    public AnimatorEndListener(BoxHolder o) {
        this.owner = o;
    }

    public final
    BoxHolder owner;
}
