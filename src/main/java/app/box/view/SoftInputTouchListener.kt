/*
 * Shows the soft keyboard for a ValidatedEditText when it is touched while its valid flag is set,
 * re-focusing it first when the input method reports no active view. Each touch clears the flag,
 * and the touch is always passed on to normal handling.
 */
package app.box.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class SoftInputTouchListener(private val host: ValidatedEditText) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Returning false leaves the touch to the view's own handling.
        if (!host.valid) return false
        val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (!inputManager.isActive) {
            host.clearFocus()
            host.requestFocus()
            inputManager.showSoftInput(host, InputMethodManager.SHOW_FORCED)
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
        // One-shot: later touches do nothing until the host sets valid again.
        host.valid = false
        return false
    }
}
