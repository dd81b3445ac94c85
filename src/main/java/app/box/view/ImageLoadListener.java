/*
 * Glide listener that passes a loaded drawable's intrinsic width and height to the image view of
 * the load callback it was built with. It leaves Glide's own handling of success and failure
 * unchanged.
 */
package app.box.view;

import android.graphics.drawable.Drawable;

import app.observable.Logger;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calreren.sdk.android.ui.view.LoadImageFromUrlCallback;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final LoadImageFromUrlCallback $loadTask;

    public ImageLoadListener(LoadImageFromUrlCallback loadTask) {
        this.$loadTask = loadTask;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Logger.trace();
        // Drawables without an intrinsic size report -1 for both values, and -1 is passed on as
        // is.
        this.$loadTask.imageView.setImageSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Returning false lets Glide go on to deliver the drawable to its target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide and the target.
        return false;
    }
}
