/*
 * Uncaught-exception handler that records a crash and persists state before passing it on. It
 * reports through the error and report services, saves the persistent store and the settings, and
 * only then forwards to the previous handler, and only when one exists and the threads service
 * reports the main thread.
 */
package app.core;


public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final AppLifecycle appCore;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        appCore.getErrors().reportFatal(ex);
        appCore.getReport().reportCrash(ex);
        appCore.getPersistentStoreLoader().saveState();
        appCore.getSettings().saveSettings();
        if (defaultHandler != null && appCore.getThreads().isMainThread()) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    public CrashReportingHandler(AppLifecycle appCore, Thread.UncaughtExceptionHandler defaultHandler) {
        this.appCore = appCore;
        this.defaultHandler = defaultHandler;
    }
}
