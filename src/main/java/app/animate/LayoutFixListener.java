/*
 * Relays every global layout pass of a view tree to the resizer's keyboard adjustment.
 */
package app.animate;

import android.view.ViewTreeObserver;

public final
class LayoutFixListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public
    LayoutFixListener(SoftKeyboardResizer resizer) {
        this.fixer = resizer;
    }

    public final
    SoftKeyboardResizer fixer;

    public final
    void onGlobalLayout() {
        this.fixer.adjustForKeyboard();
    }
}
