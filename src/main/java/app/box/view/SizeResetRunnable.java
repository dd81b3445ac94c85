package app.box.view;

import com.calreren.sdk.android.ui.view.JGOImageView$fetchOriginalImageSize$3;

/**
 * Clears the pending size request without invoking a success callback.
 */
public final class SizeResetRunnable implements Runnable {
    public final JGOImageView$fetchOriginalImageSize$3 $fetchTask;

    public SizeResetRunnable(JGOImageView$fetchOriginalImageSize$3 fetchTask) {
        this.$fetchTask = fetchTask;
    }

    @Override
    public final void run() {
        this.$fetchTask.this$0.setSizeRequest(null);
    }
}
