/*
 * Runnable that waits for a QrScanHelper to become ready, then resumes its pending continuation
 * with a fixed string. Once ready it takes the continuation under the helper's lock and clears it,
 * so when several runs race for the same helper only one of them receives a non-null continuation.
 */
package app.core;

import android.os.Handler;

import app.observable.Logger;

import java.util.concurrent.locks.Lock;

import kotlin.Result;

// Polls every 25 ms until the helper is ready, then resumes the pending continuation with the value.
public final class DelayedResume implements Runnable {
    public final QrScanHelper owner;
    public final String resumeValue;
    public final Handler handler;

    @Override
    public void run() {
        Logger.checkResumeAccess();
        if (QrScanHelper.getInstance(this.owner).ready) {
            Logger.checkResumeAccess();
            Lock lock = QrScanHelper.getLock(this.owner);
            lock.lock();
            e.b.b_2 c;
            try {
                try {
                    c = QrScanHelper.getContinuation(this.owner);
                } finally {
                    // Cleared in finally, so the slot is emptied even if reading it throws.
                    QrScanHelper.setContinuation(this.owner, null);
                }
            } finally {
                lock.unlock();
            }
            // Null means another run already took the continuation; nothing is resumed, but
            // polling still stops because of the return below.
            if (c != null) {
                String it = this.resumeValue;
                Result.Companion companion = Result.Companion;
                Result.constructor_impl(it);
                // Runs after the lock is released, so the resumed code never executes while
                // holding the helper's lock.
                c.resumeWith(it);
            }
            return;
        }
        this.handler.postDelayed(this, 25L);
    }

    public DelayedResume(QrScanHelper owner, String resumeValue, Handler handler) {
        this.owner = owner;
        this.resumeValue = resumeValue;
        this.handler = handler;
    }
}
