/*
 * Hands an image's reported width and height to a SizeReadyRunnable on the UI thread of the view's
 * Activity.
 */
package com.calreren.sdk.android.ui.view

import android.app.Activity
import app.box.view.ImageBoxView
import app.box.view.SizeReadyRunnable

class FetchOriginalImageSizeCallback(@JvmField val imageView: ImageBoxView, @JvmField val onSuccess: (width: Int, height: Int) -> Unit) : (Int, Int) -> Unit {
    /**
     * The view's context must be an Activity, or this cast throws.
     */
    override fun invoke(width: Int, height: Int) {
        (imageView.context as Activity).runOnUiThread(SizeReadyRunnable(this, width, height))
    }
}
