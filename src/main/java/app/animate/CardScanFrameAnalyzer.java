package app.animate;

import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_ml.zzrz;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.calreren.sdk.android.ui.JGOCardScannerActivity;

import app.observable.Logger;
import app.observable.StringUtils;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.MatcherMatchResult;

/**
 * Runs text recognition on camera frames and ends the scanner with the first regex match.
 */
public final
class CardScanFrameAnalyzer implements b.j.a.d.d_2 {
    public CardScanFrameAnalyzer(JGOCardScannerActivity
                                  activity) {
        this.activity = activity;
    }

    public final
    JGOCardScannerActivity activity;

    public final
    void a(b.j.a.d.b_2 frame) {
        long now = System.currentTimeMillis();
        // Frames that arrive before the scanner's start time are dropped.
        if (now < JGOCardScannerActivity.getStartTime(this.activity)) {
            return;
        }

        JGOCardScannerActivity.Companion companion = JGOCardScannerActivity.Companion;
        frame.a();
        int rotation = companion.rotationToQuarterTurns(frame.h);
        frame.a();
        Object data = frame.e;
        FirebaseVisionImage firebaseVisionImage;
        if (data instanceof Image) {
            firebaseVisionImage = FirebaseVisionImage.fromMediaImage((Image) data, rotation);
        } else {
            // Only media Images and raw byte arrays are supported; any other frame type is an
            // error.
            if (!(data instanceof byte[])) {
                throw new IllegalStateException("Unexpected data class " + frame.d);
            }
            byte[] bytes = (byte[]) data;
            frame.a();
            int width = frame.i.a;
            // Width and height must both be positive before the buffer is wrapped.
            Preconditions.checkArgument(width > 0, "Image buffer width should be positive.");

            frame.a();
            int height = frame.i.b;
            Preconditions.checkArgument(height > 0, "Image buffer height should be positive.");

            Preconditions.checkArgument(true);
            // Rotation is in quarter turns, so only 0 to 3 are accepted.
            Preconditions.checkArgument(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3);
            // 17 is the NV21 image format.
            b.g.c.h.b.d.b_2 mediaInfo = new b.g.c.h.b.d.b_2(width, height, rotation, 17, null);
            Preconditions.checkNotNull(bytes);
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            firebaseVisionImage = new FirebaseVisionImage(buffer, mediaInfo);
        }

        b.g.c.h.b.h.b_2 result;
        try {
            b.g.c.h.b.h.c_2 detector = JGOCardScannerActivity.getDetector(this.activity);
            Preconditions.checkArgument(detector.c != null || detector.d != null,
                    "Either on-device or cloud text recognizer should be enabled.");
            zzrz onDevice = detector.c;
            // The on-device recognizer is preferred; the cloud one is used only when there is no
            // on-device recognizer. This blocks the calling thread until recognition finishes.
            Object processed = Tasks.await(onDevice != null
                    ? onDevice.processImage(firebaseVisionImage)
                    : detector.d.processImage(firebaseVisionImage));
            result = (b.g.c.h.b.h.b_2) processed;
        } catch (Exception e) {
            Logger.INSTANCE.error(JGOCardScannerActivity.TAG, "Error processing image", e);
            return;
        }

        Logger.INSTANCE.d(JGOCardScannerActivity.TAG, "Scanned: " + result.c);
        List<MatchResult> matches = StringUtils.INSTANCE.findMatches(result.c, JGOCardScannerActivity.getRegex(this.activity));

        for (Object element : matches) {
            String str = ((MatcherMatchResult) element).b.group();
            Logger.INSTANCE.info(JGOCardScannerActivity.TAG, "Matched: " + str);
        }

        // With several matches the first one wins; no match leaves the scanner running.
        if (!matches.isEmpty()) {
            String str = ((MatcherMatchResult) CollectionsKt.a(matches)).b.group();
            JGOCardScannerActivity.callFinishWithResult(this.activity, str);
        }
    }

}
