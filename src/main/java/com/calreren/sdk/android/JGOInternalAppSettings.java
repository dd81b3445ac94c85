/*
 * Holds the SDK's shared services and uses them to apply settings chosen in a debug dialog and to
 * build that dialog's form. showDebugDialog runs at most once per instance and posts a
 * DebugDialogRunnable to the current activity's UI thread, but only when the app context or the
 * active property is in debug mode. applySettings compares the requested property, locale, user
 * key and analytics flag with the values in the SettingsStore. Depending on what differs, it
 * clears session data, caches and running downloads, resets login state, saves, and releases the
 * SDK's interaction state. createDebugLayout stacks rows from createDebugRow, each a label plus an
 * input view tagged with a resource id. The static methods forward to the instance members or
 * return fields.
 */
package com.calreren.sdk.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.animation.FormSubmitter2;
import app.cache2.SettingsStore;
import app.cache2.StateCache;
import app.core.ActivityHost;
import app.core.AppContext;
import app.core.EmptyMarker;
import app.core.SdkHub;
import app.core.UuidProvider;
import app.devices.DebugDialogRunnable;
import app.devices.Display;
import app.downloads.FencesDownloader;
import app.downloads.SceneDownloader2;
import app.monitor.VariableMonitor;
import app.observable.Logger;

import com.calreren.sdk.JGOIntents;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.network.JGONetworkQueue;
import com.calreren.sdk.network.JGOStartupDownloader;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.report.JGOReports;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Every dependency is required: the constructor rejects a null argument, naming the parameter,
 * before storing it.
 */
public final class JGOInternalAppSettings
{
    public static final Companion COMPANION = new Companion(null);
    public static final String TAG = "JGOInternalAppSettings";

    public final JGONetworkQueue networkQueue;
    public final JGOReports report;
    public final EmptyMarker platform;
    public final SettingsStore settings;
    public final ActivityHost appDelegate;
    public final AppContext appContext;
    public final JGOPropertyManager propertyManager;
    /**
     * Its serialized files are deleted when applySettings clears data.
     */
    public final StateCache persistentStoreLoader;
    public final UuidProvider uuid;
    public final JGOIntents intents;
    public final VariableMonitor variableMonitor;
    public final JGOStartupDownloader startupDownloader;
    public final FencesDownloader fencesDownloader;
    public final FormSubmitter2 formSubmitter;
    public final SceneDownloader2 sceneDownloader;

