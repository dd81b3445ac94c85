/*
 * Carries one loading state and, when run, applies it through applyLoadingState on the object that
 * owns the given LoadingStateObserver, so the state is applied at run time rather than when built.
 */
package app.box.view;

import app.dialog.LoaderState;

public final class DeferredRunnable implements Runnable {

    public final LoadingStateObserver observer;

    public final LoaderState.LoadingState loadingState;

    public DeferredRunnable(LoadingStateObserver loadingStateObserver, LoaderState.LoadingState loadingState) {
        this.observer = loadingStateObserver;
        this.loadingState = loadingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.observer.this$0.applyLoadingState(this.loadingState);
    }
}
