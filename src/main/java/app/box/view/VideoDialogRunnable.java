/*
 * Plays a queued item's video full-screen in a dialog on the owner's activity. The dialog closes
 * when playback completes. A separate listener reports errors through the owner's dialogs, and a
 * dismiss listener receives this runnable and the video view.
 */
package app.box.view;

import android.app.Dialog;

import app.dialog.ItemQueue.PendingItem;

public final class VideoDialogRunnable implements Runnable {
    public final ActionContext owner;
    public final PendingItem media;

    @Override
    public final void run() {
        final FixedSizeVideoView videoView = new FixedSizeVideoView(this.owner.$activity, null, 0, 6);
        final Dialog dialog;
        (dialog = new Dialog(this.owner.$activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)).setContentView(videoView);
        // Back presses do not close it.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogDismissListener(this, videoView));
        videoView.setOnCompletionListener(new DismissOnCompletionListener(dialog));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setVideoPath(this.media.path);
        dialog.show();
        videoView.start();
    }

    public VideoDialogRunnable(final ActionContext owner, final PendingItem media) {
        super();
        this.owner = owner;
        this.media = media;
    }
}
