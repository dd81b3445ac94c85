/*
 * Full-screen ZBar barcode scanner that returns the scanned contents to its caller under the
 * "scan_result" extra. The camera runs from onResume to onPause. A scan finishes the activity with
 * RESULT_OK; pausing before any scan finishes it with RESULT_CANCELED and an empty string. The
 * resultReceived flag keeps the pause that follows finish() from finishing a second time.
 */
package com.calreren.sdk.android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class JGOQRScannerActivity extends AppCompatActivity implements ZBarScannerView.ResultHandler
{
    public boolean resultReceived;
    public ZBarScannerView scannerView;

    /**
     * A null result is sent as "" with result code 0 (RESULT_CANCELED); any non-null contents,
     * even an empty string, is sent with -1 (RESULT_OK).
     */
    public final void finishWithResult(String result)
    {
        Intent intent = new Intent();
        Bundle result2 = new Bundle();
        String value = result != null ? result : "";
        result2.putString("scan_result", value);
        intent = intent.putExtras(result2);
        if (result != null)
        {
            setResult(-1, intent);
        }
        else
        {
            setResult(0, intent);
        }
        finish();
    }

    /**
     * ZBar result handler.
     */
    @Override
    public void handleResult(Result rawResult) {
        if(rawResult == null) {
            Intrinsics.checkParameterIsNotNull(null, "rawResult");
            throw null;
        }

        // Set before finishing so the onPause triggered by finish() does not also send a cancel
        // result.
        this.resultReceived = true;
        this.finishWithResult(rawResult.getContents());
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.scannerView = new ZBarScannerView(this);
        ZBarScannerView zbar = this.scannerView;
        if (zbar != null) {
            this.setContentView(zbar);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        BarcodeScannerView scannerView = this.scannerView;
        if (scannerView != null) {
            scannerView.stopCamera();
            // Leaving the screen without a scan, for example by going home, ends the activity as
            // cancelled instead of leaving it open in the background.
            if (!this.resultReceived) {
                this.resultReceived = true;
                this.finishWithResult((String)null);
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ZBarScannerView scannerView = this.scannerView;
        if (scannerView == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
        // The result handler is attached before the camera starts on every resume, so no scan
        // arrives without a handler.
        scannerView.setResultHandler(this);
        scannerView = this.scannerView;
        if (scannerView != null)
        {
            scannerView.startCamera();
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
            throw null;
        }
    }
}
