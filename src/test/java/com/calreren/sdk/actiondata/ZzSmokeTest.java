package com.calreren.sdk.actiondata;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZzSmokeTest {
    @Test
    public void runs() {
        Activity a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        a.setTheme(com.calreren.sdk.R.style.AppTheme);
        TextView t = new TextView(a);
        t.setText(com.calreren.sdk.R.string.app_name);
        assertEquals("Calreren", t.getText().toString());
    }
}
