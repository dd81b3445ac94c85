/*
 * Draws a horizontal progress bar. A full-size background rectangle is painted first, then a bar
 * rectangle whose width is the progress fraction of the view width. setColors picks both colors,
 * with fixed fallbacks, and setLoadProgress stores the fraction and requests a redraw.
 */
package app.box.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class LoadingBarView extends View {
    public int barColor;
    public int backgroundColor;

    public int offsetX;
    public int offsetY;
    public float loadProgress;
    public final Paint paint = new Paint();

    public LoadingBarView(Context context) {
        super(context);
    }

    public final void setColors(String splashLoaderBar, String splashLoaderBackground) {
        // Any RuntimeException from parsing, such as one from a malformed color string, falls back
        // to the fixed default.
        try {
            barColor = Color.parseColor(splashLoaderBar);
        } catch (RuntimeException e) {
            barColor = Color.parseColor("#0067c0");
        }
        try {
            backgroundColor = Color.parseColor(splashLoaderBackground);
        } catch (RuntimeException e) {
            backgroundColor = Color.parseColor("#939393");
        }
        offsetX = offsetY = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBar(paint, canvas, backgroundColor, offsetX, offsetY, getWidth(), getHeight());
        // The bar width is truncated to int and not clamped; for example, a width of 300 at 0.5
        // gives 150 px.
        drawBar(paint, canvas, barColor, offsetX, offsetY, (int) (getWidth() * loadProgress), getHeight());
    }

    public final void setLoadProgress(float fraction) {
        loadProgress = fraction;
        invalidate();
    }

    public final void drawBar(Paint paint, Canvas canvas, int color, int x, int y, int width, int height) {
        // Forces the alpha byte to 0xFF so the rectangle is always opaque; for example, 0x000067C0
        // becomes 0xFF0067C0.
        paint.setColor(color | (0xFF << 24));
        canvas.drawRect(x, y, x + width, y + height, paint);
    }
}