    public JGOInternalAppSettings(
            JGONetworkQueue networkQueue,
            JGOReports report,
            EmptyMarker platform,
            SettingsStore settings,
            ActivityHost appDelegate,
            AppContext appContext,
            JGOPropertyManager propertyManager,
            StateCache persistentStoreLoader,
            UuidProvider uuid,
            JGOIntents intents,
            VariableMonitor variableMonitor,
            JGOStartupDownloader startupDownloader,
            FencesDownloader fencesDownloader,
            FormSubmitter2 formSubmitter,
            SceneDownloader2 sceneDownloader
    )
    {
        if (networkQueue == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "networkQueue");
            throw null;
        }
        this.networkQueue = (networkQueue);
        if (report == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "report");
            throw null;
        }
        this.report = (report);
        if (platform == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "platform");
            throw null;
        }
        this.platform = (platform);
        if (settings == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "settings");
            throw null;
        }
        this.settings = (settings);

        if (appDelegate == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        }
        this.appDelegate = (appDelegate);
        if (appContext == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        }
        this.appContext = (appContext);
        if (propertyManager == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "propertyManager");
            throw null;
        }
        this.propertyManager = (propertyManager);
        if (persistentStoreLoader == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "persistentStoreLoader");
            throw null;
        }
        this.persistentStoreLoader = (persistentStoreLoader);
        if (uuid == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "uuid");
            throw null;
        }
        this.uuid = (uuid);
        if (intents == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "intents");
            throw null;
        }
        this.intents = (intents);
        if (variableMonitor == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "variableMonitor");
            throw null;
        }
        this.variableMonitor = (variableMonitor);
        if (startupDownloader == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "startupDownloader");
            throw null;
        }
        this.startupDownloader = (startupDownloader);
        if (fencesDownloader == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "fencesDownloader");
            throw null;
        }
        this.fencesDownloader = (fencesDownloader);
        if (formSubmitter == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "formSubmitter");
            throw null;
        }
        this.formSubmitter = (formSubmitter);
        if (sceneDownloader == null)
        {
            Intrinsics.checkParameterIsNotNull(null, "sceneDownloader");
            throw null;
        }
        this.sceneDownloader = (sceneDownloader);
    }

    /**
     * Static forwarders that take the instance as their first argument and delegate to it or
     * return one of its fields.
     */
    public static final TableLayout createDebugLayout(
            JGOInternalAppSettings settings,
            boolean showPropertyCode,
            Context context)
    {
        return settings.createDebugLayout(showPropertyCode, context);
    }

    public static final EmptyMarker getPlatform(JGOInternalAppSettings settings)
    {
        return settings.platform;
    }

    public static final JGOPropertyManager getPropertyManager(JGOInternalAppSettings settings)
    {
        return settings.propertyManager;
    }

    public static final SettingsStore getSettings(JGOInternalAppSettings settings)
    {
        return settings.settings;
    }

    public static final UuidProvider getUuid(JGOInternalAppSettings settings)
    {
        return settings.uuid;
    }

    public static final JGOIntents getIntents(JGOInternalAppSettings settings)
    {
        return settings.intents;
    }

    public static final void applySettings(
            JGOInternalAppSettings settings,
            String propertyCode,
            String locale,
            Integer userKey,
            boolean analyticsEnabled,
            boolean clearData,
            boolean useTestServer)
    {
        settings.applySettings(propertyCode, locale, userKey, analyticsEnabled, clearData, useTestServer);
    }

    /**
     * Set by the first showDebugDialog call even when no dialog ends up shown, so every later call
     * returns at once.
     */
    public boolean initialized = false;

    public final void showDebugDialog()
    {
        Logger.Diagnostics.check();

        if (this.initialized)
        {
            return;
        }

        this.initialized = true;

        // The dialog is offered if either flag holds: debug mode on the app context, or a debug
        // flag on the active property.
        boolean debugMode = appContext.debugMode;
        boolean devBuild = this.propertyManager
                .getActiveProperty()
                .isDebug();

        if (debugMode || devBuild)
        {
            // With no current activity nothing is posted, yet initialized stays true, so the
            // dialog will not be offered again by this instance.
            JGOMainActivity activity = appDelegate.currentActivity;
            if (activity != null)
            {
                activity.runOnUiThread(new DebugDialogRunnable(this, debugMode, activity));
            }
        }

    }

    /**
     * Applies the dialog's values and decides from the differences what to reset. Reports are
     * disabled for the whole call and re-enabled in the finally block, even if a step throws.
     */
    public final void applySettings(
            String propertyCode,
            String locale,
            Integer userKey,
            boolean analyticsEnabled,
            boolean clearData,
            boolean useTestServer)
    {
        try
        {
            report.disabled = true;
            // A null propertyCode means no property is looked up; a code the manager cannot
            // resolve leaves property null as well.
            JGOProperty property =
                    propertyCode != null ? propertyManager.getProperty(propertyCode) : null;
            boolean changedProperty = false;
            // A property change is only detected in debug mode and only for a resolved property;
            // the code comparison ignores case, so "abc" and "ABC" count as the same.
            if (appContext.debugMode && property != null)
            {
                settings.loadSettings();
                changedProperty = !StringsKt.equals(settings.activePropertyCode, propertyCode, true);
            }
            // The store is reloaded before each read, so every comparison uses freshly loaded
            // values.
            settings.loadSettings();
            boolean changedLanguage = !StringsKt.equals(settings.locale, locale, true);
            settings.loadSettings();
            // lastCode is turned into a string and parsed back to an Integer before comparing with
            // userKey. Examples: 42 against 42 is unchanged; null against null is unchanged; null
            // against 7 is a change. A string that does not parse gives null.
            String lastCodeString = settings.lastCode != null ? String.valueOf(settings.lastCode) : null;
            boolean changedDealerCode = !Intrinsics.areEqual(
                    lastCodeString != null ? StringsKt.toIntOrNull(lastCodeString) : null,
                    userKey);
            settings.loadSettings();
            boolean changedAnalytics = settings.analyticsEnabled != analyticsEnabled;
            // A new user key dismisses the current activity's layout before any settings are
            // written.
            if (changedDealerCode)
            {
                JGOMainActivity current = appDelegate.currentActivity;
                if (current != null) {
                    current.delegate.layout.dismiss();
                }
            }

            // The test-server flag is only written in debug mode; otherwise the stored value is
            // kept.
            if (appContext.debugMode)
            {
                settings.useTestServer = useTestServer;
            }

            // Outside debug mode a resolved property still becomes active, but changedProperty
            // stays false, so this alone triggers no clearing.
            if (property != null)
            {
                propertyManager.setActiveProperty(property);
                settings.activePropertyCode = property.getPropertyCode();
            }

            // Clearing the session would wipe the new values, so locale, key and analytics flag
            // are written back and saved right after it. Interaction is then blocked while the
            // stored files, polling, downloads, form submissions and the network cache are
            // cleared.
            if (clearData || changedProperty)
            {
                settings.clearSession();
                settings.locale = locale;
                if (changedDealerCode)
                {
                    settings.lastCode = userKey;
                }
                settings.analyticsEnabled = analyticsEnabled;

                settings.saveSettings();

                SdkHub.Companion.getInstance().interactionState.blocked = true;
                persistentStoreLoader.clearSerializedFiles();
                variableMonitor.cancelPolling();
                startupDownloader.cancel();
                fencesDownloader.cancel();
                sceneDownloader.cancel();

                formSubmitter.cancel();

                networkQueue.clearCache();

            }
            // Any changed value drops the install id and turns off remember-me and auto-login. A
            // clearData request with nothing changed does not enter this block.
            if (changedProperty || changedLanguage || changedAnalytics || changedDealerCode)
            {
                settings.installId = null;

                settings.rememberMe = false;

                settings.autoLogin = false;

                settings.locale = locale;
                if (changedDealerCode)
                {
                    settings.lastCode = userKey;
                }
                settings.analyticsEnabled = analyticsEnabled;

                settings.saveSettings();
            }

            // Any reset or change ends with interaction blocked and then released with false; a
            // call that changes nothing leaves the interaction state alone.
            if (clearData || changedProperty || changedLanguage || changedAnalytics
                    || changedDealerCode)
            {
                SdkHub.Companion.getInstance().interactionState.blocked = true;
                SdkHub.Companion.getInstance().interactionState.release(false);

            }
        }
        finally
        {
            report.disabled = false;
        }
    }


    /**
     * Builds the debug form as a full-width TableLayout with 10 dp side margins. Column 1, which
     * holds the input views, stretches to fill the width. Rows appear in this order: optional
     * Property spinner, Server and App ID fields, Secure, Clear Data and Debug switches, then the
     * read-only Device Token.
     */
    public final TableLayout createDebugLayout(boolean showPropertyCode, Context context)
    {

        TableLayout main = new TableLayout(context);
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.setMargins(Display.Companion.dpToPixelsIn(10, context), 0, Display.Companion.dpToPixelsIn(
                10,
                context), 0);
        main.setLayoutParams(params);
        main.setGravity(Gravity.CENTER);
        main.setColumnStretchable(1, true);

        // The property spinner row is added only when asked for; the other rows are always
        // present.
        if (showPropertyCode)
        {
            TableRow propertyRow = createDebugRow(
                    "Property",
                    R.id.debug_dialog_property_spinner,
                    Companion.DebugDialogTableRow.SPINNER,
                    context);
            main.addView(propertyRow);

        }

        TableRow serverRow = createDebugRow(
                "Server",
                R.id.debug_dialog_server_edittext,
                Companion.DebugDialogTableRow.EDITTEXT,
                context);
        main.addView(serverRow);

        TableRow appIdRow = createDebugRow(
                "App ID",
                R.id.debug_dialog_app_id,
                Companion.DebugDialogTableRow.EDITTEXT,
                context);
        main.addView(appIdRow);

        TableRow secureRow = createDebugRow(
                "Secure",
                R.id.debug_dialog_secure_switch,
                Companion.DebugDialogTableRow.SWITCH,
                context);
        main.addView(secureRow);

        TableRow cleardataRow = createDebugRow(
                "Clear Data",
                R.id.debug_dialog_cleardata_switch,
                Companion.DebugDialogTableRow.SWITCH,
                context);
        main.addView(cleardataRow);

        TableRow debugRow = createDebugRow(
                "Debug",
                R.id.debug_dialog_debug_switch,
                Companion.DebugDialogTableRow.SWITCH,
                context);
        main.addView(debugRow);

        TableRow deviceTokenRow = createDebugRow(
                "Device Token",
                R.id.debug_dialog_device_token_text,
                Companion.DebugDialogTableRow.TEXTVIEW,
                context);
        main.addView(deviceTokenRow);

        return main;
    }

    /**
     * Builds one row: a medium-text label with 3 dp padding and a 5 dp left margin, then a view
     * picked by type and given the id, so it can be looked up later by that id. The text
     * appearance call goes through the single-argument form on API 23 and later and the Context
     * form before it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @SuppressWarnings("deprecation")
    public final TableRow createDebugRow(
            String label,
            int id,
            Companion.DebugDialogTableRow type,
            Context context)
    {
        TableRow row = new TableRow(context);
        row.setBackground(null);

        TableRow.LayoutParams typeParams = new TableRow.LayoutParams();
        typeParams.setMargins(Display.Companion.dpToPixelsIn(5, context), 0, 0, 0);

        TextView labelTextView = new TextView(context);
        int padding = Display.Companion.dpToPixelsIn(3, context);
        labelTextView.setPadding(padding, padding, padding, padding);
        labelTextView.setText(label);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            labelTextView.setTextAppearance(android.R.style.TextAppearance_Medium);
        } else {
            labelTextView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        }

        row.addView(labelTextView, typeParams);

        if (type == Companion.DebugDialogTableRow.SWITCH)
        {
            Switch view = new Switch(context);
            TableRow.LayoutParams viewParams =
                    new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            view.setId(id);
            // setShowText is only called if reflection finds it on Switch; when the lookup fails,
            // the switch keeps its default look and the row is still built.
            try
            {
                Class[] paramTypes = new Class[] { Boolean.TYPE };
                Switch.class.getMethod("setShowText", paramTypes);
                view.setShowText(true);
            }
            catch (NoSuchMethodException | SecurityException ex)
            {
                // setShowText is unavailable, keep the default look
            }

            row.addView(view, viewParams);

            // The switch text appearance is only set on API 23 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setSwitchTextAppearance(context, android.R.style.TextAppearance_Medium);
            }
        } else if (type == Companion.DebugDialogTableRow.EDITTEXT)
        {
            EditText view = new EditText(context);
            TableRow.LayoutParams viewParams =
                    new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            view.setId(id);
            view.setSingleLine();
            row.addView(view, viewParams);
        } else if (type == Companion.DebugDialogTableRow.TEXTVIEW)
        {
            // The token view is right-aligned with a 10 dp right margin so its text sits against
            // the row's end.
            TextView view = new TextView(context);
            TableRow.LayoutParams viewParams =
                    new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            viewParams.setMargins(0, 0, Display.Companion.dpToPixelsIn(10, context), 0);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                view.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            } else {
                view.setTextAppearance(android.R.style.TextAppearance_Medium);
            }
            view.setGravity(Gravity.RIGHT);
            view.setId(id);
            row.addView(view, viewParams);
        } else if (type == Companion.DebugDialogTableRow.SPINNER)
        {
            Spinner view = new Spinner(context);
            TableRow.LayoutParams viewParams =
                    new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            view.setId(id);
            row.addView(view, viewParams);
        } else
        {
            // A row type not handled above is rejected with its name rather than producing a row
            // with no input view.
            throw new IllegalArgumentException(type.name());
        }

        return row;
    }

    public static final class Companion
    {
        /**
         * The kinds of input view that createDebugRow can place beside a label.
         */
        private enum DebugDialogTableRow
        {
            EDITTEXT,
            SWITCH,
            TEXTVIEW,
            SPINNER
        }

        public Companion(DefaultConstructorMarker marker)
        {
        }
    }
}
