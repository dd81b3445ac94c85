/*
 * Converts between pixels and dp, reports screen size and status bar height, and applies
 * orientation locks and status and navigation bar styling. Instance methods take density from an
 * optional scaleOverride, set by setDensityOverride, before falling back to the application's
 * display metrics. The Companion helpers use the density of whichever Context they are given.
 * Orientation changes are posted to the activity's UI thread through OrientationRunnable.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.ColorUtils;

import app.core.AppContext;
import app.observable.Logger;

import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.params.JGOOrientationType;
import com.calreren.sdk.ui.StatusBarTheme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Small helper class for device screen info
 */
public final class Display {
    public static final Display.Companion Companion = new Display.Companion((DefaultConstructorMarker) null);

    public final AppContext appContext;

    /**
     * Null until setDensityOverride runs; once set, it replaces the system density in getDensity
     * and therefore in pixelsToDp and dpToPixels.
     */
    public Float scaleOverride;

    public static final String tag;

    /**
     * Stores density divided by the ratio of density to metrics.density, rounded half up to an
     * int. Example: density 400 with metrics.density 2.75 gives 145.45, rounded to 145, so the
     * override is 400 / 145 ≈ 2.76. If density is under half of metrics.density the divisor is 0
     * and the float result is Infinity, or NaN when density is 0.
     */
    public final void setDensityOverride(DisplayMetrics metrics, int density) {
        if (metrics == null) {
            Intrinsics.checkParameterIsNotNull(null, "metrics");
            throw null;
        } else {
            float value = (float) density;
            this.scaleOverride = (float) (value * 1.0F / (float) ((int) (value / metrics.density + 0.5F)));
        }
    }

    /**
     * Returns 0 when the activity or its resources are null or no status_bar_height dimension is
     * found. Otherwise it converts that pixel size to dp using the activity's density, not
     * scaleOverride; for example 63 px at density 2.625 gives 24.
     */
    public final int getStatusBarHeight(Activity activity) {
        int result = 0;
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        if (res != null) {
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = Companion.pixelsToDpIn(res.getDimensionPixelSize(resourceId), activity);
            }
        }

