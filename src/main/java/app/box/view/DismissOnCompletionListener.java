/*
 * Closes a given dialog when media playback finishes; the video dialog attaches one to its video
 * view so the full-screen dialog closes itself.
 */
package app.box.view;

import android.app.Dialog;
import android.media.MediaPlayer;

public final class DismissOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Dialog dialog;

    @Override
    public final void onCompletion(final MediaPlayer it) {
        this.dialog.dismiss();
    }

    public DismissOnCompletionListener(final Dialog dialog) {
        super();
        this.dialog = dialog;
    }
}
