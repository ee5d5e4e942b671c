/*
 * Runs one of several unrelated background tasks, chosen by an integer case number and fed two
 * untyped arguments that each case casts to the types it needs. The tasks include finishing a
 * remote service connection, starting an analytics runtime (components, consent, install and
 * first-open times, app id checks, first uploads), sending screen or consent data to a bound
 * service, chaining a task continuation, attaching a runnable to a fragment, reacting to a
 * Firestore credential change, registering a query listener, logging a stream message, and running
 * a runnable before releasing a permit. The fields are final, so each run() call repeats the same
 * task with the same arguments.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.firebase.firestore.FirebaseFirestoreException;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int caseId;

    /**
     * What these hold depends entirely on caseId; each case casts them, so an argument of the
     * wrong type fails with ClassCastException only when run() executes, not when the object is
     * built.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments without checks; a null or wrongly typed argument is only noticed inside
     * the chosen case of run().
     */
    public SwitchRunnable(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        // Every case ends with return, so exactly one task runs per call; any caseId without its
        // own case, such as 1 or 17, goes to the default branch.
        switch (this.caseId) {
            case 0: {
                ServiceConnector serviceFactory = (ServiceConnector) firstArg;
                IBinder service = (IBinder) secondArg;

                // Holds the connector's monitor so the proxy, the state value and the failure path
                // change together for any other code that synchronizes on the same object.
                synchronized (serviceFactory) {
                    String errorMsg;

                    try {
                        if (service != null) {
                            // A RemoteException raised while wrapping the binder or starting the
                            // connect task is caught below and turned into the same failure path
                            // as a null binder.
                            RemoteServiceProxy proxy = new RemoteServiceProxy(service);
                            serviceFactory.serviceProxy = proxy;
                            serviceFactory.connectionState = 2;
                            // After the state is set to 2, the follow-up ConnectTask is handed to
                            // the holder's executor and this task returns without calling
                            // failConnection.
                            serviceFactory.connectionHolder.executor.execute(new ConnectTask(serviceFactory, 0));
                            return;
                        }
                        errorMsg = "Null service connection";
                    } catch (RemoteException e) {
                        errorMsg = e.getMessage();
                    }
                    // Reached both for a null binder and for a RemoteException; with code 0 and
                    // the message, which can itself be null if the exception carries none.
                    serviceFactory.failConnection(0, errorMsg);
                }
                return;
            }
            case 2:
                ((StringEventSink) firstArg).onEvent((String) secondArg);
                return;
            case 3: {
                AnalyticsRuntime runtime = (AnalyticsRuntime) secondArg;
                InitParams initParams = (InitParams) firstArg;
                // Initialization must run on the scheduler's worker thread; the check is made
                // before any component is built.
                runtime.getScheduler().checkOnWorkerThread();
                Objects.requireNonNull((AnalyticsRuntime) runtime.config.owner);
                // Each component is built, initialized or registered, and only then stored on the
                // runtime, so later steps such as getPackageName() read fully set-up parts.
                DeviceInfo deviceInfo = new DeviceInfo(runtime);
                deviceInfo.initialize();
                runtime.deviceInfo = deviceInfo;
                AppIdentity appIdentity = new AppIdentity(runtime, initParams.metadataVersion);
                appIdentity.register();
                runtime.appIdentity = appIdentity;
                NetworkMonitor networkMonitor = new NetworkMonitor(runtime);
                networkMonitor.register();
                runtime.networkMonitor = networkMonitor;
                MeasurementClient client = new MeasurementClient(runtime);
                client.register();
                runtime.measurementClient = client;
                runtime.earlyComponent.markInitialized();
                runtime.baseComponent.markInitialized();
                runtime.sharedComponent = new OwnedComponent((Object) runtime);
                AppIdentity identity = runtime.appIdentity;
                // Running this case twice against the same runtime reaches this check with the
                // flag already set and throws, leaving the earlier setup in place.
                if (identity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                identity.onInitialize();
                ((AnalyticsRuntime) identity.owner).initializedCount.incrementAndGet();
                identity.initialized = true;
                LogChannel notice = runtime.getLogger().notice;
                runtime.config.getVersion();
                notice.logWithValue("App measurement initialized, version", 39000L);
                runtime.getLogger().notice.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appIdentity.getPackageName();
                // The debug-mode hints are printed only when no override app id is set on the
                // runtime.
                if (TextUtils.isEmpty(runtime.overrideAppId)) {
                    if (runtime.getUtils().isDebugApp(packageName)) {
                        runtime.getLogger().notice
                                .log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        LogChannel notice1 = runtime.getLogger().notice;
                        String packageNameText = String.valueOf(packageName);
                        // String.valueOf turns a null package name into the text "null", so the
                        // bare message is used only for an empty name; a package "a.b" gives the
                        // message ending in "debug.firebase.analytics.app a.b".
                        notice1.log(packageNameText.length() != 0
                                ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(packageNameText)
                                : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                runtime.getLogger().debug.log("Debug-level message logging enabled");
                // For example componentCount 5 with only 4 increments logs both numbers as an
                // error; setup still continues and the runtime is marked initialized.
                if (runtime.componentCount != runtime.initializedCount.get()) {
                    runtime.getLogger().error
                            .logWithValues("Not all components initialized", runtime.componentCount, runtime.initializedCount.get());
                }
                runtime.initialized = true;

                // Apply consent defaults from the manifest or from the initialization arguments.
                InitializationArgs initArgs = initParams.initArgs;
                runtime.getScheduler().checkOnWorkerThread();
                ConsentFlags.ensureLoaded();
                MeasurementConfig config = runtime.config;
                FlagDef<Boolean> consentFlag = MeasurementFlags.CONSENT;
                // Consent defaults are processed only when the CONSENT flag is on; otherwise the
                // stored consent is neither read nor applied here.
                if (config.getFlag(null, consentFlag)) {
                    ConsentSettings consent = runtime.getPreferences().getConsentSettings();
                    MeasurementPreferences preferences = runtime.getPreferences();
                    Object preferencesOwner = preferences.owner;
                    preferences.ensureInitialized();
                    SharedPreferences sharedPreferences = preferences.getSharedPreferences();
                    // Starts at 100 and is replaced by 20 or 40 only when a new consent setting is
                    // chosen below; it is the source value passed to setConsent.
                    int consentSource = 100;
                    // A missing "consent_source" entry reads as 100, which matches neither 30 nor
                    // 40 in the check below.
                    int storedSource = sharedPreferences.getInt("consent_source", 100);
                    MeasurementConfig config1 = runtime.config;
                    FlagDef<Boolean> defaultConsentFlag = MeasurementFlags.DEFAULT_CONSENT;
                    ConsentSettings newConsent;
                    // With the default-consent flag on, manifest metadata is tried first, then an
                    // existing stored source, then the init bundle; with it off, only the init
                    // bundle is considered.
                    if (config1.getFlag(null, defaultConsentFlag)) {
                        MeasurementConfig config2 = runtime.config;
                        Object config2Owner = config2.owner;
                        ConsentFlags.ensureLoaded();
                        Boolean adStorage;
                        if (!config2.getFlag(null, defaultConsentFlag)) {
                            adStorage = null;
                        } else {
                            // Yields null when the manifest has no such entry, which lets the two
                            // values be tested for absence below.
                            adStorage = config2.getBooleanMetadata("google_analytics_default_allow_ad_storage");
                        }
                        MeasurementConfig config3 = runtime.config;
                        Object config3Owner = config3.owner;
                        ConsentFlags.ensureLoaded();
                        Boolean analyticsStorage;
                        if (!config3.getFlag(null, defaultConsentFlag)) {
                            analyticsStorage = null;
                        } else {
                            analyticsStorage = config3.getBooleanMetadata("google_analytics_default_allow_analytics_storage");
                        }
                        // The manifest values are used only if at least one is present and the
                        // preferences accept source 20; for example ad storage true with analytics
                        // storage unset gives ConsentSettings(true, null) with source 20.
                        if (adStorage == null && analyticsStorage == null || !runtime.getPreferences().canOverwriteConsent(20)) {
                            // With a GMP app id present and a stored source of 30 or 40, consent
                            // is reset to DEFAULT under source 20, but newConsent stays null, so
                            // applyConsent below still receives the settings read at the start of
                            // this block.
                            if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && (storedSource == 30 || storedSource == 40)) {
                                runtime.getController().setConsent(ConsentSettings.DEFAULT, 20, runtime.startTime);
                                newConsent = null;
                            } else if (initArgs != null && initArgs.consentBundle != null && runtime.getPreferences().canOverwriteConsent(40)) {
                                newConsent = ConsentSettings.fromBundle(initArgs.consentBundle);
                                if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                                    consentSource = 40;
                                } else {
                                    newConsent = null;
                                }
                            } else {
                                newConsent = null;
                            }
                        } else {
                            newConsent = new ConsentSettings(adStorage, analyticsStorage);
                            consentSource = 20;
                        }
                        // Only a chosen setting is written and replaces the stored one that
                        // applyConsent receives.
                        if (newConsent != null) {
                            runtime.getController().setConsent(newConsent, consentSource, runtime.startTime);
                            consent = newConsent;
                        }
                    } else if (initArgs != null && initArgs.consentBundle != null && runtime.getPreferences().canOverwriteConsent(40)) {
                        newConsent = ConsentSettings.fromBundle(initArgs.consentBundle);
                        if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                            runtime.getController().setConsent(newConsent, 40, runtime.startTime);
                            consent = newConsent;
                        }
                    }
                    // Always applies some settings in this block: either the newly chosen ones or
                    // the stored ones read before any change.
                    runtime.getController().applyConsent(consent);
                }
                // The install time is written once, on the first start where it still reads 0,
                // using the wall clock.
                if (runtime.getPreferences().installTime.get() == 0L) {
                    LongPreference installTime = runtime.getPreferences().installTime;
                    Objects.requireNonNull((SystemClockSource) runtime.clock);
                    installTime.set(System.currentTimeMillis());
                }
                // First open is recorded once as the runtime's start time; later starts see a
                // non-zero value and skip this.
                if (Long.valueOf(runtime.getPreferences().firstOpen.get()).longValue() == 0L) {
                    runtime.getLogger().info.logWithValue("Persisting first open", runtime.startTime);
                    runtime.getPreferences().firstOpen.set(runtime.startTime);
                }
                PendingStateTracker tracker = runtime.getController().pendingStateTracker;
                // A pending state is cleared only when it exists and has expired; a pending,
                // unexpired state is kept.
                if (tracker.isPending() && tracker.isExpired()) {
                    tracker.owner.getPreferences().pendingState.set(null);
                }
                // When uploads are impossible, the missing-permission and missing-component errors
                // are logged only if measurement is enabled; the upload flag is still written at
                // the end.
                if (!runtime.canUpload()) {
                    if (runtime.isEnabled()) {
                        if (!runtime.getUtils().hasPermission("android.permission.INTERNET")) {
                            runtime.getLogger().error.log("App is missing INTERNET permission");
                        }
                        if (!runtime.getUtils().hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            runtime.getLogger().error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        // Receiver and service registration checks are skipped for instant apps
                        // and for package-side configurations.
                        if (!PackageInfoWrapper.get(runtime.context).isInstantApp() && !runtime.config.isPackageSide()) {
                            if (!ReceiverCheck.isReceiverEnabled(runtime.context)) {
                                runtime.getLogger().error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.isServiceEnabled(runtime.context)) {
                                runtime.getLogger().error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        runtime.getLogger().error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // Stored app ids are compared with the current ones; a change resets the local data.
                    storeAppIds: {
                        if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                            AppIdentity identity2 = runtime.getAppIdentity();
                            identity2.checkInitialized();
                            if (TextUtils.isEmpty(identity2.admobAppId)) {
                                break storeAppIds;
                            }
                        }
                        MeasurementUtils utils = runtime.getUtils();
                        String gmpAppId = runtime.getAppIdentity().getGmpAppId();
                        MeasurementPreferences prefs = runtime.getPreferences();
                        prefs.ensureInitialized();
                        String storedGmpAppId = prefs.getSharedPreferences().getString("gmp_app_id", null);
                        AppIdentity identity3 = runtime.getAppIdentity();
                        identity3.checkInitialized();
                        String admobAppId = identity3.admobAppId;
                        MeasurementPreferences prefs1 = runtime.getPreferences();
                        prefs1.ensureInitialized();
                        // Compares the current GMP and AdMob ids with the ones saved on the
                        // previous start; the saved values are null on a first start.
                        if (utils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, prefs1.getSharedPreferences().getString("admob_app_id", null))) {
                            runtime.getLogger().notice
                                    .log("Rechecking which service to use due to a GMP App Id change");
                            MeasurementPreferences prefs2 = runtime.getPreferences();
                            prefs2.ensureInitialized();
                            // The measurement-enabled setting is read before the clear and written
                            // back afterwards, so it is the only preference kept through the
                            // reset.
                            Boolean measurementEnabled = prefs2.getMeasurementEnabled();
                            SharedPreferences.Editor editor = prefs2.getSharedPreferences().edit();
                            // Clears every entry in these shared preferences, including stored
                            // consent and the saved ids, before the database and client data are
                            // reset.
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                prefs2.setMeasurementEnabled(measurementEnabled);
                            }
                            runtime.getDatabase().resetData();
                            runtime.measurementClient.disconnect();
                            runtime.measurementClient.resetAnalyticsData();
                            // After the reset, first open is set again to this start's time and
                            // the app instance id is removed, so both are rebuilt for the new app
                            // id.
                            runtime.getPreferences().firstOpen.set(runtime.startTime);
                            runtime.getPreferences().appInstanceId.set(null);
                        }
                        MeasurementPreferences prefs3 = runtime.getPreferences();
                        String currentGmpAppId = runtime.getAppIdentity().getGmpAppId();
                        prefs3.ensureInitialized();
                        SharedPreferences.Editor editor = prefs3.getSharedPreferences().edit();
                        // The current ids are saved on every start, whether or not they changed,
                        // so the next start compares against these values.
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        MeasurementPreferences prefs4 = runtime.getPreferences();
                        AppIdentity identity4 = runtime.getAppIdentity();
                        identity4.checkInitialized();
                        String currentAdmobAppId = identity4.admobAppId;
                        prefs4.ensureInitialized();
                        SharedPreferences.Editor editor2 = prefs4.getSharedPreferences().edit();
                        editor2.putString("admob_app_id", currentAdmobAppId);
                        editor2.apply();
                    }
                    ConsentFlags.ensureLoaded();
                    // When consent is processed and analytics storage is not allowed, the stored
                    // app instance id is dropped before it is copied into the controller cache.
                    if (runtime.config.getFlag(null, consentFlag) && !runtime.getPreferences().getConsentSettings().isAnalyticsAllowed()) {
                        runtime.getPreferences().appInstanceId.set(null);
                    }
                    AnalyticsController controller = runtime.getController();
                    String appInstanceId = runtime.getPreferences().appInstanceId.get();
                    // The controller's cache receives the persisted id, which may be null after
                    // the resets above.
                    controller.cachedAppInstanceId.set(appInstanceId);
                    RolloutFlags.ensureLoaded();
                    if (runtime.config.getFlag(null, MeasurementFlags.FEATURE_ROLLOUTS)) {
                        OwnedComponent utilsComponent = runtime.getUtils();
                        // Loading the class by name only tests whether Remote Config is present;
                        // when it is absent and a rollout state is stored, that state is cleared
                        // with a warning.
                        try {
                            ((AnalyticsRuntime) utilsComponent.owner).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            if (!TextUtils.isEmpty(runtime.getPreferences().rolloutState.get())) {
                                runtime.getLogger().warning.log("Remote config removed with active feature rollouts");
                                runtime.getPreferences().rolloutState.set(null);
                            }
                        }
                    }
                    // With neither app id set, only the upload flag is written and the rest of
                    // startup (session timer, instance id request, default parameters) is skipped.
                    if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                        AppIdentity identity5 = runtime.getAppIdentity();
                        identity5.checkInitialized();
                        if (TextUtils.isEmpty(identity5.admobAppId)) {
                            runtime.getPreferences().uploadEnabled.set(runtime.config.getFlag(null, MeasurementFlags.UPLOAD_ENABLED));
                            return;
                        }
                    }
                    boolean enabled = runtime.isEnabled();
                    SharedPreferences deferredPreferences = runtime.getPreferences().deferredPreferences;
                    // The deferred-collection entry is written only if it was never stored and
                    // collection is not configured; it is the inverse of enabled, so a disabled
                    // runtime stores true.
                    if ((deferredPreferences == null ? true : !deferredPreferences.contains("deferred_analytics_collection"))
                            && !runtime.config.isCollectionConfigured()) {
                        runtime.getPreferences().setDeferredCollection(!enabled);
                    }
                    if (enabled) {
                        runtime.getController().enableCollection();
                    }
                    // Starts the session timer, then asks the measurement client for the app
                    // instance id and queues the stored default parameters with freshly built app
                    // metadata.
                    runtime.getSessionManager().sessionTimer.start();
                    runtime.getMeasurementClient().requestAppInstanceId(new AtomicReference<>());
                    MeasurementClient client1 = runtime.getMeasurementClient();
                    Bundle defaultParams = runtime.getPreferences().defaultParams.get();
                    client1.ensureInitialized();
                    client1.checkInitialized();
                    AppMetadata metadata = client1.buildAppMetadata(false);
                    client1.enqueue(new SendDefaultParamsTask(client1, metadata, defaultParams));
                }
                // Reached on both the upload and no-upload paths; it stores the current
                // UPLOAD_ENABLED flag value.
                runtime.getPreferences().uploadEnabled.set(runtime.config.getFlag(null, MeasurementFlags.UPLOAD_ENABLED));
                return;
            }
            case 4:
                ((EventHandlerHolder) secondArg).eventProcessor.ensureStarted();
                if (((SessionInfo) firstArg).property.getValue() == null) {
                    EventProcessor processor = ((EventHandlerHolder) secondArg).eventProcessor;
                    SessionInfo sessionInfo = (SessionInfo) firstArg;
                    Objects.requireNonNull(processor);
                    AppMetadata metadata = processor.getAppMetadata(sessionInfo.appId);
                    // Nothing is changed when no app metadata is found for the session's app id.
                    if (metadata != null) {
                        processor.removeConditionalProperty(sessionInfo, metadata);
                    }
                } else {
                    EventProcessor processor = ((EventHandlerHolder) secondArg).eventProcessor;
                    SessionInfo sessionInfo = (SessionInfo) firstArg;
                    Objects.requireNonNull(processor);
                    AppMetadata metadata = processor.getAppMetadata(sessionInfo.appId);
                    if (metadata != null) {
                        processor.setConditionalProperty(sessionInfo, metadata);
                    }
                }
                return;
            case 5: {
                ((EventHandlerHolder) secondArg).eventProcessor.ensureStarted();
                EventProcessor processor = ((EventHandlerHolder) secondArg).eventProcessor;
                AppMetadata metadata = (AppMetadata) firstArg;
                // Must run on the worker thread and with the processor ready; an empty or null app
                // id is rejected with IllegalArgumentException before processing.
                processor.owner.getScheduler().checkOnWorkerThread();
                processor.ensureReady();
                if (TextUtils.isEmpty(metadata.appId)) throw new IllegalArgumentException("App id must not be empty");
                processor.processAppMetadata(metadata);
                return;
            }
            case 6:
                ((AnalyticsController) secondArg).setAnalyticsCollectionEnabled((Boolean) firstArg, true);
                return;
            case 7: {
                MeasurementClient analytics = (MeasurementClient) secondArg;
                RemoteService analyticsService = analytics.remoteService;
                // Without a connected remote service the screen data is not sent or queued; only
                // an error is logged.
                if (analyticsService == null) {
                    ((AnalyticsRuntime) analytics.owner).getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ScreenEvent screenEvent = (ScreenEvent) firstArg;
                        String packageName;
                        String screenName;
                        long timestamp;
                        String screenClass;
                        // A null screen event still sends a call, with timestamp 0 and null screen
                        // class and name; the package name is sent in both branches.
                        if (screenEvent == null) {
                            packageName = ((AnalyticsRuntime) analytics.owner).context.getPackageName();
                            timestamp = 0L;
                            screenClass = null;
                            screenName = null;
                        } else {
                            timestamp = screenEvent.timestamp;
                            screenClass = screenEvent.screenClass;
                            screenName = screenEvent.screenName;
                            packageName = ((AnalyticsRuntime) analytics.owner).context.getPackageName();
                        }
                        analyticsService.setCurrentScreen(timestamp, screenClass, screenName, packageName);
                        // The client's queue is flushed only after a successful send; a
                        // RemoteException is logged and nothing is flushed.
                        analytics.flushQueue();
                        return;
                    } catch (RemoteException e) {
                        ((AnalyticsRuntime) analytics.owner).getLogger().error.logWithValue("Failed to send current screen to the service", e);
                        return;
                    }
                }
                return;
            }
            case 8: {
                MeasurementClient analytics2 = (MeasurementClient) secondArg;
                RemoteService analyticsService2 = analytics2.remoteService;
                if (analyticsService2 == null) {
                    ((AnalyticsRuntime) analytics2.owner).getLogger().error.log("Failed to send consent settings to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AppMetadata appMetadata = (AppMetadata) firstArg;
                        // A null metadata argument throws NullPointerException with "null
                        // reference", which the RemoteException handler below does not catch, so
                        // it leaves run().
                        Objects.requireNonNull(appMetadata, "null reference");
                        analyticsService2.setConsent(appMetadata);
                        analytics2.flushQueue();
                        return;
                    } catch (RemoteException e) {
                        ((AnalyticsRuntime) analytics2.owner).getLogger().error.logWithValue("Failed to send consent settings to the service", e);
                        return;
                    }
                }
                return;
            }
            case 9: {
                // The connecting flag is cleared under the connection's monitor even when the
                // service is not installed.
                ServiceConnectionState serviceConnection = (ServiceConnectionState) secondArg;
                synchronized (serviceConnection) {
                    serviceConnection.connecting = false;
                    // The new service is stored only if the client has not been disconnected in
                    // the meantime; otherwise it is dropped and nothing is flushed.
                    if (!serviceConnection.measurementClient.isDisconnected()) {
                        ((AnalyticsRuntime) serviceConnection.measurementClient.owner).getLogger().info.log("Connected to service");
                        MeasurementClient analytics3 = serviceConnection.measurementClient;
                        RemoteService service2 = (RemoteService) firstArg;
                        analytics3.ensureInitialized();
                        // A null service fails here with NullPointerException before the client's
                        // field is changed.
                        Objects.requireNonNull(service2, "null reference");
                        analytics3.remoteService = service2;
                        // Queued calls are flushed once the service is stored, and the client is
                        // then told the connection is up.
                        analytics3.flushQueue();
                        analytics3.onServiceConnected();
                    }
                }
                return;
            }
            case 10:
                ((AppMeasurementDynamiteService) this.secondArg).OooO00o.getController().setEventInterceptor((RemoteServiceProxy) this.firstArg);
                return;
            case 11: {
                TaskCompletionHelper helper = (TaskCompletionHelper) this.secondArg;
                TaskHandle task;

                try {
                    // The continuation turns the finished task into a new task; any failure it
                    // raises fails the completion source instead of leaving run().
                    task = (TaskHandle) ((TaskContinuation) helper.continuation).then((TaskHandle) this.firstArg);
                } catch (WrappedException2 e) {
                    // A WrappedException2 is unwrapped when its cause is an Exception, so the
                    // source fails with that cause; otherwise the wrapper itself is used.
                    if (e.getCause() instanceof Exception) {
                        ((TaskImpl) helper.completionSource).setException((Exception) e.getCause());
                        return;
                    }
                    ((TaskImpl) helper.completionSource).setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskImpl) helper.completionSource).setException(e);
                    return;
                }

                // A continuation that returns null fails the source with a NullPointerException
                // carrying "Continuation returned null".
                if (task == null) {
                    NullPointerException e = new NullPointerException("Continuation returned null");
                    ((TaskImpl) helper.completionSource).setException(e);
                } else {
                    Executor executor = ExecutorHolder.WORKER_EXECUTOR;
                    // The helper listens to the returned task for success, failure and completion
                    // on the worker executor, so that task's outcome decides how the source
                    // completes.
                    task.addOnSuccessListener(executor, helper);
                    task.addOnFailureListener(executor, helper);
                    task.addOnCompleteListener(executor, helper);
                }
                return;
            }
            case 12: {
                TaskCompletionHelper listTaskCompletionHelpers = (TaskCompletionHelper) this.secondArg;

                // The continuation object is used as the lock that guards the listener field read
                // below.
                synchronized (listTaskCompletionHelpers.continuation) {
                    // The failure callback runs only while a listener is set; with none, the
                    // task's outcome is ignored.
                    if ((SuccessListener) listTaskCompletionHelpers.completionSource != null) {
                        SuccessListener successListener = (SuccessListener) listTaskCompletionHelpers.completionSource;
                        Exception exception = ((TaskHandle) this.firstArg).getException();
                        // The finished task must carry an exception; a null one throws
                        // NullPointerException inside the lock.
                        Objects.requireNonNull(exception, "null reference");
                        successListener.onFailure(exception);
                    }
                }
                return;
            }
            case 13: {
                ActivityHost activityHost = (ActivityHost) firstArg;
                final Runnable runnable = (Runnable) secondArg;

                FragmentUtil.FragmentHolder fragmentUtil = FragmentUtil.findFragment(FragmentUtil.FragmentHolder.class,
                        activityHost.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"),
                        "FirestoreOnStopObserverSupportFragment");
                // A new holder fragment is added under the same tag when none is found or the
                // found one is marked stale, so the runnable always goes to a live holder.
                if (fragmentUtil == null || fragmentUtil.stale) {
                    fragmentUtil = new FragmentUtil.FragmentHolder();
                    FragmentManager asoUtilFragmentManager = activityHost.getSupportFragmentManager();
                    BackStackRecord backStackRecord = new BackStackRecord(asoUtilFragmentManager);
                    backStackRecord.doAddOp(0, fragmentUtil, "FirestoreOnStopObserverSupportFragment", 1);
                    backStackRecord.OooO();
                    FragmentManager parentFragmentManager = activityHost.getSupportFragmentManager();
                    parentFragmentManager.OooOoOO(true);
                    parentFragmentManager.Oooo00o();
                }

                FragmentUtil.FragmentListeners listenerSupportFragment = fragmentUtil.listeners;
                synchronized (listenerSupportFragment) {
                    // The runnable is added to the holder's list under the list's own monitor, so
                    // concurrent additions do not interfere.
                    listenerSupportFragment.runnables.add(runnable);
                }
                return;
            }
            case 14: {
                SyncEngineHolder firestoreClient = (SyncEngineHolder) this.firstArg;
                Defaults2 user = (Defaults2) this.secondArg;

                // Requires the sync engine to exist; otherwise checkState fails before anything is
                // logged or changed.
                ListUtils.checkState(firestoreClient.syncEngine != null, "SyncEngine not yet initialized");
                Object[] logArgs = new Object[1];
                logArgs[0] = user.user;
                DebugLogger.logWithLevel(1, "FirestoreClient", "Credential changed. Current user: %s", logArgs);

                SyncEngineCore syncEngine1 = firestoreClient.syncEngine;
                // The comparison is made against the previous user before the new one is stored,
                // so the work below runs only when the user really changes.
                boolean userChanged = !syncEngine1.currentUser.equals(user);
                syncEngine1.currentUser = user;
                if (userChanged) {
                    Iterator<Map.Entry<Integer, List<CompletableResult<Void>>>> iterator = syncEngine1.pendingWrites.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Iterator iterator2 = ((List) iterator.next().getValue()).iterator();
                        while (iterator2.hasNext()) {
                            CompletableResult pendingWrite = (CompletableResult) iterator2.next();
                            // Every pending waitForPendingWrites task is failed with CANCELLED and
                            // the map is then emptied, so none of them can complete under the new
                            // user.
                            FirebaseFirestoreException firestoreException = new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.",
                                    FirebaseFirestoreException.Code.CANCELLED);
                            pendingWrite.source.setException(firestoreException);
                        }
                    }
                    syncEngine1.pendingWrites.clear();
                    Logger2 persistence = syncEngine1.localStore;
                    // The old user's batches are read before the mutation queue is swapped, and
                    // the new user's batches after the start transaction, so both sets of keys are
                    // known.
                    List<SortableItem2> list = persistence.mutationQueue.getAllBatches();
                    persistence.mutationQueue = persistence.persistence.getMutationQueue(user);
                    persistence.persistence.runTransaction("Start MutationQueue", new TypedRunnable(persistence, 4));
                    List<SortableItem2> list2 = persistence.mutationQueue.getAllBatches();
                    // One new query engine replaces the old one and is also given to the reference
                    // delegate, so both use the new user's mutation queue.
                    LocalQueryEngine queryEngine = new LocalQueryEngine(persistence.indexManager, persistence.mutationQueue, persistence.persistence.getRemoteDocumentCache());
                    persistence.queryEngine = queryEngine;
                    ((QueryEngineDelegate) persistence.referenceDelegate).queryEngine = queryEngine;
                    // Collect the keys of every document touched by the old and the new user's batches.
                    OrderedSet btreeKeys = DocKey.EMPTY_SET;
                    Iterator iterator3 = Arrays.asList(new List[]{list, list2}).iterator();
                    while (iterator3.hasNext()) {
                        Iterator iterator4 = ((List) iterator3.next()).iterator();
                        while (iterator4.hasNext()) {
                            Iterator iterator5 = ((SortableItem2) iterator4.next()).mutations.iterator();
                            while (iterator5.hasNext()) {
                                // add returns the set to keep using, so the result is reassigned
                                // on each step.
                                btreeKeys = btreeKeys.add(((MutationEntry) iterator5.next()).key);
                            }
                        }
                    }
                    // The views are recomputed from the documents under the collected keys, so
                    // local changes of both users are reflected.
                    syncEngine1.emitViewSnapshots(persistence.queryEngine.getDocuments(btreeKeys), null);
                }
                TargetStore remoteStore = syncEngine1.remoteStore;
                // Streams are restarted on every credential change while the remote store is
                // started, even when the user is unchanged.
                if (remoteStore.started) {
                    DebugLogger.logWithLevel(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                }
                return;
            }
            case 15: {
                SyncEngineHolder syncEngineHolder = (SyncEngineHolder) firstArg;
                QueryObserver listener = (QueryObserver) secondArg;
                ListenerMap listenerMap = syncEngineHolder.listenerMap;
                Objects.requireNonNull(listenerMap);
                Query2 query = listener.query;
                ListenerMap.ListenerHolder listenerHolder = listenerMap.queryHolders.get(query);
                // Only the first listener for a query creates its holder and, further down, starts
                // listening to the target.
                boolean first = listenerHolder == null;
                if (first) {
                    listenerHolder = new ListenerMap.ListenerHolder();
                    listenerMap.queryHolders.put(query, listenerHolder);
                }
                listenerHolder.listeners.add(listener);
                // A brand-new listener must not report that it would raise an event for the
                // current online state; checkState fails otherwise.
                ListUtils.checkState(!listener.shouldRaiseInitialEvent(listenerMap.onlineState),
                        "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                QuerySnapshotState viewSnapshot = listenerHolder.lastSnapshot;
                // A listener added to a query that already has a snapshot is served through
                // notifyOnlineState if it wants that snapshot.
                if (viewSnapshot != null && listener.shouldRaise(viewSnapshot)) {
                    listenerMap.notifyOnlineState();
                }
                if (first) {
                    SyncEngineCore syncEngine2 = listenerMap.syncEngine;
                    syncEngine2.trace("listen");
                    // A query being listened to for the first time must not already have a view in
                    // listenTargets.
                    ListUtils.checkState(!syncEngine2.listenTargets.containsKey(query), "We already listen to query: %s", query);
                    Logger2 persistence2 = syncEngine2.localStore;
                    EventListener3 target = query.toTarget();
                    TargetInfo targetData2 = persistence2.targetStore.getTargetData(target);
                    int targetId;
                    // Stored target data is reused with its target id; otherwise a target is
                    // allocated inside the "Allocate target" transaction and read back from the
                    // subscription.
                    if (targetData2 != null) {
                        targetId = targetData2.targetId;
                    } else {
                        Logger2.Subscription subscription = new Logger2.Subscription(null);
                        persistence2.persistence.runTransaction("Allocate target", new DispatchTask(persistence2, subscription, target));
                        targetId = subscription.targetId;
                        targetData2 = subscription.target;
                    }
                    // The target and its id are recorded in the local maps only if this id is not
                    // already mapped.
                    if (persistence2.targetIdToTarget.get(targetId) == null) {
                        persistence2.targetIdToTarget.put(targetId, targetData2);
                        persistence2.targetIdByQuery.put(target, Integer.valueOf(targetId));
                    }
                    int i = targetData2.targetId;
                    LocalQueryResult queryForTarget = syncEngine2.localStore.getTargetDataForQuery(query, true);
                    TargetChangeInfo watchChange;
                    // When another query already shares this target id, a target change with empty
                    // key sets is built, its flag true only if that query's view scope purpose
                    // equals 3; otherwise no change is passed.
                    if (syncEngine2.targetIdToQueries.get(i) != null) {
                        Query2 query2 = syncEngine2.targetIdToQueries.get(i).get(0);
                        boolean isFromCache = syncEngine2.listenTargets.get(query2).scope.purpose == 3;
                        OrderedSet<DocKey> emptyKeySet = DocKey.EMPTY_SET;
                        watchChange = new TargetChangeInfo(TokenBytes.EMPTY, isFromCache, emptyKeySet, emptyKeySet, emptyKeySet);
                    } else {
                        watchChange = null;
                    }
                    Sorter sorter = new Sorter(query, (OrderedSet) queryForTarget.lastLimboFreeSnapshotVersion);
                    ViewChangeResult computeDocChanges = sorter.load(sorter.buildFilters((DocumentMap) queryForTarget.resumeToken, null), watchChange);
                    // The initial document changes are applied for this target before the view is
                    // registered and before the remote listen starts.
                    syncEngine2.applyChangesForTarget((List) computeDocChanges.changes, i);
                    NodeIndexPair queryView = new NodeIndexPair(query, i, sorter);
                    syncEngine2.listenTargets.put(query, queryView);
                    // Each target id maps to a list of queries; the list is created on first use
                    // and the query appended.
                    if (!syncEngine2.targetIdToQueries.containsKey(i)) {
                        syncEngine2.targetIdToQueries.put(i, new ArrayList<>(1));
                    }
                    syncEngine2.targetIdToQueries.get(i).add(query);
                    QuerySnapshotState viewSnapshot2 = (QuerySnapshotState) computeDocChanges.snapshot;
                    SyncEngineCore.Callback callback = syncEngine2.callback;
                    List singletonList = Collections.singletonList(viewSnapshot2);
                    ((ListenerMap) callback).onChanges(singletonList);
                    syncEngine2.remoteStore.listen(targetData2);
                    listenerHolder.targetId = targetData2.targetId;
                }
                return;
            }
            case 16: {
                StreamBase.StreamListener streamListener = (StreamBase.StreamListener) firstArg;
                Object message = secondArg;

                // The log line shows the stream object's identity hash in hex, so a hash of 255
                // appears as "(ff)", followed by the message.
                DebugLogger.logWithLevel(1, streamListener.outer.getClass().getSimpleName(), "(%x) Stream received: %s",
                        Integer.valueOf(System.identityHashCode(streamListener.outer)), message);
                streamListener.outer.onStreamMessage(message);

                return;
            }
            default: {
                PermitHolder permitHolder = (PermitHolder) firstArg;
                ((Runnable) secondArg).run();
                permitHolder.permits.release();
                return;
            }
        }
    }

    // Takes the two arguments in reverse order compared to the three-argument constructor.
    public SwitchRunnable(Object second, Object first, int caseId, ReversedArgs marker) {
        // The marker argument only selects this overload; it is not stored.
        this.caseId = caseId;
        this.secondArg = second;
        this.firstArg = first;
    }
}
