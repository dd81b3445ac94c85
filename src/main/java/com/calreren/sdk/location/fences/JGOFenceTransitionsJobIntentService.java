/*
 * Background job that handles geofence intents from Google Play services. onHandleWork decodes the
 * event, drops errors, and ignores any transition other than enter or exit. handleTransition then
 * restamps stale fixes, hands the location to the tracker and reports a debug summary. It then
 * looks up the SDK fence for each triggering geofence by request id and dispatches it to the
 * circle or polygon handler. Those handlers set the fence status directly and call fenceTrigger.
 * If any handler reports a change, the fences are saved once at the end.
 */
package com.calreren.sdk.location.fences;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import androidx.core.app.JobIntentService;

import app.core.SdkHub;
import app.location.LocationExtensionsKt;
import app.observable.Logger;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.report.JGOReportEventType;

import java.util.HashMap;
import java.util.List;

public final class JGOFenceTransitionsJobIntentService extends JobIntentService {
  public static final JGOFenceTransitionsCompanion Companion = new JGOFenceTransitionsCompanion();

  /**
   * Job id under which enqueueWork schedules this service with JobIntentService.
   */
  public static final int JOB_ID = 24;

  public static final String TAG = JGOFenceTransitionsJobIntentService.class.getSimpleName();

  @Override public void onHandleWork(Intent intent) {
    if (intent == null) {
      throw new NullPointerException("intent");
    }
    // A null result means the intent carries no geofencing data, and the work ends without
    // logging.
    final GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
    if (geofencingEvent == null) {
      return;
    }

    Logger.INSTANCE.noteGeofenceEvent();

    // Error events return before the transition is read, so no fence status changes.
    if (geofencingEvent.hasError()) {
      Companion.getErrorMessage(geofencingEvent.getErrorCode());
      Logger.INSTANCE.noteGeofenceEvent();
      return;
    }

    int geofenceTransition = geofencingEvent.getGeofenceTransition();

    // Any other transition type, such as dwell, falls through without touching fences.
    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
        geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

      handleTransition(geofencingEvent);
    }

  }

  /**
   * Synchronized on the service instance, so two calls cannot interleave their reads and writes of
   * the shared fence statuses.
   */
  public final synchronized void handleTransition(GeofencingEvent geofencingEvent) {

    Location location = geofencingEvent.getTriggeringLocation();
    // Age of the fix in whole seconds, with the division truncating. Example: now is 1000 s and
    // the fix is from 900 s, giving 100 > 60. A warning is reported and the fix is restamped to
    // now. An age of exactly 60 s passes unchanged.
    if ((SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000_000L > 60) {
      String warning = String.format("reported time is %d seconds ago, using now()\n",
          (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000_000L);

      Companion.getInstance().reports.reportErrorEvent(JGOReportEventType.ERROR, warning);
      // Restamping happens before handleLocation, so the tracker sees the corrected time.
      location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    }

    Companion.getInstance().locationTracker.handleLocation(location);

    double latitude = location.getLatitude();
    double longitude = location.getLongitude();
    String location_extra = LocationExtensionsKt.toGps(location).toFormatString();

    // Shared "key=value ; " prefix for every fence's trigger text. The handlers append fence_id
    // and event to it.
    StringBuilder triggerHelper = new StringBuilder();

    triggerHelper.append("latitude=" + latitude);
    triggerHelper.append(" ; ");
    triggerHelper.append("longitude=" + longitude);
    triggerHelper.append(" ; ");
    triggerHelper.append("location-extra=" + location_extra);
    triggerHelper.append(" ; ");

    List<Geofence> geofences = geofencingEvent.getTriggeringGeofences();
    StringBuilder strbuf2 = new StringBuilder();
    // Builds a debug line such as "enter(lat,lon,extra):id1,id2,", with a trailing comma after
    // each request id.
    if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER) {
      strbuf2.append("enter(");
    } else if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT) {
      strbuf2.append("exit(");
    }

    strbuf2.append(latitude + "," + longitude + "," + location_extra + "):");
    for (Geofence gFence : geofences) {
      strbuf2.append(gFence.getRequestId() + ",");
    }
    Companion.getInstance().reports.reportInfoEvent(JGOReportEventType.DEBUG_FENCE_INFO,
        strbuf2.toString());

    // Handler results are ORed, so one save covers every fence that changed during this event.
    boolean refreshFences = false;
    HashMap<String, String> locationInfo = new HashMap<String, String>();
    locationInfo.put("location", latitude + "," + longitude);
    locationInfo.put("location-extra", location_extra);

    for (Geofence aGoogleFence : geofencingEvent.getTriggeringGeofences()) {
      // find the corresponding fence
      JGOFence fence = Companion.getInstance().geofenceManager.findFence(aGoogleFence.getRequestId());

      // Request ids with no matching SDK fence are skipped silently.
      if (fence == null) {
        continue;
      }

      // The type code selects the cast. Fences of any other type, such as beacons, are ignored
      // here.
      if (fence.type == JGOFence.Companion.getFenceTypeCircle()) {
        refreshFences |=
            handleCircleFence((JGOCircleFence) fence, geofencingEvent, locationInfo,
                triggerHelper.toString());
      } else if (fence.type == JGOFence.Companion.getFenceTypePolygon()) {
        refreshFences |=
            handlePolygonFence((JGOPolygonFence) fence, geofencingEvent, locationInfo,
                triggerHelper.toString());
      }
    }
    if (refreshFences) {
      Companion.getInstance().geofenceManager.saveFences();
    }

  }

  /**
   * Sets the status directly instead of calling updateFenceStatus. An exit while UNKNOWN therefore
   * still calls exitFence and returns true. Returns false only for an enter while already INSIDE
   * or a non-enter while already OUTSIDE.
   */
  public final boolean handleCircleFence(JGOCircleFence fence,
      GeofencingEvent geofencingEvent,
      HashMap<String, String> locationInfo,
      String triggerHelper) {
    StringBuilder strbuf = new StringBuilder();

    boolean isEnterEvent = geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER;

    if (isEnterEvent) {
      if (fence.status == JGOFence.Companion.getFenceStatusInside())
        return false;
      fence.status = JGOFence.Companion.getFenceStatusInside();
      strbuf.append(triggerHelper)
          .append("fence_id=" + fence.fenceId)
          .append(" ; ")
          .append("event=" + "fence_enter");
      Companion.getInstance().fenceTrigger.enterFence(fence, strbuf.toString(), locationInfo);
    } else {
      if (fence.status == JGOFence.Companion.getFenceStatusOutside())
        return false;
      fence.status = JGOFence.Companion.getFenceStatusOutside();
      strbuf.append(triggerHelper)
          .append("fence_id=" + fence.fenceId)
          .append(" ; ")
          .append("event=" + "fence_exit");
      Companion.getInstance().fenceTrigger.exitFence(fence, strbuf.toString(), locationInfo);
    }
    return true;
  }

  /**
   * Enter events are confirmed against the polygon itself. A triggering point outside the polygon
   * stores INSIDE_ENCLOSING_CIRCLE and only reports a debug event, without calling enterFence. It
   * still returns true, so that status gets saved.
   */
  public final boolean handlePolygonFence(JGOPolygonFence fence, GeofencingEvent geofencingEvent,
      HashMap<String, String> locationInfo,
      String triggerHelper) {

    StringBuilder strbuf = new StringBuilder();

    boolean isEnterEvent = geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_ENTER;

    if (isEnterEvent) {

      if (fence.status == JGOFence.Companion.getFenceStatusInside()) {
        return false; //no duplicate enter event
      }
      // While in the enclosing-circle state, further enter events are ignored until an exit resets
      // the status to OUTSIDE.
      if (fence.status == JGOFence.Companion.getFenceStatusInsideEnclosingCircle())
        return false;
      Location l = geofencingEvent.getTriggeringLocation();
      // check that the enter point is really in the polygon
      if (fence.polygon.contains(JGOPoint.Companion.fromLatLon(l.getLatitude(), l.getLongitude()))) {

        fence.status = JGOFence.Companion.getFenceStatusInside();

        strbuf.append(triggerHelper)
            .append("fence_id=" + fence.fenceId)
            .append(" ; ")
            .append("event=" + "fence_enter");
        Companion.getInstance().fenceTrigger.enterFence(fence, strbuf.toString(), locationInfo);

      } else {
        fence.status = JGOFence.Companion.getFenceStatusInsideEnclosingCircle();

        String warning = "enter enclosed circle of Poly= " + fence.fenceId + ","
            + fence.label + "," + triggerHelper;
        Companion.getInstance().reports.reportInfoEvent(JGOReportEventType.DEBUG_FENCE_INFO,warning);
      }

    } else {
      // An exit from any status other than OUTSIDE calls exitFence, including
      // INSIDE_ENCLOSING_CIRCLE where no enter was ever triggered.
      if (fence.status == JGOFence.Companion.getFenceStatusOutside())
        return false;
      fence.status = JGOFence.Companion.getFenceStatusOutside();
      strbuf.append(triggerHelper)
          .append("fence_id=" + fence.fenceId)
          .append(" ; ")
          .append("event=" + "fence_exit");
      Companion.getInstance().fenceTrigger.exitFence(fence, strbuf.toString(), locationInfo);
    }
    return true;
  }

  public static final int getJobId() {
    return JOB_ID;
  }

  public static final class JGOFenceTransitionsCompanion {

    /**
     * Shared SDK instance.
     */
    public final SdkHub getInstance() {
      // Looked up fresh on each call rather than cached in the service.
      return SdkHub.Companion.getInstance();
    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public final void enqueueWork(Context context, Intent intent) {
      if (context == null) {
        throw new NullPointerException("context");
      }
      if (intent == null) {
        throw new NullPointerException("intent");
      }

      // Schedules the intent under JOB_ID. onHandleWork later receives it on a background thread.
      JobIntentService.enqueueWork(context, JGOFenceTransitionsJobIntentService.class, getJobId(), intent);

    }

    /**
     * Maps a geofencing error code to a readable message.
     */
    public final String getErrorMessage(int errorCode) {
      // Only these three status codes get their own text, and every other code maps to the generic
      // message.
      switch (errorCode) {
        case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
          return "Geofence not available";
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
          return "Too many geofences";
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
          return "Too many pending intents";
        default:
          return "Geofence unknown error";
      }
    }
  }

}
