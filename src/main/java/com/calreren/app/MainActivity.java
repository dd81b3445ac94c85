/*
 * Activity whose onCreate only forwards the saved state to JGOMainActivity and adds no behaviour
 * of its own.
 */
package com.calreren.app;

import android.os.Bundle;

import com.calreren.sdk.android.ui.JGOMainActivity;

public final class MainActivity extends JGOMainActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
