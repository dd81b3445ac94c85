/*
 * Thin Activity that passes lifecycle, result, intent, permission and configuration callbacks to a
 * MainPresenter, which it gets in onCreate from the SdkHub's per-activity scope. Every callback
 * that uses the presenter needs onCreate to have set delegate first; if it is null, the callback
 * throws an uninitialized-property exception naming "delegate". Where a callback calls the
 * superclass, it does so before handing off to the presenter. onResume also resynchronises stored
 * permission answers with the system's current state before starting the SDK.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.animation.SceneInstance;
import app.core.SdkHub;
import app.animate.MainPresenter;
import app.animate.PermissionResult;
import app.animate.PermissionResultHandler;

import com.facebook.CallbackManager;
import com.calreren.sdk.android.JGOAppPermissions;
import com.calreren.sdk.box.JGOBox;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JGOMainActivity extends AppCompatActivity
{
    public static final Companion Companion = new Companion(null);

    /**
     * Same key that JGOQRScannerActivity uses when it returns its scan result.
     */
    public static final String EXTRA_SCAN_RESULT = "scan_result";
    public static final int REQUEST_CODE_SCAN = 368;

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }
    }


    /**
     * Created in onCreate and used by every later callback.
     */
    public MainPresenter delegate;

    public final CallbackManager getFbCallbackManager()
    {
        MainPresenter d = this.delegate;
        if (d != null) {
            return d.facebook.callbackManager;
        }

        Intrinsics.throwUninitializedPropertyAccessException("delegate");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        MainPresenter d = this.delegate;
        if (d != null) {
            d.onActivityResult(requestCode, resultCode, data);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    /**
     * Back presses are ignored while the interaction state is blocking and debounced to one per
     * 500 ms. Example: after an accepted press at t=1000, a press at 1300 is dropped and one at
     * 1500 is handled, resetting lastTimestamp to 1500. The superclass is never called here, so
     * the default finish-on-back does not happen.
     */
    @Override
    public void onBackPressed()
    {
        MainPresenter d = this.delegate;
        if (d != null) {
            if (!d.interactionState.isBlocking()) {
                if (System.currentTimeMillis() - d.lastTimestamp >= 500L) {
                    d.lastTimestamp = System.currentTimeMillis();
                    d.backButtonMonitor.onBackPressed();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    /**
     * Recomputes screen metrics, then window setup and orientation, and finally refreshes the root
     * box of the current root scene so its children lay out again; with no scene or no root box,
     * that last step is skipped.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        if (newConfig == null) {
            Intrinsics.checkParameterIsNotNull(null, "newConfig");
            throw null;
        }

        super.onConfigurationChanged(newConfig);
        MainPresenter d = this.delegate;
        if (d != null) {
            d.updateScreenMetrics();
            d.configureWindow();
            d.applyOrientation();
            SceneInstance scene = d.sceneRoot.getCurrentRootScene();
            if (scene != null) {
                JGOBox box = scene.rootBox;
                if (box != null) {
                    box.refreshChildren();
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        SdkHub hub = SdkHub.Companion.getInstance();
        // Each activity instance gets its own presenter from a new scope on the hub.
        this.delegate = hub.createActivityScope(this).mainController;
        MainPresenter d = this.delegate;
        if (d != null) {
            d.onCreate(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.onDestroy();

    }

    @Override
    public void onNewIntent(Intent intent)
    {
        if (intent == null) {
            Intrinsics.checkParameterIsNotNull(null, "intent");
            throw null;
        }

        super.onNewIntent(intent);
        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.onPause();
    }

    /**
     * A permission result goes to two places: the permission handler gets only the request code,
     * and the lifecycle gets the code, permissions and grant results together.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults)
    {
        if (permissions == null) {
            Intrinsics.checkParameterIsNotNull(null, "permissions");
            throw null;
        }

        if (grantResults == null) {
            Intrinsics.checkParameterIsNotNull(null, "grantResults");
            throw null;
        }

        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.permissions.onPermissionResult(requestCode);

        d.lifecycle
            .onPermissionResult(new PermissionResult(requestCode, permissions, grantResults));
    }

    /**
     * In a preview app, resuming only asks for a preview login and skips both the permission
     * resync and the SDK start.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        MainPresenter d = this.delegate;
        if (d != null) {
            if (d.propertyManager.getActiveProperty().isPreviewApp()) {
                d.previewMode.requestPreviewLogin();
            } else {
                // react to permissions whose state differs from the stored one
                PermissionResultHandler permissions = d.permissions;
                // For camera and location, a stored answer that no longer matches the system's
                // state is replayed through the handler with that permission's request code; for
                // notifications, the mismatch goes straight to handlePermissionResult.
                if (permissions.permissions.isPermissionAccepted(JGOAppPermissions.Permission.CAMERA)
                        != permissions.permissions.hasCameraPermission()) {
                    permissions.onPermissionResult(1337);
                }
                if (permissions.permissions.isPermissionAccepted(JGOAppPermissions.Permission.LOCATION)
                        != permissions.permissions.hasLocationPermission()) {
                    permissions.onPermissionResult(1338);
                }
                if (permissions.permissions.isPermissionAccepted(JGOAppPermissions.Permission.NOTIFICATIONS)
                        != permissions.permissions.areNotificationsEnabled()) {
                    permissions.permissions.handlePermissionResult(JGOAppPermissions.Permission.NOTIFICATIONS);
                }

                // The lifecycle resume runs before the SDK is started.
                d.lifecycle.onResume();
                d.lifecycle.startCalreren();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        if (bundle == null) {
            Intrinsics.checkParameterIsNotNull(null, "outState");
            throw null;
        }
        super.onSaveInstanceState(bundle);
        MainPresenter d = this.delegate;
        if (d != null) {
            d.onSaveInstanceState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        MainPresenter d = this.delegate;
        if (d == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
        d.onStop();
    }

    /**
     * Marks the extras as cleared and then dismisses the presenter's layout.
     */
    public final void resetApp() {
        MainPresenter d = this.delegate;
        if (d != null) {
            d.extrasCleared = true;
            d.layout.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("delegate");
            throw null;
        }
    }
}
