/*
 * Draws one filled ring segment whose color, angles, radius, thickness and cap shapes come from an
 * AnnulusBox, with lengths scaled by the display density. buildAnnulusPath replaces both the path
 * and paint fields and then invalidates the view. onDraw paints nothing until both fields are set.
 * The outline runs from the inner start point, through the start cap or edge, along the outer arc,
 * through the end cap or edge, then back along the inner arc before closing.
 */
package app.box.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import app.animate.BoxLayoutUtils;
import app.animate.DisplayScale;
import app.animation.AnnulusBox;
import app.observable.ColorParser;
import app.observable.NumberUtils;

public final class AnnulusView extends View {
    public Path path;
    public Paint paint;

    /**
     * Builds the filled ring segment of the box, with optionally rounded start and end caps.
     */
    public final void buildAnnulusPath(AnnulusBox annulusBox, DisplayScale viewport) {
        this.paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        Object color = annulusBox.color.getValue();
        // The color value is parsed from its text form. The fallback -16777216 is opaque black
        // (0xFF000000), used when the value is null or cannot be parsed.
        paint.setColor(ColorParser.parseColor(color != null ? color.toString() : null, -16777216));
        ViewGroup.MarginLayoutParams layoutParams = BoxLayoutUtils.createLayoutParams(annulusBox, viewport);
        float angle = (float)annulusBox.getStartAngle();
        float rotation = (float)annulusBox.getArc();
        float end = angle + rotation;
        float thickness = (float)annulusBox.getThickness();
        // Thickness here, and radius below, are multiplied by the display density to get pixels;
        // for example, density 2 and thickness 10 give 20 px.
        float calThickness = viewport.display.getDensity() * thickness;
        boolean roundStart = NumberUtils.toBoolean(annulusBox.startCapRounding.getValue());
        boolean roundEnd = NumberUtils.toBoolean(annulusBox.endCapRounding.getValue());
        float radius = viewport.display.getDensity() * (float)annulusBox.getRadius();
        int rectWidth = layoutParams.width;
        int rectHeight = layoutParams.height;
        // Integer division truncates, so a layout width of 101 puts the center at 50.
        int centerX = rectWidth / 2;
        int centerY = rectHeight / 2;

        // Points on the inner circle of the given radius. Angles are in degrees, with 0 along +x,
        // and they grow clockwise on screen because y grows downward, matching Path.arcTo.
        float startX = (float)(Math.cos(Math.toRadians((double)angle)) * radius + (double)centerX);
        float startY = (float)(Math.sin(Math.toRadians((double)angle)) * radius + (double)centerY);
        float endX = (float)(Math.cos(Math.toRadians((double)end)) * radius + (double)centerX);
        float endY = (float)(Math.sin(Math.toRadians((double)end)) * radius + (double)centerY);

        // The outer points lie one thickness further out along the same two rays.
        double outerRadius = radius + calThickness;
        float outerStartX = (float)(Math.cos(Math.toRadians((double)angle)) * outerRadius + (double)centerX);
        float outerStartY = (float)(Math.sin(Math.toRadians((double)angle)) * outerRadius + (double)centerY);
        float outerEndX = (float)(Math.cos(Math.toRadians((double)end)) * outerRadius + (double)centerX);
        float outerEndY = (float)(Math.sin(Math.toRadians((double)end)) * outerRadius + (double)centerY);

        // Each rounded cap is a half circle whose diameter equals the ring thickness, centered
        // midway between the inner and outer point on its ray.
        float capRadius = calThickness / (float)2;
        this.path = new Path();
        path.moveTo(startX, startY);
        if (roundStart) {
            float capX = (outerStartX + startX) / (float)2;
            float capY = (outerStartY + startY) / (float)2;
            // The cap arc starts at 180 + angle, which is the inner-point side of the cap center,
            // and sweeps 180 degrees to the outer start point. It bulges away from the segment:
            // with angle 0, it runs from 180 through 270 to 360. Path.arcTo joins the current
            // point to the arc start with a straight line.
            path.arcTo(new RectF(capX - capRadius, capY - capRadius, capX + capRadius, capY + capRadius), 180 + angle, 180.0F);
        } else {
            path.lineTo(outerStartX, outerStartY);
        }

        // The outer edge arc uses the layout bounds, so it matches outerRadius only when those
        // bounds equal twice the radius plus thickness.
        // Path.arcTo takes the sweep modulo 360, so each arc is drawn in two halves and a full ring stays whole.
        path.arcTo(new RectF(0.0F, 0.0F, (float)rectWidth, (float)rectHeight), angle, rotation / 2);
        path.arcTo(new RectF(0.0F, 0.0F, (float)rectWidth, (float)rectHeight), angle + rotation / 2, rotation / 2);
        if (roundEnd) {
            float capX = (endX + outerEndX) / (float)2;
            float capY = (endY + outerEndY) / (float)2;
            // The end cap starts at the end angle, on the outer side, and sweeps to the inner end
            // point, bulging past the segment's end.
            path.arcTo(new RectF(capX - capRadius, capY - capRadius, capX + capRadius, capY + capRadius), end, 180.0F);
        } else {
            path.lineTo(endX, endY);
        }

        // The inner edge is traced backwards with negative sweeps, on an oval inset by the
        // thickness on every side. For example, a 200 px box with 20 px thickness gives an inner
        // oval from 20 to 180.
        path.arcTo(new RectF(calThickness, calThickness, (float)rectWidth - calThickness, (float)rectHeight - calThickness), end, -rotation / 2);
        path.arcTo(new RectF(calThickness, calThickness, (float)rectWidth - calThickness, (float)rectHeight - calThickness), end - rotation / 2, -rotation / 2);
        // Closing draws the last straight line from the inner arc's end back to the inner start
        // point.
        path.close();
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.path != null && this.paint != null) {
            canvas.drawPath(this.path, this.paint);
        }

    }

    public AnnulusView(Context context) {
        super(context);
    }
}
