/*
 * Stand-in for Firebase ML Vision's on-device text recognizer, which no registry serves. There is no text
 * recognition engine on this machine, so every frame is read as holding no text: the scanner keeps waiting,
 * as it does for a frame with no card in view.
 */
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(""));
    }
}
