/*
 * Turns each camera frame into text and looks for a card value in it. Frames that arrive before
 * the scanner activity's start time are dropped. Each remaining frame, delivered either as a media
 * Image or as a raw byte buffer, is wrapped as a FirebaseVisionImage with its rotation in quarter
 * turns. The activity's recognizer then runs and the calling thread waits for it. The recognized
 * text is searched with the activity's regex, every match is logged, and the first match finishes
 * the activity with that value as its result.
 */
package app.animate;

import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.calreren.sdk.android.ui.JGOCardScannerActivity;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import app.observable.Logger;
import app.observable.StringUtils;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;

public final
class CardScanFrameAnalyzer implements FrameProcessor {
    public CardScanFrameAnalyzer(JGOCardScannerActivity
                                  activity) {
        this.activity = activity;
    }

    public final
    JGOCardScannerActivity activity;

    public final
    void process(Frame frame) {
        long now = System.currentTimeMillis();
        // Frames timestamped before the activity's start time are ignored without any recognition
        // work.
        if (now < JGOCardScannerActivity.getStartTime(this.activity)) {
            return;
        }

        JGOCardScannerActivity.Companion companion = JGOCardScannerActivity.Companion;
        // Rotation is converted to quarter turns, and the check below requires the result to be 0,
        // 1, 2 or 3.
        int rotation = companion.rotationToQuarterTurns(frame.getRotationToUser());
        Object data = frame.getData();
        FirebaseVisionImage firebaseVisionImage;
        if (data instanceof Image) {
            firebaseVisionImage = FirebaseVisionImage.fromMediaImage((Image) data, rotation);
        } else {
            if (!(data instanceof byte[])) {
                // Frame data that is neither an Image nor a byte array stops processing with an
                // exception.
                throw new IllegalStateException("Unexpected data class " + frame.getDataClass());
            }
            byte[] bytes = (byte[]) data;
            int width = frame.getSize().getWidth();
            // A non-positive width or height throws IllegalArgumentException before any metadata
            // is built.
            Preconditions.checkArgument(width > 0, "Image buffer width should be positive.");

            int height = frame.getSize().getHeight();
            Preconditions.checkArgument(height > 0, "Image buffer height should be positive.");

            Preconditions.checkArgument(true);
            Preconditions.checkArgument(rotation == 0 || rotation == 1 || rotation == 2 || rotation == 3);
            // 17 is the NV21 image format.
            FirebaseVisionImageMetadata mediaInfo = new FirebaseVisionImageMetadata(width, height, rotation, 17);
            Preconditions.checkNotNull(bytes);
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            firebaseVisionImage = new FirebaseVisionImage(buffer, mediaInfo);
        }

        FirebaseVisionText result;
        try {
            FirebaseVisionTextRecognizer detector = JGOCardScannerActivity.getDetector(this.activity);
            // This blocks the calling thread until recognition finishes.
            Object processed = Tasks.await(detector.processImage(firebaseVisionImage));
            result = (FirebaseVisionText) processed;
        } catch (Exception e) {
            Logger.INSTANCE.error(JGOCardScannerActivity.TAG, "Error processing image", e);
            return;
        }

        Logger.INSTANCE.d(JGOCardScannerActivity.TAG, "Scanned: " + result.getText());
        // The full recognized text is searched in one pass, and every match is returned in order.
        List<MatchResult> matches = StringUtils.INSTANCE.findMatches(result.getText(), JGOCardScannerActivity.getRegex(this.activity));

        for (Object element : matches) {
            String str = ((MatchResult) element).getValue();
            Logger.INSTANCE.info(JGOCardScannerActivity.TAG, "Matched: " + str);
        }

        // Only the first match is used. For example, if "1234" and "5678" both match, both are
        // logged but only "1234" is passed to the activity.
        if (!matches.isEmpty()) {
            String str = CollectionsKt.first(matches).getValue();
            JGOCardScannerActivity.callFinishWithResult(this.activity, str);
        }
    }

}
