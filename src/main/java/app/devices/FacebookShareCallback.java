/*
 * Bridges a Facebook share result to a suspended coroutine. Success, cancel and error all resume
 * the same continuation with Unit, so the caller learns only that the share ended, not how.
 */
package app.devices;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FacebookShareCallback implements FacebookCallback {
    public final Continuation continuation;

    public FacebookShareCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel() {
        Continuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }

    @Override
    public void onError(FacebookException error) {
        // The FacebookException is not passed on to the continuation.
        Continuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }

    @Override
    public void onSuccess(Object result) {
        Continuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }
}
