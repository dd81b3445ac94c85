/*
 * Stand-in for Firebase ML Vision's recognition result, which no registry serves: the text read from an image.
 */
package com.google.firebase.ml.vision.text;

public class FirebaseVisionText {
    private final String text;

    public FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
