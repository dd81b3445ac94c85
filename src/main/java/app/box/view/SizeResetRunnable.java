/*
 * Runnable for a failed original-size fetch; it only clears the image view's pending size request
 * and calls no callback.
 */
package app.box.view;

import com.calreren.sdk.android.ui.view.FetchOriginalImageSizeErrorCallback;

public final class SizeResetRunnable implements Runnable {
    public final FetchOriginalImageSizeErrorCallback $fetchTask;

    public SizeResetRunnable(FetchOriginalImageSizeErrorCallback fetchTask) {
        this.$fetchTask = fetchTask;
    }

    @Override
    public final void run() {
        this.$fetchTask.imageView.setSizeRequest(null);
    }
}
