/*
 * Hides the soft keyboard for a view's window, or for whichever view has focus in an activity; any
 * failure from the input method service is logged and swallowed.
 */
@file:JvmName("KeyboardUtils")

package app.animate

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.extensions.logException

fun Activity.hideKeyboard() {
    // With no focused view, nothing happens.
    currentFocus?.hideKeyboard()
}

fun View.hideKeyboard() {
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
    } catch (ex : Exception) {
        ex.logException()
    }
}
