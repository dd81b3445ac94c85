/*
 * Glide target that asks for a bitmap of the given width and height. Unless the load callback's
 * image box has been disposed, it hands the bitmap, with that box, to ImageBoxView.applyBitmap for
 * the callback's image view.
 */
package app.box.view;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.observable.Logger;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calreren.sdk.android.ui.view.LoadImageFromUrlCallback;
import com.calreren.sdk.box.JGOImageBox;

public final class ImageTarget extends CustomTarget<Bitmap> {
    public final LoadImageFromUrlCallback $loadTask;

    public ImageTarget(LoadImageFromUrlCallback loadTask, int size, int width, int height) {
        super(width, height);
        this.$loadTask = loadTask;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Logger.trace();
        JGOImageBox imageBox = this.$loadTask.imageBox;
        // A box disposed while the load was running gets no bitmap.
        if (!imageBox.disposed) {
            ImageBoxView.applyBitmap(this.$loadTask.imageView, bitmap, imageBox);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
