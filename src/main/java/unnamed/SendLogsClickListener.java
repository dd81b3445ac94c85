/*
 * Handles the two buttons of a debug dialog. Mode 0 dismisses the dialog, clears the settings'
 * initialized flag, builds a text report from the package name, build version, device details and
 * logger dump, and sends it through a plain-text send intent started by the app delegate. Mode 1
 * only dismisses the dialog and clears the flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import app.core.ActivityHost;
import app.core.DeviceInfo;
import app.devices.DebugDialogRunnable;
import app.devices.IntentLauncher;
import app.observable.Logger2;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.android.JGOInternalAppSettings;

import kotlin.text.StringsKt;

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
      throw null;
    case 0: 
      dialog.dismiss();
      // The settings field must be a DebugDialogRunnable; its settings object supplies both the
      // platform details and the intent launcher.
      JGOInternalAppSettings localJGOInternalAppSettings = ((DebugDialogRunnable) settings).settings;
      localJGOInternalAppSettings.initialized = false;
      JGOIntents intents = localJGOInternalAppSettings.intents;
      String packageName = ((DeviceInfo) ((DebugDialogRunnable) settings).settings.platform).appContext.getApplicationContext().getPackageName();
      // trimMargin drops the blank first line and strips each line's leading spaces up to the
      // pipe, leaving "Logs from <package> v<version>", a blank line, the device details, a blank
      // line, then the dump.
      String text = StringsKt.trimMargin("\n                            |Logs from " + packageName + " v"
          + ((DeviceInfo) ((DebugDialogRunnable) settings).settings.platform).buildVersion
          + "\n                            |\n                            |"
          + ((DeviceInfo) ((DebugDialogRunnable) settings).settings.platform).deviceDetails
          + "\n                            |\n                            |" + Logger2.INSTANCE.dump(), "|");
      // Shares the collected logs as plain text
      ActivityHost activityHost = ((IntentLauncher) intents).getAppDelegate();
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", text);
      intent.setType("text/plain");
      activityHost.startIntent(intent);
      return;
    case 1: 
      dialog.dismiss();
      ((DebugDialogRunnable) settings).settings.initialized = false;
      return;
    }
  }
}
