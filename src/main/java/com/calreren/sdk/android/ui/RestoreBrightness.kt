/*
 * Holds window layout params and a saved brightness. Calling it writes the brightness back,
 * reapplies the params and logs any exception instead of throwing.
 */
package com.calreren.sdk.android.ui

import android.view.Window
import android.view.WindowManager
import app.util.extensions.logException

private class RestoreBrightness(
    private val lp: WindowManager.LayoutParams,
    private val origBrightness: Float,
    private val window: Window
) {
    operator fun invoke() {
        restore()
    }

    fun restore() {
        try {
            this.lp.screenBrightness = this.origBrightness
            this.window.attributes = this.lp
        } catch (ex: Exception) {
            logException(ex)
        }
    }
}
