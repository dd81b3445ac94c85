/*
 * Stand-in for Firebase ML Vision, which no registry serves: the card scanner's recognizer entry point. See
 * text/FirebaseVisionTextRecognizer for what recognition does here.
 */
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static final FirebaseVision INSTANCE = new FirebaseVision();

    public static FirebaseVision getInstance() {
        return INSTANCE;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }
}
