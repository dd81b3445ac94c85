/*
 * Shows a bitmap inside a layout box, sizing and positioning it from the box's size and position
 * attributes, optionally clipping it to rounded corners, tiling it, and letting the user pan and
 * pinch-zoom it when the box is zoomable. Binding a box first picks a scale type, then loads the
 * image: either a QR code generated locally from a source with a particular prefix, or a remote
 * image whose original size comes from a cache or a fetch before a load callback runs. setBitmap
 * finally records the bitmap size and installs it. Placement is computed as an image matrix in
 * three places: updateMatrix for the zoomable fit, setFrame on each layout for matrix-scaled
 * static images, and onDraw for cover sizing, each reading the shared imagePosition field and
 * related size fields. Touch handling edits the same imageMatrix, snapshotting it in savedMatrix
 * when each gesture starts.
 */
package app.box.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.bumptech.glide.Glide;
import com.calreren.sdk.android.ui.view.FetchOriginalImageSizeCallback;
import com.calreren.sdk.android.ui.view.FetchOriginalImageSizeErrorCallback;
import com.calreren.sdk.android.ui.view.LoadImageFromUrlCallback;
import com.calreren.sdk.box.JGOImageBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

import app.animate.DisplayScale;
import app.animation.ImageSizeCache;
import app.box.attributes.RoundedCorners;
import app.downloads.CancellableRequest;
import app.downloads.Cancellable;
import app.core.AppContainer;
import app.expression.DimensionCheckKt;
import app.core.ui.dimens.TextBuilder;
import app.observable.NumberUtils;
import app.observable.QueryStringParser;
import app.observable.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.text.Regex;

public final class ImageBoxView extends AppCompatImageView  implements View.OnTouchListener {
    /**
     * Touch gesture states stored in touchState; onTouch compares against the raw values 1 (drag)
     * and 2 (zoom) that these constants name.
     */
    public static final int STATE_NONE = 0;// Matrix Manipulation states
    public static final int STATE_DRAG = 1;
    public static final int STATE_ZOOM = 2;
    /**
     * Shared helper instance for bitmap scaling, scale-suffix parsing and tile setup; it holds no
     * state of its own.
     */
    public static final ImageUtils Companion = new ImageUtils(null);
    public static final String TAG;
    public static final Regex SCALE_PATTERN;

    static {
        TAG = ImageBoxView.class.getSimpleName();
        SCALE_PATTERN = new Regex(".+@(\\d\\.?\\d?)x\\.\\w+");
    }

    /**
     * Reused by onDraw for the rounded-corner clip, so no Path or RectF is allocated per frame.
     */
    public final Path clipPath;
    public final RectF bounds;
    /**
     * Eight radii in the x,y pair order Path.addRoundRect expects (top-left, top-right,
     * bottom-right, bottom-left); null means onDraw does no clipping.
     */
    public float[] corners;
    public JGOImageBox.ImageSize imageSize;
    public JGOImageBox.ImagePosition imagePosition;
    /**
     * Natural pixel size of the current bitmap, set by setImageSize; updateMatrix and the cover
     * branch of onDraw skip their work while either is zero.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Box size taken from its size constraints in bind; updateMatrix fits into it and onTouch uses
     * it as the bounds the image is snapped back to.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Working matrix edited by updateMatrix, the cover branch of onDraw and the touch handlers,
     * then pushed to the view with setImageMatrix.
     */
    public Matrix imageMatrix;
    /**
     * Snapshot taken when a drag or pinch starts; each move rebuilds imageMatrix from it, so
     * deltas are not applied on top of earlier moves.
     */
    public final Matrix savedMatrix;
    /**
     * Holds one of STATE_NONE, STATE_DRAG or STATE_ZOOM.
     */
    public int touchState;
    /**
     * Set when a load has to wait for the view to be sized; onSizeChanged retries the load and
     * loadImage clears the flag.
     */
    public boolean pendingLoad;
    /**
     * In-flight size fetch for the remote image; loadImage cancels the previous one before storing
     * a new one.
     */
    public Cancellable sizeRequest;
    /**
     * Makes bind take effect only once per view.
     */
    public boolean bound;
    public final PointF lastTouch;
    public final PointF midPoint;
    /**
     * Finger spacing when the second pointer went down; the pinch scale is the current spacing
     * divided by this.
     */
    public float initialDistance;
    public GestureDetector gestureDetector;
    public final DisplayScale viewport;

    /**
     * Starts with natural size, left-top position, identity matrices and no touch state; nothing
     * is loaded until bind.
     */
    public ImageBoxView(final Context context, DisplayScale viewport) {
        super(context, null, 0);
        this.viewport = viewport;
        this.clipPath = new Path();
        this.bounds = new RectF();
        this.imageSize = JGOImageBox.ImageSize.IMAGESIZE_NATURAL;
        this.imagePosition = JGOImageBox.ImagePosition.IMAGEPOSITION_LEFT_TOP;
        this.imageMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.touchState = 0;
        this.lastTouch = new PointF();
        this.midPoint = new PointF();
        this.initialDistance = 1.0f;

    }

    /**
     * Static entry point that forwards to setBitmap.
     */
    public static final void applyBitmap(final ImageBoxView view, final Bitmap bitmap, final JGOImageBox imageBox) {
        view.setBitmap(bitmap, imageBox);
    }

