package app.box.view;

import app.dialog.LoaderState;

import com.calreren.sdk.util.Observer;

/**
 * Loader states may be emitted from any thread; each one is applied to the splash view on the UI
 * thread.
 */
public final class LoadingStateObserver implements Observer<LoaderState.LoadingState> {
    public final SplashView this$0;

    public LoadingStateObserver(SplashView splashView) {
        this.this$0 = splashView;
    }

    @Override
    public void observe(LoaderState.LoadingState state) {
        this$0.post(new DeferredRunnable(this, state));
    }
}