        return result;
    }

    public final float getDensity() {
        Float override = this.scaleOverride;
        float density;
        if (override != null) {
            density = override;
        } else {
            Resources resources = this.appContext.getApplicationContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.applicationContext.resources");
            density = resources.getDisplayMetrics().density;
        }

        return density;
    }

    /**
     * Divides by getDensity and adds 0.5 before truncating, which rounds non-negative results half
     * up; for example 100 px at density 2.625 is 38.1 + 0.5, which gives 38.
     */
    public final int pixelsToDp(Number pixels) {
        if (pixels == null) {
            Intrinsics.checkParameterIsNotNull(null, "pixels");
            throw null;
        } else {
            return (int) (pixels.floatValue() / this.getDensity() + 0.5F);
        }
    }

    /**
     * Inverse of pixelsToDp with the same rounding: 16 dp at density 2.625 is 42.0 + 0.5, which
     * gives 42.
     */
    public final int dpToPixels(int dp) {
        return (int) ((float) dp * this.getDensity() + 0.5F);
    }

    /**
     * Taking the larger of width and height makes the result the same in portrait and landscape.
     */
    public final int getLargestDimension() {
        Resources resources = this.appContext.getApplicationContext().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.applicationContext.resources");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A null orientation throws, and a null activity is only traced with nothing posted.
     * runOnUiThread runs the change at once when already on the UI thread and otherwise queues it.
     */
    public final void lockOrientation(Activity activity, JGOOrientationType orientation) {
        if (orientation == null) {
            Intrinsics.checkParameterIsNotNull(null, "orientationLock");
            throw null;
        } else {
            Logger.traceOrientationLock();
            if (activity != null) {
                activity.runOnUiThread((Runnable) (new OrientationRunnable(activity, orientation)));
            }

        }
    }

    public Display(AppContext appContext) {
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        }
        this.appContext = appContext;
    }

    /**
     * Static entry point that delegates to Companion.dpToPixelsIn, using the given context's
     * metrics.
     */
    public static int dpToPx(Number dp, Context context) {
        return Companion.dpToPixelsIn(dp, context);
    }

    public static void applyStatusBarTheme(Activity activity, StatusBarTheme statusBarTheme) {
        Companion.setStatusBarTheme(activity, statusBarTheme);
    }

    public static final class Companion {
        /**
         * On API 23 and later, LIGHT clears bit 8192 of the decor view's system UI visibility and
         * DARK sets it, leaving the other bits as they were; earlier releases are left unchanged.
         */
        public final void setStatusBarTheme(Activity activity, StatusBarTheme statusBarTheme) {
            if (activity == null) {
                Intrinsics.checkParameterIsNotNull(null, "activity");
                throw null;
            } else if (statusBarTheme == null) {
                Intrinsics.checkParameterIsNotNull(null, "statusBarTheme");
                throw null;
            } else {
                Window win = activity.getWindow();
                Intrinsics.checkExpressionValueIsNotNull(win, "activity.window");
                View decor = win.getDecorView();
                int flags;
                if (Build.VERSION.SDK_INT >= 23) {
                    Intrinsics.checkExpressionValueIsNotNull(decor, "decor");
                    switch (statusBarTheme) {
                        case LIGHT:
                            flags = decor.getSystemUiVisibility() & ~8192;
                            break;
                        case DARK:
                            flags = decor.getSystemUiVisibility() | 8192;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    decor.setSystemUiVisibility(flags);
                }

            }
        }

        /**
         * Does nothing below API 21 or for a null or blank string, and an unparseable string is
         * logged and ignored. A colour whose HSL lightness is above 0.6 also sets bit 16 on the
         * decor view, and before API 26 such a colour is skipped entirely. Example: "#FFFFFF" has
         * lightness 1.0 and takes that path, while "#202020", about 0.13, does not.
         */
        public final void setNavigationBarColor(JGOMainActivity act, String navHex) {
            if (act == null) {
                Intrinsics.checkParameterIsNotNull(null, "act");
                throw null;
            } else if (Build.VERSION.SDK_INT >= 21) {
                boolean blank = false;
                if (navHex == null || StringsKt.isBlank(navHex)) {
                    blank = true;
                }

                if (!blank) {
                    int navColor;
                    try {
                        navColor = Color.parseColor(navHex);
                    } catch (IllegalArgumentException e) {
                        Logger.error(e);
                        return;
                    }

                    float[] hsl = new float[3];
                    ColorUtils.colorToHSL(navColor, hsl);
                    // A light colour needs dark navigation bar icons, which only API 26+ supports
                    if ((double) hsl[2] > 0.6D) {
                        if (Build.VERSION.SDK_INT < 26) {
                            return;
                        }

                        Window window = act.getWindow();
                        Intrinsics.checkExpressionValueIsNotNull(window, "act.window");
                        View decor = window.getDecorView();
                        Intrinsics.checkExpressionValueIsNotNull(decor, "decor");
                        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 16);
                    }

                    Window window = act.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "act.window");
                    window.setNavigationBarColor(navColor);
                }
            }
        }

        /**
         * Uses the context's own display density rather than scaleOverride, with the same rounding
         * as pixelsToDp.
         */
        public final int pixelsToDpIn(Number pixels, Context context) {
            if (pixels == null) {
                Intrinsics.checkParameterIsNotNull(null, "pixels");
                throw null;
            } else if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else {
                float value = pixels.floatValue();
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
                return (int) (value / resources.getDisplayMetrics().density + 0.5F);
            }
        }

        /**
         * Converts through TypedValue.applyDimension with unit 1 and the context's display
         * metrics, then rounds to the nearest int with roundToInt.
         */
        public final int dpToPixelsIn(Number dp, Context context) {
            if (dp == null) {
                Intrinsics.checkParameterIsNotNull(null, "dp");
                throw null;
            } else if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else {
                return MathKt.roundToInt((float) TypedValue.applyDimension(1, (float) dp.floatValue(), context.getResources().getDisplayMetrics()));
            }
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Holds the simple class name, "Display".
        tag = Display.class.getSimpleName();
    }
}
