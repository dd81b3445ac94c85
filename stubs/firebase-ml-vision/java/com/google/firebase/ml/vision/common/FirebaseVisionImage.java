/*
 * Stand-in for Firebase ML Vision's input image, which no registry serves: a camera frame, either a media
 * image with its rotation or a raw buffer with its metadata. The stand-in recognizer reads no pixels, so
 * nothing is kept.
 */
package com.google.firebase.ml.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    public FirebaseVisionImage(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
    }

    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        return new FirebaseVisionImage(null, null);
    }
}
