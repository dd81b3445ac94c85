/*
 * Drops the network error and posts a SizeResetRunnable for this callback onto the UI thread of
 * the view's Activity.
 */
package com.calreren.sdk.android.ui.view

import android.app.Activity
import app.box.view.ImageBoxView
import app.box.view.SizeResetRunnable
import com.calreren.sdk.network.JGONetworkError

class FetchOriginalImageSizeErrorCallback(@JvmField val imageView: ImageBoxView) : (JGONetworkError) -> Unit {
    override fun invoke(error: JGONetworkError) {
        (imageView.context as Activity).runOnUiThread(SizeResetRunnable(this))
    }
}