    /**
     * The box linked to this view through BoxBinding; the callers below handle a null result.
     */
    private JGOImageBox getImageBox() {
        return (JGOImageBox) BoxBinding.getBox(this);
    }

    /**
     * Builds a drawable for repeating images and installs it, returning whether it did. Natural
     * size wraps the bitmap as is; contain first resizes it to fit the box's constraint size in
     * pixels; cover and stretch return false so setBitmap falls back to setImageBitmap. FIT_XY
     * makes ImageView stretch the drawable bounds over the whole view, so a tiled drawable repeats
     * across it instead of being drawn once.
     */
    public final boolean applyImageSize(final Bitmap bitmap, final JGOImageBox imageBox) {
        if (bitmap == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "bitmap");
            throw null;
        }
        if (imageBox == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "imageBox");
            throw null;
        }
        // Re-parses the size attribute so this call does not depend on updateScaleType having run
        // first.
        this.imageSize = JGOImageBox.ImageSize.Companion.parseImageSize(imageBox.getImageSizeString());
        final Drawable drawable;
        switch (this.imageSize) {
            case IMAGESIZE_NATURAL: {
                drawable = new BitmapDrawable(this.getResources(), bitmap);
                break;
            }
            case IMAGESIZE_COVER:
            case IMAGESIZE_STRETCH: {
                return false;
            }
            case IMAGESIZE_CONTAIN: {
                // Example: a 400x200 bitmap with a box of 100x100 pixels becomes 100x50 before
                // tiling, as traced in scaleBitmap.
                drawable = new BitmapDrawable(this.getResources(), ImageBoxView.Companion.scaleBitmap(bitmap, TextBuilder.toPix(imageBox.sizeConstraints.width, viewport), TextBuilder.toPix(imageBox.sizeConstraints.height, viewport)));
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        ImageBoxView.Companion.applyRepeat((BitmapDrawable)drawable, imageBox.getImageRepeatValue());
        this.setScaleType(ScaleType.FIT_XY);
        this.setImageDrawable(drawable);
        return true;
    }
    /**
     * Detaches the background drawable's callback and cancels any pending size fetch, leaving
     * sizeRequest null so a later loadImage starts without one.
     */
    public final void cancelSizeRequest() {
        final Drawable background = this.getBackground();
        if (background != null) {
            background.setCallback((Drawable.Callback)null);
        }
        final Cancellable sizeRequest = this.sizeRequest;
        if (sizeRequest != null) {
            ((CancellableRequest) sizeRequest).cancel();
        }
        this.sizeRequest = null;

    }
    /**
     * Fits the image into the padded view area keeping its aspect ratio, aligns it by
     * imagePosition, then scales by display density. Example: a 100x50 image in a 200x200 area
     * gives scale 2 and, centered, a 200x100 image with y offset 50; array[5] is then positive, so
     * a top position switches to START (offset 0) and a bottom one to END (offset 100).
     */
    public final void updateMatrix() {
        // Without both sizes the rectangle mapping has nothing to fit, so nothing happens until
        // setImageSize and setViewSize have both supplied positive values.
        if (this.imageWidth <= 0 || this.imageHeight <= 0||this.viewWidth <= 0||
                this.viewHeight <= 0) {
            return;
        }
        // Padding is subtracted so the fit targets the content area only.
        final int width = this.viewWidth-this.getPaddingLeft() - this.getPaddingRight();
        final int height = this.viewHeight - this.getPaddingTop() - this.getPaddingBottom();
        final RectF src = new RectF(0.0f, 0.0f, (float)this.imageWidth, (float)this.imageHeight);
        final RectF dest = new RectF(0.0f, 0.0f, (float)width, (float)height);

        // CENTER is computed first to learn which axis has leftover space; its translation values
        // reveal it.
        this.imageMatrix.setRectToRect(src, dest, Matrix.ScaleToFit.CENTER);
        final float[] array = new float[9];
        this.imageMatrix.getValues(array);
        // A positive x offset means the image is narrower than the area, so only horizontal
        // alignment is adjusted; center and vertical-only positions keep the CENTER result.
        if (array[2] > 0) {
            switch (this.imagePosition) {
                case IMAGEPOSITION_LEFT:case IMAGEPOSITION_LEFT_TOP: case IMAGEPOSITION_LEFT_CENTER:
                case IMAGEPOSITION_LEFT_BOTTOM: {
                    this.imageMatrix.setRectToRect(src, dest, Matrix.ScaleToFit.START);
                    break;
                }
                case IMAGEPOSITION_RIGHT: case IMAGEPOSITION_RIGHT_TOP:case IMAGEPOSITION_RIGHT_CENTER:
                case IMAGEPOSITION_RIGHT_BOTTOM: {
                    this.imageMatrix.setRectToRect(src, dest, Matrix.ScaleToFit.END);
                    break;
                }
            }
        }
        else if (array[5] > 0) {
            // Reached when the image is shorter than the area; only vertical alignment is adjusted
            // here, and horizontal-only positions keep the centered result.
            switch (this.imagePosition) {
                case IMAGEPOSITION_TOP:case IMAGEPOSITION_LEFT_TOP:
                case IMAGEPOSITION_RIGHT_TOP:case IMAGEPOSITION_CENTER_TOP: {
                    this.imageMatrix.setRectToRect(src, dest, Matrix.ScaleToFit.START);
                    break;
                }
                case IMAGEPOSITION_BOTTOM:case IMAGEPOSITION_LEFT_BOTTOM:
                case IMAGEPOSITION_RIGHT_BOTTOM: case IMAGEPOSITION_CENTER_BOTTOM:{
                    this.imageMatrix.setRectToRect(src, dest, Matrix.ScaleToFit.END);
                    break;
                }
            }
        }
        final Matrix imageMatrix = this.imageMatrix;
        final Resources resources = this.getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        final float density = resources.getDisplayMetrics().density;
        final Resources resources1 = this.getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources1, "resources");
        // The fit is based on the box sizes as plain numbers, and this multiplies the whole fitted
        // result, offsets included, by density. Example: density 2 turns scale 2 and offset 50
        // into 4 and 100.
        imageMatrix.postScale(density, resources1.getDisplayMetrics().density);
        this.setImageMatrix(this.imageMatrix);
    }

    /**
     * Tells whether the image should be tiled: false with no box, for zoomable boxes, and for
     * cover or stretch sizing; otherwise true when a repeat mode other than none is set.
     */
    public final boolean isRepeating() {
        final JGOImageBox imageBox = this.getImageBox();
        boolean b;
        if (imageBox != null) {
            if (imageBox.isZoomable()) {
                return false;
            }
            switch (JGOImageBox.ImageSize.Companion.parseImageSize(imageBox.getImageSizeString())) {
                case IMAGESIZE_CONTAIN:  case IMAGESIZE_NATURAL:{
                    b = (imageBox.getImageRepeatValue() != JGOImageBox.ImageRepeat.IMAGEREPEAT_NONE);
                    break;
                }
                case IMAGESIZE_COVER:  case IMAGESIZE_STRETCH: {
                    b = false;
                    break;
                }
                default: {
                    b = (imageBox.getImageRepeatValue() != JGOImageBox.ImageRepeat.IMAGEREPEAT_NONE);
                    break;
                }
            }
        }
        else {
            b = false;
        }
        return b;
    }

    public final float[] getMCorners$jgosdk_release() {
        return this.corners;
    }

    public final JGOImageBox.ImagePosition getMImgPosition$jgosdk_release() {
        return this.imagePosition;
    }

    public final JGOImageBox.ImageSize getMImgSize$jgosdk_release() {
        return this.imageSize;
    }

    public final Cancellable getSizeRequest() {
        return this.sizeRequest;
    }

    /**
     * Draws with optional cover placement and rounded clipping, and skips frames whose bitmap is
     * missing or recycled.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        if (canvas == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "canvas");
            throw null;
        }
        // Cover rebuilds the matrix on every draw: it starts from a pure density scale, then, when
        // both the image and box sizes are known, scales by the larger of the two axis ratios so
        // the image fills the box, and shifts the overflow according to imagePosition.
        if (this.imageSize == JGOImageBox.ImageSize.IMAGESIZE_COVER) {
            final Matrix imageMatrix = new Matrix();
            final Resources resources = this.getResources();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
            final float density = resources.getDisplayMetrics().density;
            imageMatrix.postScale(density, density);
            final JGOImageBox imageBox = this.getImageBox();
            if (imageBox != null) {
                // A zero from either size leaves only the density scale below.
                final int boxWidth = NumberUtils.parseIntOrZero(imageBox.sizeConstraints.width.getValue());
                final int boxHeight = NumberUtils.parseIntOrZero(imageBox.sizeConstraints.height.getValue());
                if (this.imageWidth > 0 && this.imageHeight > 0 && boxWidth > 0 && boxHeight > 0) {
                    final float[] values = new float[9];
                    imageMatrix.getValues(values);
                    final float targetWidth = boxWidth * 1.0f;
                    final float scaleX = targetWidth / (this.imageWidth * 1.0f);
                    final float targetHeight = boxHeight * 1.0f;
                    final float scaleY = targetHeight / (this.imageHeight * 1.0f);
                    float scale;
                    // Taking the larger ratio makes the image cover both axes. Example: a 100x50
                    // image in an 80x80 box gives 0.8 and 1.6, so 1.6 wins and the image becomes
                    // 160x80, overflowing the width by 80.
                    if (scaleX > scaleY) {
                        scale = scaleX;
                    }
                    else {
                        scale = scaleY;
                    }
                    // Overwrites the density entries with the combined scale on both axes.
                    values[4]=values[0] = scale*density;
                    // Set the offset of the image based on the clipping
                    switch (this.imagePosition) {
                        case IMAGEPOSITION_LEFT_TOP: case IMAGEPOSITION_LEFT:
                        case IMAGEPOSITION_LEFT_BOTTOM: case IMAGEPOSITION_LEFT_CENTER: {
                            values[2] = 0.0f;
                            break;
                        }
                        case IMAGEPOSITION_RIGHT_TOP: case IMAGEPOSITION_RIGHT:
                        case IMAGEPOSITION_RIGHT_BOTTOM: case IMAGEPOSITION_RIGHT_CENTER: {
                            // Right alignment pushes the whole overflow past the left edge: in the
                            // example (80 - 160) = -80, then times density.
                            values[2] = (targetWidth - this.imageWidth * scale) * density;
                            break;
                        }
                        case IMAGEPOSITION_CENTER: case IMAGEPOSITION_CENTER_TOP:
                        case IMAGEPOSITION_CENTER_BOTTOM: case IMAGEPOSITION_CENTER_CENTER:
                        case IMAGEPOSITION_TOP: case IMAGEPOSITION_BOTTOM: {
                            // Centering splits the overflow: in the example (80 - 160) / 2 = -40,
                            // times density, so equal parts are cropped on each side.
                            values[2] = (targetWidth - this.imageWidth * scale) / 2.0f * density;
                            break;
                        }
                    }
                    // Vertical offset follows the same rule on the height axis; top positions keep
                    // 0.
                    switch (this.imagePosition) {
                        case IMAGEPOSITION_LEFT_TOP: case IMAGEPOSITION_RIGHT_TOP:
                        case IMAGEPOSITION_CENTER_TOP: case IMAGEPOSITION_TOP: {
                            values[5] = 0.0f;
                            break;
                        }
                        case IMAGEPOSITION_LEFT_BOTTOM: case IMAGEPOSITION_RIGHT_BOTTOM:
                        case IMAGEPOSITION_CENTER_BOTTOM: case IMAGEPOSITION_BOTTOM: {
                            values[5] = (targetHeight - this.imageHeight * scale) * density;
                            break;
                        }
                        case IMAGEPOSITION_LEFT_CENTER: case IMAGEPOSITION_RIGHT_CENTER:
                        case IMAGEPOSITION_CENTER:
                        case IMAGEPOSITION_CENTER_CENTER:
                        case IMAGEPOSITION_LEFT:
                        case IMAGEPOSITION_RIGHT: {
                            values[5] = (targetHeight - this.imageHeight * scale) / 2.0f * density;
                            break;
                        }

                    }
                    imageMatrix.setValues(values);
                }
            }
            // Replacing the field also discards any matrix set earlier by updateMatrix or by
            // touch.
            this.imageMatrix = imageMatrix;
            this.setImageMatrix(this.imageMatrix);
        }
        // Clipping happens before super.onDraw so the drawable itself is cut to the rounded shape;
        // bounds follow the current view size on every frame.
        if (this.corners != null) {
            this.bounds.set(0.0f, 0.0f, (float)this.getWidth(), (float)this.getHeight());
            this.clipPath.reset();
            this.clipPath.addRoundRect(this.bounds, this.corners, Path.Direction.CW);
            canvas.clipPath(this.clipPath);
        }
        final Drawable drawable = this.getDrawable();
        // Drawing a recycled bitmap makes the framework throw, so the frame is skipped instead.
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
        }
        // Any other runtime failure while drawing is logged rather than propagated out of the draw
        // pass.
        try {
            super.onDraw(canvas);
        }
        catch (RuntimeException ex) {
            Logger.error(ex);
        }
    }

    /**
     * When a load was deferred, retries it now that the view has a size; zoomable boxes are not
     * retried here.
     */
    @Override
    public void onSizeChanged(final int viewWidth, final int viewHeight, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(viewWidth, viewHeight, oldWidth, oldHeight);
        Logger.refresh();
        if (this.pendingLoad) {
            final JGOImageBox imageBox = this.getImageBox();
            if (imageBox != null) {
                Logger.refresh();
                if (!imageBox.isZoomable()) {
                    this.loadImage(imageBox);
                }
            }
        }
    }

    /**
     * Drives pan and pinch-zoom by editing imageMatrix. The gesture detector sees each event
     * first; when it reports a handled gesture, which the listener does for double taps,
     * updateMatrix refits the image and the event is reported as not consumed. Actions come from
     * the masked action code: 0 down, 1 up, 2 move, 5 second pointer down, 6 pointer up.
     */
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "v");
            throw null;
        }
        if (motionEvent == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "event");
            throw null;
        }
        GestureDetector gestureDetector = this.gestureDetector;
        if (gestureDetector != null) {
            if (gestureDetector.onTouchEvent(motionEvent)) {
                this.updateMatrix();
                return false;
            }
            switch (motionEvent.getAction() & 0xFF) {
                // A drag starts from the finger-down point with the current matrix saved.
                case 0: {
                    this.savedMatrix.set(this.imageMatrix);
                    this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
                    this.touchState = 1;
                    break;
                }
                // On release, snaps the image back so no gap shows at any edge, using its bounds
                // from the matrix. Example: left 20, top -10, bottom 300 in a 400-high view
                // translates by (-20, 100). Left gaps are checked before right ones, top before
                // bottom.
                case 1: case 6: {
                    this.touchState = 0;
                    final float[] array = new float[9];
                    this.imageMatrix.getValues(array);
                    final float left = array[2];
                    final float top = array[5];
                    final float right = this.imageWidth * array[0] + left;
                    final float bottom = this.imageHeight * array[4] + top;
                    if (left > 0) {
                        if (top > 0) {
                            this.imageMatrix.postTranslate(-left, -top);
                        }
                        else if (bottom < this.viewHeight) {
                            this.imageMatrix.postTranslate(-left, this.viewHeight - bottom);
                        }
                        else {
                            this.imageMatrix.postTranslate(-left, 0.0f);
                        }
                    }
                    else if (right < this.viewWidth) {
                        if (top > 0) {
                            this.imageMatrix.postTranslate(this.viewWidth - right, -top);
                        }
                        else if (bottom < this.viewHeight) {
                            this.imageMatrix.postTranslate(this.viewWidth - right, this.viewHeight - bottom);
                        }
                        else {
                            this.imageMatrix.postTranslate(this.viewWidth - right, 0.0f);
                        }
                    }
                    else if (top > 0) {
                        this.imageMatrix.postTranslate(0.0f, -top);
                    }
                    else if (bottom < this.viewHeight) {
                        this.imageMatrix.postTranslate(0.0f, this.viewHeight - bottom);
                    }
                    break;
                }
                // Drag rebuilds from savedMatrix plus the total offset since the down event, so
                // each move is absolute, not incremental.
                case 2: {
                    if (this.touchState == 1) {
                        this.imageMatrix.set(this.savedMatrix);
                        this.imageMatrix.postTranslate(motionEvent.getX() - this.lastTouch.x, motionEvent.getY() - this.lastTouch.y);
                        this.setImageMatrix(this.imageMatrix);
                        return true;
                    }
                    // Pinch scales the saved matrix about the fingers' midpoint by spacing over
                    // initialDistance; 150 over 100 zooms 1.5x. Spacing of 10 or less is ignored
                    // so tiny distances cannot produce extreme ratios.
                    if (this.touchState == 2) {
                        final float spacing = this.spacing(motionEvent);
                        if (spacing > 10.0f) {
                            this.imageMatrix.set(this.savedMatrix);
                            final float scale = spacing / this.initialDistance;
                            this.imageMatrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        }
                    }
                    this.setImageMatrix(this.imageMatrix);
                    return true;
                }
                case 5: {
                    // Zoom only starts when the two fingers are more than 10 pixels apart;
                    // otherwise touchState keeps its previous value.
                    this.initialDistance = this.spacing(motionEvent);
                    if (this.initialDistance > 10.0f) {
                        this.savedMatrix.set(this.imageMatrix);
                        this.midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                        this.touchState = 2;
                    }
                    final float[] pointerCoords = { motionEvent.getX(0), motionEvent.getX(1), motionEvent.getY(0), motionEvent.getY(1) };
                    Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
                    this.setImageMatrix(this.imageMatrix);
                    return true;
                }
            }
            this.setImageMatrix(this.imageMatrix);
            return true;
        }

        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Converts each corner radius to pixels and stores it as an x,y pair; a top-left of 8 px sets
     * corners[0] and corners[1] to 8. When the box has no corner or every converted radius is
     * zero, corners becomes null and onDraw stops clipping.
     */
    public final void setCorners(final RoundedCorners roundedCorners) {
        if (roundedCorners == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "corners");
            throw null;
        }
        float[] corners = null;
        if (roundedCorners.hasAnyCorner()) {
            final int topLeft = TextBuilder.toPix(roundedCorners.topLeft, this.viewport);
            final int topRight = TextBuilder.toPix(roundedCorners.topRight, this.viewport);
            final int bottomRight = TextBuilder.toPix(roundedCorners.bottomRight, this.viewport);
            final int bottomLeft = TextBuilder.toPix(roundedCorners.bottomLeft, this.viewport);
            if (topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0) {
                corners = new float[8];
                corners[1] = corners[0] = topLeft;
                corners[3] = corners[2] = topRight;
                corners[5] = corners[4] = bottomRight;
                corners[7] = corners[6] = bottomLeft;
            }
        }
        this.corners = corners;
    }

    /**
     * On every layout of a non-zoomable box that has a drawable, builds a matrix that scales and
     * aligns the drawable inside the padded area; ImageView applies it when the scale type is
     * MATRIX, which updateScaleType chooses for several size and position combinations.
     */
    @Override
    public boolean setFrame(int left, int top, int right, int bottom) {
        final boolean changed = super.setFrame(left, top, right, bottom);
        JGOImageBox imageBox = getImageBox();
        if (imageBox != null) {
            if (!imageBox.isZoomable()) {
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                if (height > 0 && width > 0) {
                    if (getDrawable() != null) {
                        Matrix imageMatrix = new Matrix(getImageMatrix());
                        Drawable drawable = getDrawable();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        drawable = getDrawable();
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        float scaleY = 1.0f;
                        float scale;
                        // Natural keeps scale 1; other sizes fit inside using the smaller axis
                        // ratio. Example: a 100x100 drawable in 300x200 gives min(3, 2) = 2, so it
                        // is drawn 200x200.
                        if (this.imageSize != JGOImageBox.ImageSize.IMAGESIZE_NATURAL) {
                            scale = width / (float) intrinsicWidth;
                        } else {
                            scale = 1.0f;
                        }
                        if (this.imageSize != JGOImageBox.ImageSize.IMAGESIZE_NATURAL) {
                            scaleY = height / (float) intrinsicHeight;
                        }
                        scale = Math.min(scale, scaleY);
                        imageMatrix.setScale(scale, scale);
                        float scaledWidth = intrinsicWidth * scale;
                        float offsetY = 0.0f;
                        float offsetX;
                        // Horizontal offset from position: right positions get width minus scaled
                        // width (100 in the example), center ones half of it (50), left and the
                        // rest 0.
                        switch (this.imagePosition) {
                            case IMAGEPOSITION_RIGHT_TOP:
                            case IMAGEPOSITION_RIGHT:
                            case IMAGEPOSITION_RIGHT_CENTER:
                            case IMAGEPOSITION_RIGHT_BOTTOM:
                                offsetX = width - scaledWidth;
                                break;
                            case IMAGEPOSITION_CENTER:
                            case IMAGEPOSITION_CENTER_CENTER:
                            case IMAGEPOSITION_TOP:
                            case IMAGEPOSITION_CENTER_TOP:
                            case IMAGEPOSITION_BOTTOM:
                            case IMAGEPOSITION_CENTER_BOTTOM:
                                offsetX = (width - scaledWidth) / 2.0f;
                                break;
                            default:
                                offsetX = 0.0f;
                                break;
                        }
                        float scaledHeight = intrinsicHeight * scale;
                        // Vertical offset likewise: bottom positions place all leftover height
                        // above the image, centered ones half, top ones none.
                        switch (this.imagePosition) {
                            case IMAGEPOSITION_BOTTOM:
                            case IMAGEPOSITION_CENTER_BOTTOM:
                            case IMAGEPOSITION_LEFT_BOTTOM:
                            case IMAGEPOSITION_RIGHT_BOTTOM:
                                offsetY = height - scaledHeight;
                                break;
                            case IMAGEPOSITION_CENTER:
                            case IMAGEPOSITION_CENTER_CENTER:
                            case IMAGEPOSITION_LEFT:
                            case IMAGEPOSITION_LEFT_CENTER:
                            case IMAGEPOSITION_RIGHT:
                            case IMAGEPOSITION_RIGHT_CENTER:
                                offsetY = (height - scaledHeight) / 2.0f;
                                break;
                            default:
                                break;
                        }
                        imageMatrix.postTranslate(offsetX, offsetY);
                        setImageMatrix(imageMatrix);
                    }
                }
            }
        }
        return changed;
    }

    public final void setMCorners$jgosdk_release(final float[] corners) {
        this.corners = corners;

    }

    public final void setMImgPosition$jgosdk_release(final JGOImageBox.ImagePosition imagePosition) {
        if (imagePosition == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
        this.imagePosition = imagePosition;

    }

    public final void setMImgSize$jgosdk_release(final JGOImageBox.ImageSize imageSize) {
        if (imageSize == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
        this.imageSize = imageSize;

    }

    public final void setSizeRequest(final Cancellable sizeRequest) {
        this.sizeRequest = sizeRequest;

    }

    /**
     * Debug text with image and box sizes, e.g. "...(w=100, h=50, pW=200, pH=200)".
     */
    @Override
    public String toString() {
        final Object[] array = { super.toString(), this.imageWidth, this.imageHeight, this.viewWidth,  this.viewHeight };
        final String format = String.format("%s(w=%d, h=%d, pW=%d, pH=%d)", Arrays.copyOf(array, array.length));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        return format;
    }

    /**
     * Static setter for the deferred-load flag that onSizeChanged acts on.
     */
    public static final void setPendingLoad(final ImageBoxView view, final boolean pendingLoad) {
        view.pendingLoad = pendingLoad;
    }

    /**
     * Static forwarder to isRepeating.
     */
    public static final boolean checkRepeating(final ImageBoxView view) {
        return view.isRepeating();
    }

    /**
     * Installs a decoded bitmap: records its size, which refits the matrix, switches zoomable
     * boxes to MATRIX so touch edits show, and for repeating boxes tries the tiled drawable from
     * applyImageSize, falling back to setImageBitmap when that returns false or the box does not
     * repeat.
     */
    public final void setBitmap(final Bitmap bitmap, final JGOImageBox imageBox) {
        this.setImageSize(bitmap.getWidth(), bitmap.getHeight());
        if (imageBox.isZoomable()) {
            this.setScaleType(ScaleType.MATRIX);
        } else if (this.isRepeating() && this.applyImageSize(bitmap, imageBox)) {
            return;
        }
        this.setImageBitmap(bitmap);
    }

    /**
     * Loads the box's image source. Empty sources and sources that are dimension values do
     * nothing; a source with the QR prefix is rendered locally; any other source is resolved to a
     * URL whose original size comes from the size cache or a fetch before the load callback runs.
     */
    public final void loadImage(final JGOImageBox imageBox) {
        if (imageBox == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "imageBox");
            throw null;
        }
        // Cleared first so onSizeChanged does not start this load again.
        this.pendingLoad = false;
        final Object value = imageBox.imageSourceAttribute.getValue();
        String source;
        if (value != null) {
            source = value.toString();
        }
        else {
            source = null;
        }
        if (source == null || source.length() == 0) {
            return;
        }
        if (DimensionCheckKt.isDimensionValue(source, JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE)) {
            return;
        }
        // The prefix test is case-sensitive. The source is parsed as a URI whose path is the text
        // to encode and whose width and height query parameters give the requested size; a missing
        // path or parameter is logged and nothing is shown.
        if (StringsKt.startsWith(source, "joingoqr", false)) {
            // Cancels any Glide request still aimed at this view, so a remote image cannot replace
            // the generated code later.
            Glide.with(this).clear(this);
            try {
                final URI uri = new URI(source);
                final String path = uri.getPath();
                if (path != null) {
                    if (path.length() != 0) {
                        final HashMap<String, String> query = QueryStringParser.INSTANCE.parseQuery(uri.getQuery(), true);
                        final MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
                        final String widthParam = query.get("width");
                        if (widthParam != null) {
                            // A width or height that is not numeric throws NumberFormatException.
                            // That exception is caught and logged below.
                            final int requestedWidth = Integer.parseInt(widthParam);
                            final String heightParam = query.get("height");
                            if (heightParam != null) {
                                final BitMatrix bitMatrix = multiFormatWriter.encode(path, barcodeFormat, requestedWidth, Integer.parseInt(heightParam));
                                final int width = bitMatrix.getWidth();
                                final int height = bitMatrix.getHeight();
                                // Fills pixels row by row at index y * width + x, opaque black for
                                // set modules and white otherwise, using the matrix's own
                                // dimensions rather than the requested ones; 200x200 needs 40000
                                // ints.
                                final int[] array = new int[width * height];
                                for (int i = 0; i < height; ++i) {
                                    for (int j = 0; j < width; ++j) {
                                        int color;
                                        if (bitMatrix.get(j, i)) {
                                            color = -16777216;
                                        }
                                        else {
                                            color = -1;
                                        }
                                        array[i * width + j] = color;
                                    }
                                }
                                final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                bitmap.setPixels(array, 0, width, 0, 0, width, height);
                                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
                                imageBox.setNaturalSize(bitmap.getWidth(), bitmap.getHeight());
                                this.setBitmap(bitmap, imageBox);
                                return;
                            }
                            Logger.error(new RuntimeException("Generating Qr, <missing height>"));
                            return;
                        }
                        else {
                            Logger.error(new RuntimeException("Generating Qr, <missing width>"));
                            return;
                        }
                    }
                }
                Logger.error(new RuntimeException("Generating Qr, <empty path>"));
                return;
            }
            catch (WriterException ex) {
                Logger.error(new RuntimeException("Generating Qr", ex));
                return;
            }
            catch (URISyntaxException | NumberFormatException ex2) {
                Logger.error(new RuntimeException("Generating Qr", ex2));
                return;
            }
        }
        // Non-QR sources go through the app container's URL resolver, size cache and bitmap
        // fetcher.
        final AppContainer appContext = imageBox.parameters.sceneInstance.context;
        final String buildUrl = appContext.urlFactory.resolveUrl(source);
        final Function2<Integer, Integer, Unit> onSizeKnown = new LoadImageFromUrlCallback(this, imageBox, buildUrl);
        final ImageSizeCache.ImageSize cachedSize = appContext.imageSizeRepository.get(buildUrl);
        // A cached size runs the load callback synchronously within this call; otherwise the
        // previous size fetch is cancelled before its reference is overwritten by the new request.
        if (cachedSize != null) {
            onSizeKnown.invoke(cachedSize.width, cachedSize.height);
        }
        else {
            final Cancellable sizeRequest = this.sizeRequest;
            if (sizeRequest != null) {
                ((CancellableRequest) sizeRequest).cancel();
            }
            this.sizeRequest = appContext.bitmapFetcher.request(buildUrl, new FetchOriginalImageSizeCallback(this, onSizeKnown), new FetchOriginalImageSizeErrorCallback(this), true);
        }
    }


    /**
     * Links the view to its box once. Position and size are resolved before the load so setBitmap
     * sees them; the view size is then read from the box's width and height constraint values as
     * integers and updateMatrix fits into it, and the double-tap detector is created last.
     */
    public final void bind(final JGOImageBox imageBox) {
        if (imageBox == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "linkedBox");
            throw null;
        }
        if (this.bound) {
            return;
        }

        this.bound = true;
        this.updateScaleType(imageBox);
        loadImage(imageBox);
        this.setOnTouchListener(this);
        this.setViewSize(NumberUtils.parseIntOrZero(imageBox.sizeConstraints.width.getValue()), NumberUtils.parseIntOrZero(imageBox.sizeConstraints.height.getValue()));
        this.updateMatrix();
        this.gestureDetector = new GestureDetector(this.getContext(), (GestureDetector.OnGestureListener)new ImageBoxView.GestureListener());
    }

    /**
     * Reads the position and size attributes into the fields and picks the ImageView scale type
     * for static, non-repeating boxes; zoomable and repeating boxes keep the type set in setBitmap
     * or applyImageSize.
     */
    public final void updateScaleType(final JGOImageBox imageBox) {
        if (imageBox == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "imageBox");
            throw null;
        }
        final JGOImageBox.ImagePosition.ImagePositionCompanion companion = JGOImageBox.ImagePosition.Companion;
        final Object value = imageBox.imagePositionAttribute.getAvailableValue();
        String string;
        if (value != null) {
            string = value.toString();
        }
        else {
            string = null;
        }
        this.imagePosition = companion.parseImagePosition(string);
        this.imageSize = JGOImageBox.ImageSize.Companion.parseImageSize(imageBox.getImageSizeString());
        if (!imageBox.isZoomable() && !this.isRepeating()) {
            ScaleType scaleType;
            switch (this.imageSize) {
                case IMAGESIZE_STRETCH: {
                    scaleType = ScaleType.FIT_XY;
                    break;
                }
                case IMAGESIZE_COVER: {
                    // Cover uses CENTER_CROP for the center position or with hardware
                    // acceleration; other positions use MATRIX so onDraw's cover matrix can align
                    // the crop.
                    if (this.imagePosition == JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER || imageBox.isHardwareAccelerated()) {
                        scaleType = ScaleType.CENTER_CROP;
                        break;
                    }
                    scaleType = ScaleType.MATRIX;
                    break;
                }
                case IMAGESIZE_CONTAIN: {
                    // With hardware acceleration on, contain uses FIT_CENTER whatever the
                    // position.
                    if (imageBox.isHardwareAccelerated()) {
                        scaleType = ScaleType.FIT_CENTER;
                        break;
                    }
                    // Only left-top, right-bottom and center map to built-in fit types; other
                    // positions use MATRIX, positioned by setFrame.
                    switch (this.imagePosition) {
                        case IMAGEPOSITION_LEFT_TOP: {
                            scaleType = ScaleType.FIT_START;
                            break;
                        }
                        case IMAGEPOSITION_RIGHT_BOTTOM: {
                            scaleType = ScaleType.FIT_END;
                            break;
                        }
                        case IMAGEPOSITION_CENTER: {
                            scaleType = ScaleType.FIT_CENTER;
                            break;
                        }
                        default: {
                            scaleType = ScaleType.MATRIX;
                            break;
                        }
                    }
                    break;
                }
                case IMAGESIZE_NATURAL: {
                    // Natural size centered uses CENTER, unscaled; other positions use MATRIX with
                    // scale 1 from setFrame.
                    scaleType = ((this.imagePosition == JGOImageBox.ImagePosition.IMAGEPOSITION_CENTER) ? ScaleType.CENTER : ScaleType.MATRIX);
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            this.setScaleType(scaleType);
        }
        // A new layout pass runs setFrame, which recomputes the matrix for the new settings.
        if (this.getScaleType() == ScaleType.MATRIX) {
            this.requestLayout();
            this.invalidate();
        }
    }


    /**
     * Records the bitmap's pixel size and refits the matrix at once.
     */
    public final void setImageSize(final int imageWidth, final int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.updateMatrix();
    }

    /**
     * Only stores the size; bind follows it with updateMatrix.
     */
    public final void setViewSize(final int viewWidth, final int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    /**
     * Distance between the first two pointers, called from the second-pointer-down and zoom-move
     * cases; pointers at (0, 0) and (30, 40) give 50.
     */
    public final float spacing(final MotionEvent motionEvent) {
        final float dx = motionEvent.getX(0) - motionEvent.getX(1);
        final float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (float)Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Reports double taps as handled, which makes onTouch refit the image with updateMatrix;
     * onDown returning false keeps a plain down event from counting as handled, so onTouch's own
     * drag handling sees it.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(final MotionEvent motionEvent) {
            if (motionEvent == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "e");
                throw null;
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(final MotionEvent motionEvent) {
            if (motionEvent == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "e");
                throw null;
            }
            return true;
        }
    }

    public static final class ImageUtils {
        public ImageUtils(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

        /**
         * Scales a bitmap to fit inside the target size keeping aspect ratio, by dividing both
         * sides by the larger of the two ratios. Example: 400x200 into 100x100 gives ratios 4 and
         * 2, so 100x50; 50x50 into 100x200 gives 0.5 and 0.25, so it grows to 100x100. A zero
         * dimension, an exact size match or a failed resize returns the input unchanged.
         */
        public final Bitmap scaleBitmap(Bitmap newBitmap, final int targetWidth, final int targetHeight) {
            final int width = newBitmap.getWidth();
            final int height = newBitmap.getHeight();

            if (width != 0 && height != 0 && targetWidth != 0 && targetHeight != 0) {
                if (width != targetWidth || height != targetHeight) {
                    final float max = Math.max((width *1.0f) / targetWidth, (height * 1.0f) / targetHeight);
                    final int scaledWidth = (int) (width / max);
                    final int scaledHeight = (int) (height / max);
                    try {
                    newBitmap = Bitmap.createScaledBitmap(newBitmap, scaledWidth, scaledHeight, true);
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(newBitmap, "Bitmap.createScaledBitma\u2026                    true)");
                }
                    catch (Exception ex) {
                        Logger.error(ex);
                    }
                }

                return newBitmap;
            }

            return newBitmap;
        }

        public final double parseScaleFromName(final String input) {
            if (input == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, "filename");
                throw null;
            }
            final MatchResult match = ImageBoxView.SCALE_PATTERN.matchEntire(input);
            if (match != null) {
                final List<String> groupValues = match.getGroupValues();
                if (groupValues != null) {
                    final String scaleText = CollectionsKt.getOrNull(groupValues, 1);
                    if (scaleText != null) {
                        final Double scale = StringsKt.toDoubleOrNull(scaleText);
                        if (scale != null) {
                            return scale;
                        }
                    }
                }
            }

            return 1.0;
        }

        /**
         * Maps the repeat mode onto the drawable's tile modes; a null mode leaves that axis
         * untiled, so REPEAT_X tiles only horizontally.
         */
        public final void applyRepeat(final BitmapDrawable bitmapDrawable, final JGOImageBox.ImageRepeat imageRepeat) {
            switch (imageRepeat) {
                case IMAGEREPEAT_NONE: {
                    bitmapDrawable.setTileModeXY((Shader.TileMode)null, (Shader.TileMode)null);
                    break;
                }
                case IMAGEREPEAT_REPEAT_X: {
                    bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, (Shader.TileMode)null);
                    break;
                }
                case IMAGEREPEAT_REPEAT_Y: {
                    bitmapDrawable.setTileModeXY((Shader.TileMode)null, Shader.TileMode.REPEAT);
                    break;
                }
                case IMAGEREPEAT_REPEAT: {
                    Shader.TileMode repeat;
                    bitmapDrawable.setTileModeXY(repeat = Shader.TileMode.REPEAT, repeat);
                    break;
                }
            }

        }
    }
}
