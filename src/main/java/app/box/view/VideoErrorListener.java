/*
 * Reports a failed video playback by showing a message with the item's path through the owning
 * runnable's dialogs.
 */
package app.box.view;

import android.media.MediaPlayer;

import app.dialog.DialogRequest.MessageRequest;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoDialogRunnable owner;

    @Override
    public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
        this.owner.owner.$dialogs.show(new MessageRequest(new StringBuilder().append("Can't play video: ").append(this.owner.media.path).toString(), null, 2));
        // Returning false leaves the error unhandled, so the player's default error handling still
        // runs.
        return false;
    }

    public VideoErrorListener(final VideoDialogRunnable owner) {
        super();
        this.owner = owner;
    }
}
