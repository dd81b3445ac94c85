package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import app.core.ActivityHost;
import app.core.DeviceInfo;
import app.client.sdk.devices.DialogRenderer;
import app.devices.IntentLauncher;
import app.observable.Logger2;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.android.JGOInternalAppSettings;

import lang.text.TextUtils;

/**
 * Mode 0 shares diagnostic logs and mode 1 only closes the dialog; both clear the initialized flag
 * on the renderer's app settings.
 */
public final class SendLogsClickListener
  implements DialogInterface.OnClickListener
{
  public final int mode;
  public final Object settings;
  
  public SendLogsClickListener(int mode, Object settings)
  {
    this.mode = mode;
    this.settings = settings;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    switch (mode)
    {
    default: 
      // An unknown mode throws a NullPointerException.
      throw null;
    case 0: 
      dialog.dismiss();
      // Clearing initialized before sharing lets the settings be set up again once the share
      // screen returns.
      JGOInternalAppSettings localJGOInternalAppSettings = ((DialogRenderer) settings).appSettings;
      localJGOInternalAppSettings.initialized = false;
      JGOIntents intents = JGOInternalAppSettings.getIntents(localJGOInternalAppSettings);
      String packageName = ((DeviceInfo) JGOInternalAppSettings.getPlatform(((DialogRenderer) settings).appSettings)).appContext.applicationContext.getPackageName();
      // The margin prefix on each line is stripped by trimMargin, leaving package name and
      // version, device details and the log dump separated by blank lines.
      String text = TextUtils.trimMargin("\n                            |Logs from " + packageName + " v"
          + ((DeviceInfo) JGOInternalAppSettings.getPlatform(((DialogRenderer) settings).appSettings)).buildVersion
          + "\n                            |\n                            |"
          + ((DeviceInfo) JGOInternalAppSettings.getPlatform(((DialogRenderer) settings).appSettings)).deviceDetails
          + "\n                            |\n                            |" + Logger2.instance.dump(), null, 1);
      // Shares the collected logs as plain text
      ActivityHost activityHost = ((IntentLauncher) intents).activityHost;
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.setType("text/plain");
      // Started through the activity host so the send intent runs from an activity context.
      activityHost.startActivity(intent);
      return;
    case 1: 
      dialog.dismiss();
      ((DialogRenderer) settings).appSettings.initialized = false;
      return;
    }
  }
}
