package com.calreren.sdk;

import kotlin.jvm.internal.Intrinsics;

public interface JGOIntents {

    public static final class IntentNotSupported extends RuntimeException {
        public IntentNotSupported(Throwable th) {
            // The cause must be non-null; a null cause throws before the exception is built.
            super(checkCause(th));
        }

        private static Throwable checkCause(Throwable th) {
            if (th != null) {
                return th;
            }
            Intrinsics.throwParameterIsNullException("e");
            throw null;
        }
    }
}
