/*
 * Sets the activity's content view to the visible window height while the soft keyboard is open
 * and back to full height once it closes. A global layout listener calls adjustForKeyboard on each
 * layout pass, and it only changes the height when the visible height has moved.
 */
package app.animate

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

internal class SoftKeyboardResizer(activity: Activity) {
    /**
     * The `!!` makes the constructor throw if the activity has no content frame.
     */
    private val contentView: View = activity.findViewById<FrameLayout>(
            android.R.id.content)!!.getChildAt(0)
    private val contentParams: FrameLayout.LayoutParams
    private var lastVisibleHeight = 0

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener { adjustForKeyboard() }
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    fun adjustForKeyboard() {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)

        val currentHeightOfContent = r.bottom - r.top
        if (currentHeightOfContent != lastVisibleHeight) {
            val heightAll = contentView.rootView.height
            val gap = heightAll - currentHeightOfContent
            // A gap over a quarter of the root height counts as a keyboard: with a root of 2000
            // and 1200 visible, a gap of 800 exceeds 500 and sets the height to 1200, while a 60
            // px status bar gap keeps 2000.
            if (gap > heightAll / 4) {
                contentParams.height = heightAll - gap
            } else {
                contentParams.height = heightAll
            }
            contentView.requestLayout()
            lastVisibleHeight = currentHeightOfContent
        }
    }
}
