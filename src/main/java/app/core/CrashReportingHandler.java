package app.core;

import app.platform.AndroidThreads;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final AppLifecycle appCore;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // Errors and the crash report are recorded before state and settings are saved, so the
        // failure is logged even if saving throws.
        AppLifecycle.getErrors(appCore).reportFatal(ex);
        AppLifecycle.getReports(appCore).reportCrash(ex);
        AppLifecycle.getPersistentStoreLoader(appCore).saveState();
        AppLifecycle.getSettings(appCore).saveSettings();
        // The default handler, which normally ends the process, is only called for crashes on the
        // main thread. Crashes on other threads stop here.
        if (defaultHandler != null && ((AndroidThreads) AppLifecycle.getThreads(appCore)).isMainThread()) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    public CrashReportingHandler(AppLifecycle appCore, Thread.UncaughtExceptionHandler defaultHandler) {
        this.appCore = appCore;
        this.defaultHandler = defaultHandler;
    }
}
