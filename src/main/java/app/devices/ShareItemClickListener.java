/*
 * Resumes a waiting coroutine with the share item at the clicked position.
 */
package app.devices;

import android.content.DialogInterface;

import com.calreren.sdk.android.JGOSocial;

import kotlin.coroutines.Continuation;

public final class ShareItemClickListener implements DialogInterface.OnClickListener {
    public final Continuation continuation;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Continuation continuation = this.continuation;
        // The dialog's item order must match the enum's declaration order; a position past the
        // last constant throws ArrayIndexOutOfBoundsException.
        JGOSocial.JGOSocialShareItem item = JGOSocial.JGOSocialShareItem.values()[which];
        continuation.resumeWith(item);
    }

    public ShareItemClickListener(Continuation continuation) {
        this.continuation = continuation;
    }
}
