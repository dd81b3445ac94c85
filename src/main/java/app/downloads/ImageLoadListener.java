/*
 * Glide listener for one URL's load in ImageRequestQueue, used to route failures. A failed load is
 * wrapped in a JGONetworkError and sent through notifyError to every caller still waiting on that
 * URL.
 */
package app.downloads;

import android.graphics.BitmapFactory;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calreren.sdk.network.JGONetworkError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLoadListener implements RequestListener<BitmapFactory.Options> {
    public final ImageRequestQueue queue;
    public final String url;

    public ImageLoadListener(ImageRequestQueue imageRequestQueue, String str, Function2<? super Integer, ? super Integer, Unit> function2, Function1<? super JGONetworkError, Unit> function1, boolean z) {
        this.queue = imageRequestQueue;
        this.url = str;
    }

    @Override
    public boolean onResourceReady(BitmapFactory.Options options, Object obj, Target<BitmapFactory.Options> target, DataSource dataSource, boolean z) {
        // Returning false lets Glide go on to hand the result to ImageTarget, where the size is
        // recorded.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target<BitmapFactory.Options> target, boolean z) {
        this.queue.notifyError(this.url, new JGONetworkError(glideException, true, null, false, false, 28, null));
        // Returning true marks the failure as handled, so Glide doesn't also call the target's
        // failure method.
        return true;
    }
}
