/*
 * An activity that shows a back-camera preview inside a fixed-ratio frame and hands frames to
 * CardScanFrameAnalyzer. It exposes startTime, detector and regex through static accessors, and
 * callFinishWithResult ends it. regex and detector are lateinit and assigned in onCreate, so they
 * must not be read before onCreate runs.
 */
package com.calreren.sdk.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.animate.CardScanFrameAnalyzer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.calreren.sdk.R
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Facing

internal class JGOCardScannerActivity : AppCompatActivity() {
    companion object {
        @JvmField val TAG = JGOCardScannerActivity::class.java.simpleName

        @JvmStatic fun getStartTime(activity: JGOCardScannerActivity) = activity.startTime
        @JvmStatic fun getDetector(activity: JGOCardScannerActivity) = activity.detector
        @JvmStatic fun getRegex(activity: JGOCardScannerActivity) = activity.regex
        @JvmStatic fun callFinishWithResult(activity: JGOCardScannerActivity, text: String?) = activity.setResultAndFinish(text)

        // Maps a rotation in degrees to a number of quarter turns
        fun rotationToQuarterTurns(rotation: Int): Int {
            return when (rotation) {
                0 -> 0
                90 -> 1
                180 -> 2
                270 -> 3
                else -> throw Exception("Rotation must be 0, 90, 180, or 270.")
            }
        }
    }

    /**
     * Holds wall-clock milliseconds, set in onCreate to 1500 ms in the future. It stays 0 until
     * onCreate runs.
     */
    private var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        /* Delay the readers coming into frame */
        startTime = System.currentTimeMillis() + 1500

        /* Get the program arguments */
        this.regex = intent.getSerializableExtra("regex") as Regex

        /* Setup the scanner */
        this.detector = FirebaseVision.getInstance().onDeviceTextRecognizer

        /* Setup the view */
        setContentView(R.layout.jgo_card_scanner)
        findViewById<AspectRatioFrameLayout>(R.id.frame)!!.setAspectRatio(1.5857725f)

        with(findViewById<CameraView>(R.id.camera)!!) {
            audio = Audio.OFF
            facing = Facing.BACK
            keepScreenOn = true
            // Binding to the activity lifecycle lets CameraView open and close the camera with the
            // activity.
            setLifecycleOwner(this@JGOCardScannerActivity)

            addFrameProcessor(CardScanFrameAnalyzer(this@JGOCardScannerActivity))
        }
    }

    private lateinit var regex: Regex
    private lateinit var detector: FirebaseVisionTextRecognizer

    /**
     * Non-null text returns RESULT_OK with the text under "scan_result". Null returns
     * RESULT_CANCELED with an empty string under that key.
     */
    private fun setResultAndFinish(text: String?) {
        setResult (
            if(text != null) {
                Activity.RESULT_OK
            } else {
                Activity.RESULT_CANCELED
            },
            Intent().putExtras(
                Bundle().apply {
                    putString("scan_result", text ?: "")
                }
            )
        )
        finish()
    }
}
