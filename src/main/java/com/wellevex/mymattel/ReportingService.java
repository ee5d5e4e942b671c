/*
 * Drives crash-report sessions on disk. beginSessionRecording stores app and device data for a new
 * session id and writes that session's initial report file. finalizeAndSendReports later turns
 * open session directories into finalized reports, capped at eight sessions per run and four kept
 * reports. checkAndSendReports waits for a collection decision before handing sending to the
 * background worker. Separately, createAppExitMarker drops timestamped marker files in the root
 * directory, which finalizeUnsentSessions turns into AppExitTask work and then deletes.
 */
package com.wellevex.mymattel;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.InstallIdProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.protobuf.NullValue;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.JsonReader;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public class ReportingService {

    /**
     * Index of the first entry of listSortedOpenSessionIds; getPreviousSessionId and
     * finalizeAndSendReports both use it.
     */
    public static final int DEFAULT_INDEX = 0;

    public final InstallIdProvider appData;
    public final ReportsCoordinator reportsCoordinator;
    public final DataCollectionGate dataCollectionArbiter;
    public final ReportFileStore fileStore;
    public final BackgroundWorker backgroundExecutor;
    /**
     * Holds the value of appInfo's unityVersionProvider, read once in the constructor.
     * beginSessionRecording passes it as the last argument of insertRecord, separate from the
     * session id it generates.
     */
    public final String currentSessionId;
    public final CrashHandler exceptionHandler;
    public final SessionLogManager logFileManager;
    public ExceptionHandling settingsProvider;
    public final AppBuildInfo appInfo;
    public final Context context;
    public final NativeSessionRecorder sessionReportingCoordinator;
    public final CrashMarkerStore sessionIdentifiers;
    /**
     * Set by checkAndSendReports: false when nothing is waiting to be sent or automatic collection
     * is on, true when sending waits on a decision.
     */
    public final CompletableResult<Boolean> reportsSendingEnabled = new CompletableResult<>();
    /**
     * Its task is one of the two sources raced in checkAndSendReports; whichever result arrives
     * first decides whether reports are sent.
     */
    public final CompletableResult<Boolean> automaticDataCollectionTask = new CompletableResult<>();
    public final CompletableResult<Void> processingFinishedTask = new CompletableResult<>();


    /**
     * Stores the collaborators; only appInfo is read here, to fill currentSessionId.
     */
    public ReportingService(
            Context context,
            BackgroundWorker backgroundExecutor,
            InstallIdProvider appData,
            DataCollectionGate controller,
            ReportFileStore fileStore,
            CrashMarkerStore sessionIdentifiers,
            AppBuildInfo appInfo,
            FieldVerifier fieldVerifier,
            SessionLogManager logFileManager,
            SessionLogManager.DirectoryProvider adapter,
            ReportsCoordinator reportsCoordinator,
            NativeSessionRecorder sessionReportingCoordinator,
            CrashHandler exceptionHandler
    ) {

        final AtomicBoolean didCrashOnPreviousExecution = new AtomicBoolean(false);

        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.appData = appData;
        this.dataCollectionArbiter = controller;
        this.fileStore = fileStore;
        this.sessionIdentifiers = sessionIdentifiers;
        this.appInfo = appInfo;
        this.logFileManager = logFileManager;
        this.sessionReportingCoordinator = sessionReportingCoordinator;
        this.currentSessionId = appInfo.unityVersionProvider.getUnityVersion();
        this.exceptionHandler = exceptionHandler;
        this.reportsCoordinator = reportsCoordinator;
    }

    /**
     * Steps run in a fixed order. A fresh session id is taken, and its record is cleared and
     * refilled with timestamp, app, OS and device data. The log file manager is then switched to
     * the id. Finally an initial report is built and written. A null required value stops the
     * method with a NullPointerException partway through, after the earlier record updates have
     * already been made.
     */
    public static void beginSessionRecording(ReportingService crashlyticsController) {
        Objects.requireNonNull(crashlyticsController);
        // Whole seconds by integer division, so 5,999 ms becomes 5; the same value is the record
        // timestamp and the report's startedAt.
        long startedAtSeconds = (new Date()).getTime() / 1000;
        // The session id is read from the static UniqueId.latest right after a UniqueId is built
        // from appData. Every record call, the log file manager and the report directory below use
        // this one id.
        new UniqueId(crashlyticsController.appData);
        String sessionId = UniqueId.latest;
        // Any record already held under this id is removed before the new data is stored.
        crashlyticsController.sessionReportingCoordinator.removeRecord(sessionId);

        String sessionVersion = String.format(Locale.US, "Crashlytics Android SDK/%s", "17.4.0");
        crashlyticsController.sessionReportingCoordinator.updateTimestamp(sessionId, sessionVersion, startedAtSeconds);

        String appId = crashlyticsController.appData.appIdentifier;

        String buildId = crashlyticsController.appInfo.versionCode;
        String baseInstallationUuid = crashlyticsController.appInfo.versionName;
        String installationUuid = crashlyticsController.appData.getInstallId();

        // The raw code is 4 when appInfo carries an installer package name and 1 when it is null;
        // normalizeCode maps it before insertRecord stores it.
        final int deliveryMechanism =
                EnumConverters.normalizeCode(
                        crashlyticsController.appInfo.installerPackageName != null ? 4 : 1);
        crashlyticsController.sessionReportingCoordinator.insertRecord(sessionId, appId, buildId, baseInstallationUuid, installationUuid, deliveryMechanism, crashlyticsController.currentSessionId);

        String osRelease = android.os.Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        boolean isRooted;
        isRooted = DeviceUtils.isRooted(crashlyticsController.context);

        crashlyticsController.sessionReportingCoordinator.updateRecord(sessionId, osRelease, osCodeName, isRooted);

        final Context context = crashlyticsController.context;
        // Disk size is measured for the filesystem holding the app data directory.
        final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        DeviceUtils.Architecture detectedArchitecture = DeviceUtils.Architecture.UNKNOWN;
        String abi = Build.CPU_ABI;
        if (!TextUtils.isEmpty(abi)) {
            // The ABI is lowercased with Locale.US so the lookup does not depend on the device
            // locale; an empty or unmatched ABI leaves UNKNOWN.
            DeviceUtils.Architecture matched = (DeviceUtils.Architecture) DeviceUtils.Architecture.byAbi.get(abi.toLowerCase(Locale.US));
            if (matched != null) {
                detectedArchitecture = matched;
            }
        }
        // The record stores the enum's ordinal, so reordering the Architecture constants changes
        // the stored numbers.
        int architecture = detectedArchitecture.ordinal();
        String model = Build.MODEL;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        long ram = DeviceUtils.getTotalRamInBytes();
        // Casting the factors to long keeps the product from overflowing int. For example,
        // 30,000,000 blocks of 4,096 bytes give 122,880,000,000 bytes, far above 2,147,483,647.
        long diskSpace = (long) statFs.getBlockCount() * (long) statFs.getBlockSize();
        boolean isEmulator = DeviceUtils.isEmulator(context);
        int state = DeviceUtils.getDeviceState(context);
        String manufacturerCode = Build.MANUFACTURER;

        String modelCodeName = Build.PRODUCT;
        crashlyticsController.sessionReportingCoordinator.insertFullRecord(sessionId, architecture, model, availableProcessors, ram, diskSpace, isEmulator, state, manufacturerCode, modelCodeName);

        crashlyticsController.logFileManager.setCurrentSession(sessionId);

        // Build and persist the initial report for the new session
        ReportsCoordinator coordinator = crashlyticsController.reportsCoordinator;
        // The initial report takes its ids and versions from the coordinator's dataCapture, not
        // from the appData and appInfo fields used for the records above.
        ReportDataCapture dataCapture = coordinator.dataCapture;
        Objects.requireNonNull(dataCapture);
        Charset charset = CrashReport.UTF_8;
        CrashReportImpl.Builder reportBuilder = new CrashReportImpl.Builder();
        reportBuilder.sdkVersion = "17.4.0";
        String gmpAppId = dataCapture.appData.googleAppId;
        // Each required value is checked with a message naming the report field. A null throws
        // NullPointerException before the report is written, although the records above are
        // already updated.
        Objects.requireNonNull(gmpAppId, "Null gmpAppId");
        reportBuilder.gmpAppId = gmpAppId;
        String reportInstallationUuid = dataCapture.idProvider.getInstallId();
        Objects.requireNonNull(reportInstallationUuid, "Null installationUuid");
        reportBuilder.installationUuid = reportInstallationUuid;
        String buildVersion = dataCapture.appData.versionCode;
        Objects.requireNonNull(buildVersion, "Null buildVersion");
        reportBuilder.buildVersion = buildVersion;
        String displayVersion = dataCapture.appData.versionName;
        Objects.requireNonNull(displayVersion, "Null displayVersion");
        reportBuilder.displayVersion = displayVersion;
        reportBuilder.platform = 4;

        SessionImpl.Builder sessionBuilder = new SessionImpl.Builder();
        // A newly begun session is stored as not crashed; finalizeAndSendReports later adds
        // session end fields through withSessionEndFields.
        sessionBuilder.setCrashed(false);
        sessionBuilder.startedAt = startedAtSeconds;
        Objects.requireNonNull(sessionId, "Null identifier");
        sessionBuilder.identifier = sessionId;
        String generator = ReportDataCapture.generator;
        Objects.requireNonNull(generator, "Null generator");
        sessionBuilder.generator = generator;

        String appIdentifier = dataCapture.idProvider.appIdentifier;
        Objects.requireNonNull(appIdentifier, "Null identifier");
        String appVersion = dataCapture.appData.versionCode;
        Objects.requireNonNull(appVersion, "Null version");
        String appDisplayVersion = dataCapture.appData.versionName;
        String appInstallationUuid = dataCapture.idProvider.getInstallId();
        String unityVersion = dataCapture.appData.unityVersionProvider.getUnityVersion();
        String developmentPlatform;
        // A non-null unity version sets the development platform to Unity and is stored beside it;
        // otherwise both fields are null.
        if (unityVersion != null) {
            developmentPlatform = "Unity";
        } else {
            developmentPlatform = null;
            unityVersion = null;
        }
        sessionBuilder.app = new SessionAppInfo(appIdentifier, appVersion, appDisplayVersion, null, appInstallationUuid, developmentPlatform, unityVersion, null);

        Integer platform = 3;
        Objects.requireNonNull(osRelease, "Null version");
        Objects.requireNonNull(osCodeName, "Null buildVersion");
        Boolean jailbroken = DeviceUtils.isRooted(dataCapture.context);
        // missing gathers the name of each null required property, each with a leading space. If
        // any name is found, the method throws IllegalStateException; for example, " jailbroken"
        // yields "Missing required properties: jailbroken".
        String missing;
        if (platform == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if (jailbroken == null) {
            missing = StringUtil.concat(missing, " jailbroken");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(StringUtil.concat("Missing required properties:", missing));
        }
        sessionBuilder.os = new SessionOs(platform, osRelease, osCodeName, jailbroken, null);

        // Device values are read again here for the report rather than reused from the record
        // reads above.
        StatFs captureStatFs = new StatFs(Environment.getDataDirectory().getPath());
        boolean noAbi = TextUtils.isEmpty(abi);
        // The report uses its own ABI map, architectureIds, with 7 as the fallback when the ABI is
        // empty or not listed.
        int architectureId = 7;
        if (!noAbi) {
            Map<String, Integer> architectureIds = ReportDataCapture.architectureIds;
            Integer knownId = architectureIds.get(abi.toLowerCase(Locale.US));
            if (knownId != null) {
                architectureId = knownId;
            }
        }
        int captureCores = Runtime.getRuntime().availableProcessors();
        long captureRam = DeviceUtils.getTotalRamInBytes();
        // Only the first factor is cast, which is enough to make the whole multiplication run in
        // long.
        long captureDiskSpace = (long) captureStatFs.getBlockCount() * captureStatFs.getBlockSize();
        boolean captureEmulator = DeviceUtils.isEmulator(dataCapture.context);
        int captureState = DeviceUtils.getDeviceState(dataCapture.context);
        SessionDevice.Builder deviceBuilder = new SessionDevice.Builder();
        deviceBuilder.arch = architectureId;
        Objects.requireNonNull(model, "Null model");
        deviceBuilder.model = model;
        deviceBuilder.cores = captureCores;
        deviceBuilder.ram = captureRam;
        deviceBuilder.diskSpace = captureDiskSpace;
        deviceBuilder.simulator = captureEmulator;
        deviceBuilder.state = captureState;
        Objects.requireNonNull(manufacturerCode, "Null manufacturer");
        deviceBuilder.manufacturer = manufacturerCode;
        Objects.requireNonNull(modelCodeName, "Null modelClass");
        deviceBuilder.modelClass = modelCodeName;
        sessionBuilder.device = deviceBuilder.build();
        sessionBuilder.generatorType = 3;
        reportBuilder.session = sessionBuilder.build();
        CrashReport report = reportBuilder.build();

        ReportPersistence persistence = coordinator.reportPersistence;
        Objects.requireNonNull(persistence);
        // Only a report that has a session is persisted, into that session's own directory.
        CrashReport.Session session = ((CrashReportImpl) report).session;
        if (session != null) {
            String reportSessionId = session.getIdentifier();
            try {
                // The directory is prepared and the report is written as JSON to a file named
                // report, which finalizeAndSendReports reads back. An IOException is swallowed,
                // leaving the session without its initial report.
                File sessionDirectory = persistence.getSessionDirectory(reportSessionId);
                ReportPersistence.prepareDirectory(sessionDirectory);
                String reportJson = ReportPersistence.transform.reportToJson(report);
                ReportPersistence.writeTextFile(new File(sessionDirectory, "report"), reportJson);
            } catch (IOException e) {
            }
        }
    }



    /**
     * Preprocess any scheduled reports and send as appropriate.
     *
     * @return a task that indicates when the report sending work has completed.
     */
    public Task<Void> checkAndSendReports(Task<NullValue> autoCollectionTask) {

        // Finalized reports are the files produced by finalizeAndSendReports; only whether any
        // exist is checked here.
        List<File> finalizedReports = reportsCoordinator.reportPersistence.getAllFinalizedReportFiles();

        // With nothing to send, sending is marked as not awaiting a decision and an already
        // completed task is returned, so no decision is waited for.
        if (finalizedReports.isEmpty()) {
            // No finalized reports to send
            reportsSendingEnabled.trySetResult(false);
            return Tasks.forResult(null);
        }

        Task hasAutoCollectionDecisionTask;

        // Automatic collection sets the decision to true at once and marks sending as not awaiting
        // the user.
        if (dataCollectionArbiter.isAutomaticCollectionEnabled()) {
            reportsSendingEnabled.trySetResult(false);
            hasAutoCollectionDecisionTask = Tasks.forResult(true);
        } else {
            // Otherwise sending is flagged as awaiting a decision, and two sources are raced: the
            // arbiter's enabled task and automaticDataCollectionTask.
            reportsSendingEnabled.trySetResult(true);

            TaskImpl collectionEnabledTask;
            // The enabled task is read while holding the arbiter's lock.
            synchronized (dataCollectionArbiter.lock) {
                collectionEnabledTask = dataCollectionArbiter.enabledSource.task;
            }
            Intrinsics onCollectionEnabled = new Intrinsics(this);
            Objects.requireNonNull(collectionEnabledTask);
            Executor executor = TaskExecutorHolder.direct;
            TaskImpl hasFonaSDKDecisionTask = new TaskImpl<>();
            // When the enabled task completes, onCollectionEnabled runs through the direct
            // executor and its result completes hasFonaSDKDecisionTask. flushIfComplete is called
            // after the enqueue, as it is for decisionTask below, to handle a task that is already
            // complete.
            collectionEnabledTask.listenerQueue.enqueue(new ContinuationListener(executor, onCollectionEnabled, hasFonaSDKDecisionTask, 2));
            collectionEnabledTask.flushIfComplete();

            // Whichever decision completes first is used
            TaskImpl<Boolean> userDecisionTask = automaticDataCollectionTask.task;
            ExecutorService raceExecutor = RaceUtils.executor;
            CompletableResult firstDecision = new CompletableResult<>();
            RaceContinuation raceContinuation = new RaceContinuation(firstDecision);
            // The same RaceContinuation is attached to both tasks and feeds one CompletableResult,
            // so its task carries the first decision to arrive.
            hasFonaSDKDecisionTask.continueWith(raceContinuation);
            userDecisionTask.continueWith(raceContinuation);
            hasAutoCollectionDecisionTask = firstDecision.task;
        }

        // Receives the Boolean decision and returns the background worker's task for a
        // SendReportsCallable built from this continuation and that decision.
        Continuation2 confirmPendingReports = new Continuation2() {
                    @Override
                    public Task then(Object arg0) {
                        Boolean sendingEnabled = (Boolean) arg0;
                        return ReportingService.this.backgroundExecutor.submitTask(new SendReportsCallable(this, sendingEnabled));
                    }
                };

        TaskImpl decisionTask = (TaskImpl) hasAutoCollectionDecisionTask;
        Objects.requireNonNull(decisionTask);
        Executor executor = TaskExecutorHolder.direct;
        TaskImpl<Void> confirmPendingReportsTask = new TaskImpl<>();
        // Whichever path produced the decision task, confirmPendingReports is chained on it, and
        // confirmPendingReportsTask is returned without waiting for the decision.
        decisionTask.listenerQueue.enqueue(new ContinuationListener(executor, confirmPendingReports, confirmPendingReportsTask, 2));
        decisionTask.flushIfComplete();
        return confirmPendingReportsTask;
    }


    // -------------------------------------------------------------------------------------------//

    public final void createAppExitMarker(long timestamp) {
        try {
            // Creates an empty marker named .ae plus the timestamp in the root directory; for
            // example, 1234 gives .ae1234, which finalizeUnsentSessions later parses. An
            // IOException is ignored and leaves no marker.
            final File marker = new File(getReportsDirectory(), ".ae" + timestamp);
            marker.createNewFile();
        } catch (IOException e) {
        }
    }


    /**
     * Finalizes the chosen open session's record, then converts up to eight open session
     * directories into finalized report files and prunes finalized reports to four. When
     * fromSendReports is true, index 0 is skipped for the record and passed to the directory
     * filter instead.
     */
    public final void finalizeAndSendReports(boolean fromSendReports) {
        List<String> previousSessionIds = reportsCoordinator.listSortedOpenSessionIds();

        // Example: ids [A, B, C] with fromSendReports true give offset 1, so B's record is
        // finalized and A goes to the filter; with false, A is finalized and the filter gets null.
        int offset = fromSendReports ? 1 : 0;

        // An empty list, or a list of size 1 with fromSendReports true, returns before touching
        // records or directories.
        if (previousSessionIds.size() <= offset) {
            // No report to send
            return;
        }

        String openSessionId = previousSessionIds.get(offset);
        // The record is finalized only if one exists for that id, and getRecord must return
        // non-null first.
        if (sessionReportingCoordinator.hasRecord(openSessionId)) {
            Objects.requireNonNull(sessionReportingCoordinator.getRecord(openSessionId));

            sessionReportingCoordinator.finalizeRecord(openSessionId);
        }

        String sessionIdToPrioritize = fromSendReports ? previousSessionIds.get(DEFAULT_INDEX) : null;

        ReportsCoordinator coordinator = reportsCoordinator;
        // One end timestamp, in whole seconds, is taken once and applied to every session
        // finalized in this call.
        long nowSeconds = (new Date()).getTime() / 1000;
        ReportPersistence persistence = coordinator.reportPersistence;
        Objects.requireNonNull(persistence);

        // Finalize at most 8 open sessions; the rest are deleted
        List<File> sessionDirectories = ReportPersistence.listFilesMatching(persistence.openSessionsDirectory, new SessionDirectoryFilter(sessionIdToPrioritize));
        // After sorting with sessionComparator, the first eight directories are kept. With 11
        // directories, those at positions 8, 9 and 10 are deleted recursively and never finalized.
        Collections.sort(sessionDirectories, ReportPersistence.sessionComparator);
        if (sessionDirectories.size() > 8) {
            for (File sessionDirectory : sessionDirectories.subList(8, sessionDirectories.size())) {
                ReportPersistence.recursiveDelete(sessionDirectory);
            }
            // The subList is taken after the deletions, so the loop below sees only the kept
            // eight.
            sessionDirectories = sessionDirectories.subList(0, 8);
        }

        for (File sessionDirectory : sessionDirectories) {
            sessionDirectory.getName();
            // Event files are sorted in natural File order, so events enter the report in that
            // order.
            List<File> eventFiles = ReportPersistence.listEventFiles(sessionDirectory, ReportPersistence.eventFileFilter);
            if (eventFiles.isEmpty()) {
                sessionDirectory.getName();
            } else {
                Collections.sort(eventFiles);
                List<CrashReport.Session.Event> events = new ArrayList<>();
                boolean isHighPriority = false;
                for (File eventFile : eventFiles) {
                    try {
                        ReportJsonTransform transform = ReportPersistence.transform;
                        String eventJson = ReportPersistence.readTextFile(eventFile);
                        Objects.requireNonNull(transform);
                        CrashReport.Session.Event event;
                        try {
                            // Each event is parsed from its own JSON text, and the reader is
                            // closed even when parsing fails.
                            try (JsonReader jsonReader = new JsonReader(new StringReader(eventJson))) {
                                event = ReportJsonTransform.parseEvent(jsonReader);
                            }
                        } catch (IllegalStateException e) {
                            // Parse errors arrive as IllegalStateException and are turned into
                            // IOException, so the catch below treats them like read failures.
                            throw new IOException(e);
                        }
                        events.add(event);
                        // Crash event files are named "event..._"
                        String eventName = eventFile.getName();
                        // Once one file matches, the flag stays true for the rest of the loop, so
                        // a single crash event makes the whole session high priority.
                        isHighPriority = isHighPriority || (eventName.startsWith("event") && eventName.endsWith("_"));
                    } catch (IOException e) {
                        // A file that cannot be read or parsed is skipped; the remaining events
                        // are still collected.
                        Objects.toString(eventFile);
                    }
                }

                // A session whose events all failed writes no report, but its directory is still
                // deleted below.
                if (events.isEmpty()) {
                    sessionDirectory.getName();
                } else {
                    File userFile = new File(sessionDirectory, "user");
                    String userId;
                    // The user file is optional; when it is missing or unreadable, the report gets
                    // a null user id.
                    if (userFile.isFile()) {
                        try {
                            userId = ReportPersistence.readTextFile(userFile);
                        } catch (IOException e) {
                            sessionDirectory.getName();
                            userId = null;
                        }
                    } else {
                        userId = null;
                    }
                    File reportFile = new File(sessionDirectory, "report");
                    File outputDirectory;
                    // High-priority sessions go to the priority reports directory, and the rest go
                    // to the normal one.
                    if (isHighPriority) {
                        outputDirectory = persistence.priorityReportsDirectory;
                    } else {
                        outputDirectory = persistence.reportsDirectory;
                    }
                    try {
                        ReportJsonTransform transform = ReportPersistence.transform;
                        // The initial report written by beginSessionRecording is read back and
                        // given the end time, the priority flag and the user id.
                        CrashReport report = transform.reportFromJson(ReportPersistence.readTextFile(reportFile)).withSessionEndFields(nowSeconds, isHighPriority, userId);
                        ImmutableListWrapper eventList = new ImmutableListWrapper<>(events);
                        // A report without a session throws IllegalStateException, which the
                        // IOException catch below does not handle, so it propagates out of the
                        // method.
                        if (((CrashReportImpl) report).session == null) {
                            throw new IllegalStateException("Reports without sessions cannot have events added to them.");
                        }
                        CrashReport.Builder reportBuilder = report.toBuilder();
                        SessionImpl.Builder sessionBuilder = (SessionImpl.Builder) ((CrashReportImpl) report).session.toBuilder();
                        // The parsed events replace the session's event list through the builders,
                        // and the report is rebuilt around the new session.
                        sessionBuilder.events = eventList;
                        CrashReport.Session session = sessionBuilder.build();
                        CrashReportImpl.Builder reportBuilderImpl = (CrashReportImpl.Builder) reportBuilder;
                        reportBuilderImpl.session = session;
                        CrashReport finalReport = reportBuilderImpl.build();
                        CrashReport.Session finalSession = ((CrashReportImpl) finalReport).session;
                        if (finalSession != null) {
                            ReportPersistence.prepareDirectory(outputDirectory);
                            String reportName = finalSession.getIdentifier();
                            // The finalized file is named by the session identifier; a read or
                            // write IOException leaves no finalized file for this session.
                            ReportPersistence.writeTextFile(new File(outputDirectory, reportName), transform.reportToJson(finalReport));
                        }
                    } catch (IOException e) {
                        Objects.toString(reportFile);
                    }
                }
            }
            // Every processed directory is deleted, whether or not a report was written, so each
            // open session is finalized at most once.
            ReportPersistence.recursiveDelete(sessionDirectory);
        }

        // Session settings must be non-null, or a NullPointerException stops the method before the
        // pruning below.
        Objects.requireNonNull(((SettingsController) persistence.settingsProvider).getSettings().getSessionSettings());
        // Keep at most 4 finalized reports
        List<File> finalizedReports = persistence.getAllFinalizedReportFiles();
        int size = finalizedReports.size();
        // With 6 finalized files, the two at positions 4 and 5 in getAllFinalizedReportFiles'
        // order are deleted.
        if (size > 4) {
            for (File reportFile : finalizedReports.subList(4, size)) {
                reportFile.delete();
            }
        }
    }

    /**
     * Returns the first id of the sorted open session list, or null when there are none.
     * finalizeAndSendReports with fromSendReports true skips this same id.
     */
    public final String getPreviousSessionId() {
        List<String> previousSessionIds = reportsCoordinator.listSortedOpenSessionIds();
        if (!previousSessionIds.isEmpty()) {
            return previousSessionIds.get(DEFAULT_INDEX);
        }

        return null;
    }


    // -------------------------------------------------------------------------------------------//

    public static Task finalizeUnsentSessions(ReportingService reportingService) {
        Objects.requireNonNull(reportingService);
        // One task per marker file is collected, and the returned task completes when all of them
        // do.
        final List<Task> tasks = new ArrayList<>();
        File[] sessionDirectories = reportingService
                .getReportsDirectory()
                .listFiles(AeFileFilter.INSTANCE);
        // listFiles returns null when the directory cannot be listed, which is treated as no
        // markers.
        if (sessionDirectories == null) {
            sessionDirectories = new File[0];
        }
        for (File sessionDirectory : sessionDirectories) {
            try {
                // The timestamp is the name after its three-character prefix, so .ae1234 gives
                // 1234. A name that does not parse is skipped but still deleted.
                final long timestamp = Long.parseLong(sessionDirectory.getName().substring(3));
                boolean usingCrashlyticsJavaSDK = true;
                try {
                    // If that class can be loaded, no exit work is scheduled and an already
                    // completed null task is added instead.
                    Class.forName("com.google.firebase.crash.FirebaseCrash");
                    usingCrashlyticsJavaSDK = false;
                } catch (ClassNotFoundException ignored) {
                }
                if (usingCrashlyticsJavaSDK) {
                    // Each marker gets its own single-thread executor. Calling shutdown right
                    // after submitting still lets the queued AppExitTask run, and then the thread
                    // ends.
                    ScheduledThreadPoolExecutor appExitExecutor = new ScheduledThreadPoolExecutor(1);
                    tasks.add(Tasks.call(appExitExecutor, new AppExitTask(reportingService, timestamp)));
                    appExitExecutor.shutdown();
                } else {
                    tasks.add(Tasks.forResult(null));
                }
            } catch (NumberFormatException e) {
                sessionDirectory.getName();
            }
            // The marker is deleted right after its task is scheduled, so AppExitTask works from
            // the timestamp, not the file.
            sessionDirectory.delete();
        }
        return Tasks.whenAll(tasks);
    }

    /**
     * Markers are created in, and scanned from, this root directory returned by fileStore.
     */
    public File getReportsDirectory() {
        return fileStore.getRootDirectory();
    }
}
