package app.box.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.LoaderState;
import app.observable.SubscriptionList;

import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;

/**
 * Lies over the scene: hidden while idle, a loading bar during the splash, and a spinner with a
 * message while an overlay is shown.
 */
public final class SplashView extends FrameLayout {
    public final JGOPropertyManager propertyManager;
    public final LoadingBarView loadingBar;
    public final LinearLayout overlay;
    public final ProgressBar spinner;
    public final TextView messageView;

    public SplashView(Activity activity, JGOPropertyManager propertyManager,
                    SubscriptionList subscriptions, LoaderState loaderState) {
        super(activity);
        this.propertyManager = propertyManager;

        this.loadingBar = new LoadingBarView(activity);
        int barHeight = (int) (4 * getResources().getDisplayMetrics().density);
        addView(loadingBar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));

        this.overlay = new LinearLayout(activity);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        this.spinner = new ProgressBar(activity);
        overlay.addView(spinner);
        this.messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        overlay.addView(messageView);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Taps do not reach the scene while something is loading.
        setClickable(true);
        setVisibility(View.GONE);
        subscriptions.add(loaderState.state.subscribe(new LoadingStateObserver(this)));
    }

    public final void applyLoadingState(LoaderState.LoadingState state) {
        if (state instanceof LoaderState.LoadingState.Overlay) {
            String message = ((LoaderState.LoadingState.Overlay) state).message;
            setBackgroundColor(0x80000000);
            loadingBar.setVisibility(View.GONE);
            overlay.setVisibility(View.VISIBLE);
            messageView.setText(message);
            messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
            setVisibility(View.VISIBLE);
        } else if (state instanceof LoaderState.LoadingState.Splash) {
            JGOProperty property = propertyManager.getActiveProperty();
            loadingBar.setColors(property.getSplashLoaderBar(), property.getSplashLoaderBackground());
            loadingBar.setLoadProgress(((LoaderState.LoadingState.Splash) state).progress);
            setBackgroundColor(Color.WHITE);
            overlay.setVisibility(View.GONE);
            loadingBar.setVisibility(View.VISIBLE);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
