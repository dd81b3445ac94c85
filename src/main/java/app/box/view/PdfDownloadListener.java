/*
 * Routes WebView downloads. A PDF is handed back to the owning BoxWebView's loadPdf. Anything else
 * is offered to other apps through a view intent for the URL.
 */
package app.box.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.observable.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PdfDownloadListener implements DownloadListener {

    public final BoxWebView helper;

    public final Context context;

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        // The fourth argument is the MIME type, and the match is exact. A null type, or a type
        // that carries parameters, takes the intent path instead.
        if (Intrinsics.areEqual((Object) "application/pdf", (Object) str4)) {
            BoxWebView boxWebView = this.helper;
            Intrinsics.checkExpressionValueIsNotNull(str, "url");
            boxWebView.loadPdf(str);
            return;
        }
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            Logger.error(e);
        }
    }

    public PdfDownloadListener(BoxWebView helper, Context context) {
        this.helper = helper;
        this.context = context;
    }
}
