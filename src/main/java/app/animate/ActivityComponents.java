/*
 * Builds, in a single constructor, the activity-scoped objects for a JGOMainActivity out of the
 * shared SdkHub. A splash view, a root scene layout and a tray are assembled into one scene
 * container. A Facebook manager, a permission handler and a dialog handler follow, and a
 * MainPresenter that receives most of them comes last. Each object is created after everything it
 * takes, so the statement order in the constructor is the dependency order. Every field is final
 * and set once here.
 */
package app.animate;

import android.app.Application;

import app.box.view.RootSceneLayout;
import app.box.view.SceneContainerLayout;
import app.box.view.SplashView;
import app.box.view.TrayLayout;
import app.core.SdkHub;
import app.observable.SubscriptionList;

import com.calreren.sdk.android.ui.JGOMainActivity;

public final class ActivityComponents {

    /**
     * One list shared by the splash view, root layout, tray, container and presenter.
     */
    public final SubscriptionList subscriptions;
    public final SceneContainerLayout sceneContainer;
    public final MainPresenter mainController;
    public final FacebookManager facebook;
    public final LegacyLayoutHelper legacyLayoutHelper;
    public final PermissionResultHandler permissionHandler;
    public final DialogHandler dialogCoordinator;
    public final SdkHub singletons;
    public final JGOMainActivity activity;

    public ActivityComponents(SdkHub singletons, JGOMainActivity activity) {
        this.singletons = singletons;
        this.activity = activity;

        // Created first because each view and the presenter below receive this same list instance.
        this.subscriptions = new SubscriptionList();
        SplashView v = new SplashView(
            this.activity,
            this.singletons.propertyManager,
            this.subscriptions,
            this.singletons.loaderState);

        RootSceneLayout rootSceneLayout = new RootSceneLayout(
            this.activity,
            this.singletons.screenState,
            this.singletons.display,
            this.singletons.sceneRouter,
            this.singletons.sceneLayoutSwitcher,
            this.singletons.interactionState,
            this.singletons.imageDownloader,
            this.singletons.reports,
            this.singletons.loaderState,
            this.singletons.sceneTemplateCache,
            this.singletons.taskExecutor,
            this.subscriptions);

        TrayLayout tray = new TrayLayout(
            this.activity,
            subscriptions,
            this.singletons.screenState,
            this.singletons.tray,
            this.singletons.display,
            this.singletons.taskExecutor);

        // Must follow the three views above, since it takes them as its children.
        this.sceneContainer = new SceneContainerLayout(
            this.activity,
            this.singletons.variableMonitor,
            this.singletons.tray,
            this.singletons.itemQueue,
            this.singletons.dialogDispatcher,
            this.subscriptions,
            v,
            rootSceneLayout,
            tray);

        Object faceBookManagerInstance = FacebookManager.Companion;
        Application ctx = this.activity.getApplication();
        // Given the application context from the activity, not the activity itself.
        this.facebook = new FacebookManager(ctx, this.singletons.reports);

        this.legacyLayoutHelper = new LegacyLayoutHelper();
        this.permissionHandler = new PermissionResultHandler(this.singletons.appPermissions, this.singletons.sceneContext);
        this.dialogCoordinator = new DialogHandler(this.singletons.actionQueue);

        Object mainPresenterInstance = MainPresenter.Companion;
        // Built last because it needs the container, Facebook manager, permission handler, dialog
        // handler and layout helper created above.
        this.mainController = new MainPresenter(
            this.singletons.appLifecycle,
            this.singletons.interactionState,
            this.singletons.textMeasurer,
            this.singletons.backButtonHandler,
            this.singletons.sceneRouter,
            this.singletons.propertyManager,
            this.singletons.settingsStore,
            this.singletons.qrScanHelper,
            this.singletons.display,
            this.activity,
            this.legacyLayoutHelper,
            this.singletons.screenState,
            this.singletons.getUsb(),
            this.facebook,
            this.permissionHandler,
            this.sceneContainer,
            this.singletons.dialogDispatcher,
            this.subscriptions,
            this.singletons.deepLinkHandler,
            this.singletons.previewMode,
            this.dialogCoordinator,
            this.singletons.sceneTemplateCache);
    }
}
