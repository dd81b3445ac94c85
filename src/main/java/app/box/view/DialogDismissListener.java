/*
 * Turns a dialog's dismissal into a call of the onDismissed callback held by the owner of the
 * given VideoDialogRunnable; only that runnable is kept.
 */
package app.box.view;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final VideoDialogRunnable runnable;

    public DialogDismissListener(VideoDialogRunnable videoDialogRunnable, FixedSizeVideoView fixedSizeVideoView) {
        this.runnable = videoDialogRunnable;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.runnable.owner.onDismissed.invoke();
    }
}
