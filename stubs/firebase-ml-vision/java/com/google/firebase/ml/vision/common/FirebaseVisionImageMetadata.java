/*
 * Stand-in for Firebase ML Vision's image metadata, which no registry serves: the size, rotation (in quarter
 * turns) and pixel format of a raw camera buffer.
 */
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    final int width;
    final int height;
    final int rotation;
    final int format;

    public FirebaseVisionImageMetadata(int width, int height, int rotation, int format) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = format;
    }
}
