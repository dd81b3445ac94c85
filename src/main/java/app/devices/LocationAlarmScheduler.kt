package app.devices

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.core.AppContext
import app.core.AppCycleAdapter
import com.calreren.sdk.android.JGOAlarmReceiver

class LocationAlarmScheduler(private val context: AppContext) : AppCycleAdapter() {
    override fun handleActivityOnStop() {
        val androidContext = context.application
        val alarmMgr = androidContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(androidContext, JGOAlarmReceiver::class.java)
        val alarmIntent = PendingIntent.getBroadcast(androidContext, 0, intent, 0)
        // seven hours
        val interval = 7L * 60 * 60 * 1000
        // Inexact repeating alarm on elapsed realtime that wakes the device; the same request code
        // and intent replace the alarm set by a previous stop.
        alarmMgr.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + interval,
            interval,
            alarmIntent
        )
    }
}
