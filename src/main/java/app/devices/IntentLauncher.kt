/*
 * Launches Android intents for the JGOIntents interface (SMS, links, dialing, email, calendar
 * inserts, app settings), building each intent here and handing it to the ActivityHost's
 * startIntent. Failure handling differs by method: some only log, SMS and dialing report an error
 * event through JGOReports when telephony is absent, openUri rethrows as IntentNotSupported, and
 * the calendar path shows a DialogDispatcher message. Companion helpers build mailto and smsto
 * URIs and a chooser that leaves one package out.
 */
package app.devices

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Parcelable
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import app.core.ActivityHost
import app.core.AppContext
import app.dialog.DialogDispatcher
import app.dialog.DialogRequest
import app.observable.Logger
import com.calreren.sdk.JGOIntents
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.util.Date

class IntentLauncher(
    val appDelegate: ActivityHost,
    val appContext: AppContext,
    private val report: JGOReports,
    private val dialogs: DialogDispatcher,
) : JGOIntents {
    /**
     * An empty or null body adds no sms_body extra. When no activity handles the intent, a device
     * that has telephony only logs it, while a device without telephony reports an SMS error
     * event.
     */
    override fun sendSms(recipient: String, body: String?) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO, buildSmsUri(recipient))
            if (!body.isNullOrEmpty()) {
                intent.putExtra("sms_body", body)
            }
            appDelegate.startIntent(intent)
        } catch (e: ActivityNotFoundException) {
            if (appContext.applicationContext.packageManager.hasSystemFeature("android.hardware.telephony")) {
                Logger.log("JGOIntents", "No activity found to handle SMS")
            } else {
                report.reportErrorEvent(JGOReportEventType.SMS, "telephony package is not available on this device")
            }
        }
    }

    override fun openUri(uri: String) {
        try {
            var intent = Intent(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse(uri))

            // links of this host must not be opened by the excluded package
            if (uri.contains("partner-link.example")) {
                val pm = appContext.applicationContext.packageManager
                // createChooserExcluding throws ActivityNotFoundException when only the excluded
                // package can open the link, and the catch below turns that, like any other
                // unhandled URI, into IntentNotSupported.
                intent = createChooserExcluding(pm, intent, "com.example.partnerapp", "Open with...")
            }

            appDelegate.startIntent(intent)
        } catch (e: ActivityNotFoundException) {
            throw JGOIntents.IntentNotSupported(e)
        }
    }

    override fun dialPhone(tel: String) {
        // The tel: prefix is added only when it is missing, so "555" becomes "tel:555". Without
        // the telephony feature nothing starts, and a TEL error event is reported instead.
        val uri = Uri.parse(if (!tel.startsWith("tel:")) "tel:$tel" else tel)
        val pm = appContext.applicationContext.packageManager
        if (pm.hasSystemFeature("android.hardware.telephony")) {
            try {
                appDelegate.startIntent(Intent(Intent.ACTION_DIAL, uri))
            } catch (e: ActivityNotFoundException) {
                Logger.log("JGOIntents", "No activity found to handle phone calls")
            }
        } else {
            report.reportErrorEvent(JGOReportEventType.TEL, "telephony package is not available on this device")
        }
    }

    override fun sendEmail(mailto: String, subject: String?, body: String?) {
        val uri = buildMailtoUri(mailto, subject, body)
        try {
            val intent = Intent(Intent.ACTION_SENDTO).setData(uri)
            // A chooser lets the user pick the mail app; a missing handler is only logged.
            val chooser = Intent.createChooser(intent, "Send email")
            appDelegate.startIntent(chooser)
        } catch (e: ActivityNotFoundException) {
            Logger.log("JGOIntents", "No activity found to handle email")
        }
    }

    override fun addCalendarEvent(title: String,
                                  startDate: Date,
                                  endDate: Date,
                                  allDay: Boolean,
                                  reminderMinutes: Int,
                                  location: String?,
                                  description: String?,
                                  customAppUri: String?) {
        // HAS_ALARM is true for any reminderMinutes of zero or more, so -1 means no alarm; the
        // minutes value itself is not passed on.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(Events.CONTENT_URI)
            .putExtra(Events.TITLE, title)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.time)
            .putExtra(Events.ALL_DAY, allDay)
            .putExtra(Events.HAS_ALARM, reminderMinutes >= 0)


        // Optional extras are added only when non-blank, so null, empty or whitespace-only values
        // are left out.
        if (!location.isNullOrBlank()) {
            intent.putExtra(Events.EVENT_LOCATION, location)
        }

        if (!customAppUri.isNullOrBlank()) {
            intent.putExtra("customAppUri", customAppUri)
        }

        if (!description.isNullOrBlank()) {
            intent.putExtra(Events.DESCRIPTION, description)
        }

        val pm = appContext.applicationContext.packageManager
        // The intent must resolve twice, first as ACTION_INSERT and then, after its action is
        // changed in place, as ACTION_EDIT. Only then is it started; otherwise the same not-found
        // dialog appears and nothing launches.
        val component = intent.resolveActivity(pm)
        if (component == null) {
            dialogs.show(DialogRequest.MessageRequest("Sorry, we couldn’t find your calendar app"))
            return
        } else {
            intent.action = Intent.ACTION_EDIT
            val component2 = intent.resolveActivity(pm)
            if (component2 == null) {
                dialogs.show(DialogRequest.MessageRequest("Sorry, we couldn’t find your calendar app"))
            } else {
                appDelegate.startIntent(intent)
            }
        }
    }

    /**
     * Picks once, at construction, how parameters are read. Hierarchical URIs use
     * Uri.getQueryParameter. Other URIs have their encoded query parsed by a UrlQuerySanitizer
     * that accepts any parameter name and any value except NUL. getParam returns null for absent
     * names.
     */
    class QueryReader(intentUri: Uri) {
        private val reader: (String) -> String? = if (intentUri.isHierarchical) {
            intentUri::getQueryParameter
        } else {
            val sanitizer = UrlQuerySanitizer()
            sanitizer.allowUnregisteredParamaters = true
            sanitizer.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
            sanitizer.parseQuery(intentUri.encodedQuery)
            sanitizer::getValue
        }

        fun getParam(parameter: String): String? = reader(parameter)
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", appContext.getPackageName(), null)
        appDelegate.startIntent(intent)
    }

    companion object {

        fun buildMailtoUri(recipient: String, subject: String?, body: String?): Uri {
            val uriBuilder = Uri.Builder()
            if (!subject.isNullOrBlank()) {
                uriBuilder.appendQueryParameter("subject", subject)
            }

            if (!body.isNullOrBlank()) {
                uriBuilder.appendQueryParameter("body", body)
            }

            val mailto = if (!recipient.startsWith("mailto:")) "mailto:$recipient" else recipient

            return Uri.parse(mailto.toString() + uriBuilder.toString())
        }

        fun buildSmsUri(recipient: String): Uri {
            return Uri.parse(if (!recipient.startsWith("smsto:")) "smsto:$recipient" else recipient)
        }

        /**
         * Copies the intent once for each resolving package other than excludePackage, each copy
         * pinned to that package. The system default wins when it survived the filter, and a
         * single survivor is returned directly. Otherwise the first copy becomes the chooser
         * target and the rest go in EXTRA_INITIAL_INTENTS, so resolvers X, the excluded package
         * and Y, with no default, give a chooser on X that also offers Y.
         */
        fun createChooserExcluding(
            pm: PackageManager,
            intent: Intent,
            excludePackage: String,
            title: String
        ): Intent {
            val possibleIntents = ArrayList<Intent>()
            val labels = ArrayList<String>()

            for (resInfo in pm.queryIntentActivities(intent, 0)) {
                val packageName = resInfo.activityInfo.packageName
                if (packageName == excludePackage) {
                    continue
                }
                val targetIntent = Intent(intent)
                targetIntent.setPackage(packageName)
                possibleIntents.add(targetIntent)
                labels.add(packageName)
            }

            return if (possibleIntents.isEmpty()) {
                // An empty list means nothing but the excluded package, if anything, handles the
                // intent.
                throw ActivityNotFoundException()
            } else {
                val defaultApp = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (defaultApp != null && labels.contains(defaultApp.activityInfo.packageName)) {
                    // if default is present, don't show chooser
                    Intent(intent).setPackage(defaultApp.activityInfo.packageName)
                } else if (possibleIntents.size == 1) {
                    // only one viable option, don't show chooser
                    possibleIntents[0]
                } else {
                    // several options, show a chooser over all of them
                    Intent.createChooser(possibleIntents.removeAt(0), title)
                        .putExtra(Intent.EXTRA_INITIAL_INTENTS, possibleIntents.toArray(arrayOf<Parcelable>()))
                }
            }
        }
    }
}
