package app.box.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.core.SdkHub;
import app.dialog.LoaderState;
import app.observable.SubscriptionList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The splash screen and the loading overlay over the scene.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {

    @Test
    public void splashShowsProgressAndTheOverlayShowsItsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoaderState loader = new LoaderState();
        SplashView splash = new SplashView(activity, SdkHub.Companion.getInstance().propertyManager,
                new SubscriptionList(), loader);
        activity.setContentView(splash);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, splash.getVisibility());

        loader.showLoader("Loading");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals("Loading", splash.messageView.getText().toString());

        loader.splashing = true;
        loader.splashProgress = 0.5f;
        loader.updateState();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, splash.loadingBar.getVisibility());
        assertEquals(0.5f, splash.loadingBar.loadProgress, 1e-3);

        loader.splashing = false;
        loader.clearLoader();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, splash.getVisibility());
    }
}
