/*
 * Runnable that finishes a successful original-size fetch. It clears the image view's pending size
 * request, then reports the width and height to the fetch callback's onSuccess.
 */
package app.box.view;

import com.calreren.sdk.android.ui.view.FetchOriginalImageSizeCallback;

public final class SizeReadyRunnable implements Runnable {
    public final FetchOriginalImageSizeCallback $fetchTask;
    public final int $width;
    public final int $height;

    public SizeReadyRunnable(FetchOriginalImageSizeCallback fetchTask, int width, int height) {
        this.$fetchTask = fetchTask;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final void run() {
        // Clearing first means onSuccess sees a view with no pending size request.
        this.$fetchTask.imageView.setSizeRequest(null);
        this.$fetchTask.onSuccess.invoke(Integer.valueOf(this.$width), Integer.valueOf(this.$height));
    }
}
