/*
 * Stand-in for Firebase ML Vision's image metadata, which no registry serves: the size, rotation (in quarter
 * turns) and pixel format of a raw camera buffer. The stand-in recognizer reads no pixels, so nothing is kept.
 */
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public FirebaseVisionImageMetadata(int width, int height, int rotation, int format) {
    }
}
