/*
 * Supplies the coroutine contexts for background and foreground work. Background work runs on the
 * AsyncTask thread pool through a wrapper that reports rejected tasks, and foreground work runs on
 * Dispatchers.Main. Both contexts are built once in the constructor and returned unchanged by the
 * getters, and isMainThread tells whether the caller is on the main looper's thread.
 */
package app.devices;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;

import app.observable.ExpressionTransform;
import app.observable.Logger;

import com.calreren.sdk.infra.JGOErrors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * <p>Holds a coroutine dispatcher backed by the AsyncTask thread pool, which reports
 * rejected tasks, and checks whether the caller runs on the main thread.
 */
public final class MainThreadDispatcher implements ExpressionTransform {
    public static final MainThreadDispatcher.Factory Companion = new MainThreadDispatcher.Factory((DefaultConstructorMarker) null);

    public final CoroutineDispatcher dispatcher;

    public final CoroutineDispatcher ioScope;

    /**
     * Executor wrapper that traces each submission and delegates to base; a rejection is reported
     * to errors at DEBUG severity and then rethrown.
     */
    private static final class ErrorReportingExecutor implements Executor {
        public final Executor base;

        public final JGOErrors errors;

        @Override
        public void execute(Runnable command) {
            if (command != null) {
                try {
                    Logger.traceExecute();
                    this.base.execute(command);
                } catch (RejectedExecutionException e) {
                    JGOErrors.ReportedError.Severity severity = JGOErrors.ReportedError.Severity.DEBUG;
                    this.errors.report(e, severity);
                    // Rethrowing lets the dispatcher still see the rejection, so the task is not
                    // silently dropped.
                    throw e;
                }
            } else {
                Intrinsics.checkParameterIsNotNull(null, "command");
                throw null;
            }
        }

        public ErrorReportingExecutor(Executor base, JGOErrors errors) {
            if (base == null) {
                Intrinsics.checkParameterIsNotNull(null, "base");
                throw null;
            }
            if (errors == null) {
                Intrinsics.checkParameterIsNotNull(null, "errors");
                throw null;
            }
            this.base = base;
            this.errors = errors;
        }
    }

    public boolean isMainThread() {
        // Looper.isCurrentThread exists from API 23; older releases compare the current thread
        // with the main looper's thread, which gives the same answer.
        return Build.VERSION.SDK_INT >= 23 ? Looper.getMainLooper().isCurrentThread() : Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getBackgroundContext() {
        return this.dispatcher;
    }

    /**
     * Returns ioScope, which the constructor sets to Dispatchers.getMain().
     */
    @Override
    public kotlin.coroutines.CoroutineContext getForegroundContext() {
        return this.ioScope;
    }

    public MainThreadDispatcher(JGOErrors errors) {
        if (errors == null) {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
        // Every coroutine started with getBackgroundContext goes through this shared AsyncTask
        // pool, by way of the reporting wrapper.
        Executor base = AsyncTask.THREAD_POOL_EXECUTOR;
        Intrinsics.checkExpressionValueIsNotNull(base, "AsyncTask.THREAD_POOL_EXECUTOR");
        ErrorReportingExecutor it = new ErrorReportingExecutor(base, errors);
        this.dispatcher = ExecutorsKt.from(it);
        this.ioScope = Dispatchers.getMain();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
