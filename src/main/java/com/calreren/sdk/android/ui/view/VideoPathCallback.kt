/*
 * Builds an android.resource URI to a raw resource by name in this app's package; the id is
 * unused.
 */
package com.calreren.sdk.android.ui.view

import android.content.Context

class VideoPathCallback(private val context: Context) : (Int, String) -> String {
    override fun invoke(resourceId: Int, name: String): String {
        return "android.resource://${context.packageName}/raw/${name}"
    }
}
