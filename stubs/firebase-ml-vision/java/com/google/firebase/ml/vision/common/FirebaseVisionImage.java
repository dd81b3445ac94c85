/*
 * Stand-in for Firebase ML Vision's input image, which no registry serves: a camera frame, either a media
 * image or a raw buffer with its metadata, with its rotation in quarter turns.
 */
package com.google.firebase.ml.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public class FirebaseVisionImage {
    final Image mediaImage;
    final ByteBuffer buffer;
    final FirebaseVisionImageMetadata metadata;

    private FirebaseVisionImage(Image mediaImage, int rotation) {
        this.mediaImage = mediaImage;
        this.buffer = null;
        this.metadata = new FirebaseVisionImageMetadata(mediaImage.getWidth(), mediaImage.getHeight(), rotation, mediaImage.getFormat());
    }

    public FirebaseVisionImage(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        this.mediaImage = null;
        this.buffer = buffer;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        return new FirebaseVisionImage(image, rotation);
    }
}
