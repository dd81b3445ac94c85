/*
 * Lets the user pick a share destination from a dialog, then shares an action's text, link and
 * image through Facebook, a Twitter web intent, an email composer or an SMS app. share suspends on
 * the choice dialog, reports the pick, then dispatches to the chosen channel. Email goes through
 * doShareEmail, which downloads the image into the app cache with downloadAndCacheImageForSharing
 * and attaches it through a FileProvider. Twitter text is fitted to the tweet length by
 * buildShareText, and the fallback store link comes from storeUrl, which reloads settings on each
 * read.
 */
package com.calreren.sdk.android

import app.util.extensions.logException
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import app.action.SceneContext
import app.action.ShareAction
import app.cache2.SettingsStore
import app.animation.UrlBuilder
import app.core.ActivityHost
import app.core.AppContext
import app.devices.FacebookShareCallback
import app.devices.ShareCancelListener
import app.devices.ShareItemAdapter
import app.devices.ShareItemClickListener
import app.downloads.HttpClient
import app.observable.Logger
import com.facebook.login.LoginManager
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class JGOSocial(
    private val appContext: AppContext,
    private val activityInteractor: ActivityHost,
    private val report: JGOReports,
    private val settings: SettingsStore,
    private val urlFactory: UrlBuilder,
    private val httpClient: HttpClient
) {
    /**
     * Enum values in declaration order, so the dialog lists Facebook, Twitter, Email, SMS and then
     * Cancel.
     */
    private val shareItems = JGOSocialShareItem.values()

    /**
     * Suspends until the user picks or dismisses, reports the pick, then shares; a dismissal ends
     * the call with neither report nor share.
     */
    suspend fun share(action: ShareAction, context: SceneContext) {
        // Shows the alert query to the user.
        var index = 2

        // Joins message, subject and the parameter at index 2 with semicolons, nulls becoming
        // empty; for example, message "Hi", no subject and parameter "x" give "Hi;;x".
        val parameters = (action.message ?: "") + ';' + (action.subject ?: "") + ';' +
            (action.params.getString(index) ?: "")

        // The continuation goes to both the cancel and click listeners, and the coroutine stays
        // suspended until one of them resumes it with an item.
        val result = suspendCoroutine<JGOSocialShareItem> { cont ->
            // Selected is passed in to the click listener on the AlertDialog.
            AlertDialog.Builder(activityInteractor.currentActivity)
                .setTitle("Share to")
                .setOnCancelListener(ShareCancelListener(cont))
                .setAdapter(createShareItemAdapter(), ShareItemClickListener(cont))
                .show()
        }
        val actionType = when(result) {
            JGOSocialShareItem.FACEBOOK -> JGOReportEventType.SHARE_FACEBOOK
            JGOSocialShareItem.TWITTER -> JGOReportEventType.SHARE_TWITTER
            JGOSocialShareItem.EMAIL -> JGOReportEventType.SHARE_EMAIL
            JGOSocialShareItem.SMS -> JGOReportEventType.SHARE_SMS
            // Returning here means a cancelled dialog is never reported.
            JGOSocialShareItem.CANCEL -> return
        }
        report.reportInfoEvent(actionType, parameters)

        when (result) {
            JGOSocialShareItem.FACEBOOK -> {
                val message = action.message
                var quote = action.subject
                val url = action.link
                // The link is resolved through the URL builder only when present; otherwise the
                // content URL falls back to the store URL.
                val resolvedUrl = if(url != null) urlFactory.resolveUrl(url) else null
                Logger.Diagnostics.trace()

                val uri = Uri.parse(storeUrl)

                // The quote comes from the action's subject, and the content URL is the resolved
                // link unless that is null or empty.
                val content = ShareLinkContent.Builder()
                    .setQuote(if (quote.isNullOrEmpty()) "" else quote)
                    .setRef("ref")
                    .setContentUrl(if (resolvedUrl.isNullOrEmpty()) uri else Uri.parse(resolvedUrl))
                    .build()

                val activity = activityInteractor.currentActivity
                // Without a current activity the Facebook share is skipped, although the event has
                // already been reported.
                if(activity != null) {
                    // Suspends until FacebookShareCallback resumes the continuation, so share does
                    // not return while the dialog is pending.
                    suspendCoroutine<Unit> { cont ->
                        val shareDialog = ShareDialog(activity)
                        shareDialog.registerCallback(
                            activity.fbCallbackManager,
                            FacebookShareCallback(cont) as com.facebook.FacebookCallback<com.facebook.share.Sharer.Result>
                        )
                        shareDialog.show(content)
                    }
                }
            }
            JGOSocialShareItem.TWITTER -> {
                Logger.Diagnostics.trace()
                val tweetIntent = Intent(Intent.ACTION_VIEW)
                // The text parameter always ends with the store URL, since buildShareText appends
                // its link argument in every branch.
                tweetIntent.data = Uri.parse(TWITTER_INTENT_URL).buildUpon()
                    .appendQueryParameter(
                        "text",
                        buildShareText(action, storeUrl)
                    )
                    .build()

                activityInteractor.startIntent(tweetIntent)
            }
            JGOSocialShareItem.EMAIL -> {
                doShareEmail(action, context)
            }
            JGOSocialShareItem.SMS -> {
                val packageManager = appContext.application.packageManager
                // SMS is offered in the dialog on every device, but without telephony the choice
                // does nothing beyond the report.
                val hasSmsSupport =
                    packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

                if (hasSmsSupport) {
                    val message = action.message
                    val subject = action.subject

                    // For example, message "Hi" and subject "there" give "Hi;there"; a null
                    // message drops the semicolon, and a null subject leaves "Hi;".
                    var fullMessage = ""
                    if (message != null) {
                        fullMessage = message + ";"
                    }
                    if (subject != null) {
                        fullMessage += subject
                    }

                    try {
                        val uri = Uri.parse("smsto:")
                        val it = Intent(Intent.ACTION_SENDTO, uri)
                        // An empty text leaves out sms_body, so the composer opens blank.
                        if (!fullMessage.isNullOrEmpty()) {
                            it.putExtra("sms_body", fullMessage)
                        }
                        activityInteractor.startIntent(it)
                    } catch (e: ActivityNotFoundException) {
                        // A missing SMS app is recorded as an error event instead of escaping
                        // share.
                        report.reportErrorEvent(JGOReportEventType.SMS, e.message)
                    }
                }
            }
            JGOSocialShareItem.CANCEL -> {
                // Cancelled the alert dialog without selecting a share app.
            }
        }
    }

    /**
     * Requires a current activity; the non-null assertion throws when there is none.
     */
    fun loginWithFacebook() {
        LoginManager.getInstance()
            .logInWithReadPermissions(
                activityInteractor.currentActivity!!,
                listOf("public_profile", "user_friends", "email")
            )
    }

    // Converts the list of enums for choosing a share destination with the strings
    // shown in the dialog.
    fun createShareItemAdapter(): ArrayAdapter<JGOSocialShareItem> {
        // Same precondition as loginWithFacebook: the dialog adapter needs a live activity.
        val cntx = activityInteractor.currentActivity!!
        return ShareItemAdapter(
            this,
            cntx,
            android.R.layout.select_dialog_item, android.R.id.text1, shareItems
        )
    }

    /**
     * Each item carries the label that toString returns.
     */
    enum class JGOSocialShareItem(val text: String) {
        FACEBOOK("Facebook"),
        TWITTER("Twitter"),
        EMAIL("Email"),
        SMS("SMS Text Message"),
        CANCEL("Cancel");

        override fun toString() = text
    }

    /**
     * Reloads settings on every read, so the link always uses the current property code.
     */
    private val storeUrl: String
        get() {
            settings.loadSettings()
            val args = arrayOf(
                settings.activePropertyCode
            )
            return String.format("https://shop.example/a/%s/store", *args)
        }

    /**
     * Sends the action's message as the email subject and its subject as the body, downloads the
     * image on the IO dispatcher, and starts the composer on Main.
     */
    @TargetApi(Build.VERSION_CODES.N)
    suspend fun doShareEmail(
        action: ShareAction,
        context: SceneContext
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"

        // determine if our intent sending an rfc822 mime type will work for sending emails,
        // if not, fallback to text plain
        val manager = context.appContext.application.packageManager
        if (intent.resolveActivity(manager) == null) {
            intent.type = "text/plain"
        }

        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("text/plain", "text/html"))

        // The subject extra is taken from action.message, not action.subject.
        val subject = action.message
        if (!subject.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        // In general, for email composers, use the
        //   android.content.Intent#EXTRA_TEXT
        // plain text constant.
        // For the constant:
        //   android.content.Intent#EXTRA_HTML_TEXT
        // try wrapping the html in the <html><body> </body></html> tags
        // and converting all line breaks.
        var message = action.subject ?: ""

        // Fix any newlines in the html
        message = message.replace("\n", "<p>")

        // Add some HTML to the message
        message = String.format("<!DOCTYPE html><html><body>%s</body></html>", message)


        // For example, "a\nb" becomes "<!DOCTYPE html><html><body>a<p>b</body></html>"; the styled
        // result goes to EXTRA_TEXT and the raw markup to EXTRA_HTML_TEXT.
        val spanned: Spanned
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older releases
        // use the one-argument form.
        if(Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(
                message,
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            spanned = Html.fromHtml(message)
        }
        intent.putExtra(Intent.EXTRA_TEXT, spanned)
        intent.putExtra(Intent.EXTRA_HTML_TEXT, message)

        // The image URL is parameter index 3; a blank URL or failed download gives null and the
        // email is sent without an attachment.
        val uri = withContext(kotlinx.coroutines.Dispatchers.IO) {
            val url = action.params.getString(3)
            downloadAndCacheImageForSharing(url)
        }
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the FileProvider content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The intent is started on the Main dispatcher after the IO work.
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            activityInteractor.startIntent(intent)
        }
    }

    /**
     * Returns a content URI for the cached image, or null for a blank URL, a network error or a
     * failure while writing the file.
     */
    suspend fun downloadAndCacheImageForSharing(url: String?): Uri? {
        if (url.isNullOrBlank()) {
            return null
        }
        val result = try {
            httpClient.makeRawRequest(url)
        } catch(e: JGONetworkError) {
            return null
        }
        // Guesses the type from the leading bytes; for example, "image/png" yields extension "png"
        // and file "image.png", while an unknown type or extension falls back to "image".
        val mimeType = ByteArrayInputStream(result)
            .use(URLConnection::guessContentTypeFromStream)
        val fileName = if(mimeType != null) {
            val extension =
                MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (extension != null) "image.$extension" else null
        } else null
        return try {
            val shared =
                File(File(appContext.application.cacheDir, "share"), fileName ?: "image")
            // mkdirs on the target path creates the share directory; delete then removes the leaf,
            // which is either the empty directory just made or an old file, so the stream creates
            // a fresh file.
            shared.mkdirs()
            shared.delete()
            FileOutputStream(shared).use { it.write(result) }
            // The authority is the package name plus ".joingofileprovider" and has to match a
            // FileProvider declared for the app.
            FileProvider.getUriForFile(
                appContext.application,
                appContext.packageName + ".joingofileprovider",
                shared
            )
        } catch (e: IOException) {
            // IO failures return null without logging, while any other throwable is logged before
            // returning null.
            null
        } catch(e: Throwable) {
            logException(e)
            null
        }
    }

    companion object {
        const val TWEET_MAX_LENGTH = 140
        /**
         * Mutable and read at each Twitter share, so reassigning it changes the target of later
         * shares.
         */
        var TWITTER_INTENT_URL = "https://www.twitter.com/intent/tweet"

        private val TAG = JGOSocial::class.java.simpleName

        /**
         * Uses parameter index 4, or the message when that is null, trims it, and fits text plus
         * link into maxTweetLength characters.
         */
        fun buildShareText(action: ShareAction, link: String): String {
            // get the share text from the params, or fallback to the message
            var shareText: String? = action.params.getString(4)
            if (shareText == null) {
                shareText = action.message
            }

            shareText = (shareText ?: "").trim()

            if (shareText.isNotEmpty()) {
                // 1 extra character is needed for the newline if intermediate text is added
                if (shareText.length > maxTweetLength - (link.length + 1)) {
                    // the text is cut so that it fits with an additional newline and link
                    val maxLength = maxTweetLength - (link.length + 4) // +4 for newline and "..."
                    shareText = shareText.substring(0, maxLength).trim() + "...\n" + link
                } else {
                    // otherwise, the text just has to fit, add an extra newline if text is present
                    shareText += "\n" + link
                }
            } else {
                // Empty or blank text yields just the link, with no newline.
                shareText = link
            }
            Logger.Diagnostics.trace()

            return shareText
        }

        val maxTweetLength: Int
            get() {
                return TWEET_MAX_LENGTH
            }
    }
}
