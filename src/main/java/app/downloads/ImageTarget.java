/*
 * Glide target that receives the decoded BitmapFactory.Options for one URL. It records outWidth
 * and outHeight in the queue's ImageSizeCache, then passes them to every caller waiting on that
 * URL via notifyProgress. Because the size is stored first, a callback that looks it up in the
 * cache already finds it.
 */
package app.downloads;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageTarget extends CustomTarget<BitmapFactory.Options> {
    public final ImageRequestQueue queue;
    public final String url;

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(BitmapFactory.Options options, Transition<? super BitmapFactory.Options> transition) {
        if (options == null) {
            Intrinsics.checkParameterIsNotNull(null, "resource");
            throw null;
        }
        this.queue.imageSizeRepository.put(this.url, options.outWidth, options.outHeight);
        this.queue.notifyProgress(this.url, options.outWidth, options.outHeight);
    }

    public ImageTarget(ImageRequestQueue imageRequestQueue, String str, Function2<? super Integer, ? super Integer, Unit> function2, Function1<? super JGONetworkError, Unit> function1, boolean z) {
        // Integer.MIN_VALUE for both dimensions is Glide's original-size marker, so the load isn't
        // scaled to a fixed size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.queue = imageRequestQueue;
        this.url = str;
    }
}
