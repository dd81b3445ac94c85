/*
 * Resumes a waiting coroutine with the CANCEL share item when the share dialog is cancelled, so a
 * cancellation reads the same as choosing CANCEL.
 */
package app.devices;

import android.content.DialogInterface;

import com.calreren.sdk.android.JGOSocial;

import kotlin.coroutines.Continuation;

public final class ShareCancelListener implements DialogInterface.OnCancelListener {
    public final Continuation continuation;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Continuation continuation = this.continuation;
        JGOSocial.JGOSocialShareItem item = JGOSocial.JGOSocialShareItem.CANCEL;
        continuation.resumeWith(item);
    }

    public ShareCancelListener(Continuation continuation) {
        this.continuation = continuation;
    }
}
