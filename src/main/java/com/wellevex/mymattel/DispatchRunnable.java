/*
 * Bundles a task kind, a payload and a target into one Runnable, and run() casts the payload and
 * target to the types that kind expects before doing that step. The kinds cover request timeouts,
 * scheduled flushes, consent and conditional-property updates for measurement, task continuations
 * and completions, query-listener removal and batch reference updates in a local store. Each field
 * is final and set once, so the same instance can be posted or rerun unchanged. A kind paired with
 * the wrong payload or target types fails with ClassCastException, and any kind outside 0 to 13
 * takes the default branch.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.BatchResult;
import com.google.android.gms.common.api.ResultCallback;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks, selected by {@code taskType}.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Picks the branch of run(): values 0 to 13 have their own branches, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int taskType;
    /**
     * Its type depends on taskType, for example a ServiceConnector for kind 0, a Bundle for kind 3
     * or the source Task for kinds 7 to 9.
     */
    public final Object payload;
    /**
     * Its type also depends on taskType, for example the PendingRequest for kind 0 or the
     * TaskContinuation for kinds 7 to 9.
     */
    public final Object target;

    // Takes the target before the payload.
    public DispatchRunnable(Object target, Object payload, int taskType, ErrorCodeMapper errorCodeMapper) {
        // Passes the arguments on in swapped (payload, target) order, so both constructors fill
        // the same fields the same way.
        this(payload, target, taskType);
    }

    public DispatchRunnable(Object payload, Object target, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public void run() {
        // Used only by kind 1 to record whether the flush had a nonzero timestamp before it was
        // cleared.
        boolean reconnect;
        switch (taskType) {
            case 0:
                ServiceConnector connector = (ServiceConnector) payload;
                int id = ((PendingRequest) target).id;
                // The lookup, the removal and the failure all happen while holding the connector's
                // monitor, so the check and the removal form one step for any other code that
                // synchronizes on it.
                synchronized (connector) {
                    // Check if the request is still pending, fail it with a timeout if so.
                    PendingRequest pendingRequest = connector.pendingRequests.get(id);
                    // A null entry means the id is no longer pending, so the request is not failed
                    // a second time.
                    if (pendingRequest != null) {
                        connector.pendingRequests.remove(id);
                        pendingRequest.fail(new RequestTimeoutException("Timed out waiting for response", null));
                        // drainQueue runs after the removal, so it sees the map without the
                        // timed-out entry.
                        connector.drainQueue();
                    }
                }
                return;

            case 1:
                ((AppDependencies2) this.payload).getNetworkClient();
                // When this check reports it is not the main thread, the flush is handled here;
                // otherwise the runnable posts itself to the navigator instead.
                if (!TypeSystemContext.isMainThread()) {
                    ScheduledFlush flush = (ScheduledFlush) this.target;
                    if (flush.timestamp != 0) {
                        reconnect = true;
                    } else {
                        reconnect = false;
                    }
                    // The timestamp is cleared before flushing, so a later run sees zero and does
                    // not flush again. For example, a timestamp of 1700 flushes once, and the next
                    // run finds 0 and returns.
                    flush.timestamp = 0;
                    if (reconnect) {
                        flush.flush();
                        return;
                    }
                    return;
                }
                ((AppDependencies2) this.payload).getNavigator().post(this);
                return;
            case 2:
                MeasurementService2 service = (MeasurementService2) this.target;
                // The processor is initialized before it is read and null-checked.
                service.processor.initialize();
                EventProcessor processor = service.processor;
                ResultCallback callback = (ResultCallback) this.payload;
                Objects.requireNonNull(processor);
                LazySupplier.warmUp();
                // The whole consent update is skipped unless this config flag is on. The flag is
                // looked up with null as its first argument.
                if (processor.app.config.getFlag(null, Constants2.FLAG_KEY)) {
                    processor.app.getScheduler().runPending();
                    processor.refreshState();
                    Intrinsics.checkNotNull(callback.packageName);
                    // The new consent is parsed and compared with the stored value for the same
                    // package. The new value is stored either way, but notifyConsent runs only
                    // when the two differ.
                    ConsentSettings newConsent = ConsentSettings.parse(callback.consent);
                    ConsentSettings previousConsent = processor.getConsent(callback.packageName);
                    processor.app.getLogger().info.log("Setting consent, package, consent", callback.packageName, newConsent);
                    processor.setConsent(callback.packageName, newConsent);
                    if (newConsent.differsFrom(previousConsent)) {
                        processor.notifyConsent(callback);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final AnalyticsController controller = (AnalyticsController) this.target;
                final Bundle bundle = (Bundle) this.payload;
                // Both assertions run before the bundle is read.
                controller.assertInitialized();
                controller.assertMainThread();
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(origin);
                // name, origin and value must all be present, and a missing one throws before
                // anything is logged or stored.
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // With measurement disabled, the property is only logged and then dropped.
                if (!((MeasurementApp) controller.owner).isMeasurementEnabled()) {
                    ((MeasurementApp) controller.owner).getLogger().info.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // An absent triggered_timestamp reads as 0, which is Bundle.getLong's default.
                RemoteRequest remote = new RemoteRequest(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                AppEvent event;
                AppEvent event2;
                AppEvent event3;
                // The triggered, timed-out and expired events are built in that order. An
                // IllegalArgumentException from any of them drops the whole property, and nothing
                // is stored.
                try {
                    event = ((MeasurementApp) controller.owner).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0, true, false);
                    event2 = ((MeasurementApp) controller.owner).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0, true, false);
                    event3 = ((MeasurementApp) controller.owner).getEventFactory().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0, true, false);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Argument order matters here: the timed-out event follows trigger_event_name, and
                // the triggered event follows trigger_timeout. Absent long keys read as 0.
                SessionInfo session = new SessionInfo(bundle.getString("app_id"), origin, remote, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), event2, bundle.getLong("trigger_timeout"), event, bundle.getLong("time_to_live"), event3);
                ((MeasurementApp) controller.owner).getSessionStore().store(session);
                return;
            case 4:
                MeasurementClient client = ((AppMeasurementDynamiteService) this.target).OooO00o.getSessionStore();
                ResultCallback6 resultCallback = (ResultCallback6) this.payload;
                // The callback is fetched and the ClientTask is posted only after both assertions
                // pass. The actual work runs inside that task.
                client.assertInitialized();
                client.assertMainThread();
                ResultCallback clientCallback = client.getCallback(false);
                client.post(new ClientTask(client, clientCallback, resultCallback));
                return;
            case 5:
                // The AtomicReference also serves as the monitor. The value is set while the lock
                // is held, and the notify in finally wakes one waiter even if reading the flag
                // throws.
                synchronized (((AtomicReference) this.payload)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.payload;
                        AnalyticsController controller2 = (AnalyticsController) this.target;
                        AnalyticsController controller3 = (AnalyticsController) this.target;
                        atomicReference.set(((MeasurementApp) controller2.owner).config.getFlagValue(((MeasurementApp) controller3.owner).getSettings().getValue(), Constants2.CONFIG_KEY));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
            case 6:
                // Hands the disconnected component name to the handler kept in the connection
                // state.
                MeasurementClient.handleDisconnect(((ServiceConnectionState) this.target).handler, (ComponentName) this.payload);
                return;
            case 7:
                // A cancelled source task cancels the completion without calling the continuation.
                if (((Task) this.payload).isCanceled()) {
                    ((TaskImpl) ((TaskContinuation) this.target).completion).trySetCanceled();
                } else {
                    Object result;
                    try {
                        result = ((Continuation) ((TaskContinuation) this.target).continuation).continueWith((Task) this.payload);
                    } catch (TaskExecutionException e2) {
                        if (e2.getCause() instanceof Exception) {
                            ((TaskImpl) ((TaskContinuation) this.target).completion).setException((Exception) e2.getCause());
                            return;
                        }
                        ((TaskImpl) ((TaskContinuation) this.target).completion).setException(e2);
                        return;
                    } catch (Exception e3) {
                        ((TaskImpl) ((TaskContinuation) this.target).completion).setException(e3);
                        return;
                    }
                    ((TaskImpl) ((TaskContinuation) this.target).completion).setResult(result);
                }
                return;
            case 8:
                // In this variant the first field serves as the lock.
                synchronized (((TaskContinuation) this.target).continuation) {
                    Object listener = ((TaskContinuation) this.target).completion;
                    // A null completion means no listener is registered, so the change is ignored.
                    if (listener != null) {
                        ((TaskListener) listener).onChanged((Task) this.payload);
                    }
                }
                return;
            case 9:
                Task task;
                try {
                    // A failure in getResult or in then() is routed through the catches below.
                    task = ((TaskMapper) ((TaskContinuation) this.target).continuation).then(((Task) this.payload).getResult());
                } catch (TaskExecutionException e4) {
                    // A cause that is an Exception goes through the continuation's fail method
                    // rather than straight to the completion as in kind 7.
                    if (e4.getCause() instanceof Exception) {
                        ((TaskContinuation) this.target).fail((Exception) e4.getCause());
                        return;
                    }
                    ((TaskImpl) ((TaskContinuation) this.target).completion).setException(e4);
                    return;
                } catch (CancellationException e5) {
                    ((TaskImpl) ((TaskContinuation) this.target).completion).trySetCanceled();
                    return;
                } catch (Exception e6) {
                    ((TaskImpl) ((TaskContinuation) this.target).completion).setException(e6);
                    return;
                }
                // A returned task is chained: the continuation listens for its completion, failure
                // and cancellation on the worker executor. A null return fails the completion with
                // a NullPointerException.
                if (task != null) {
                    Executor executor = ExecutorHolder2.WORKER_EXECUTOR;
                    task.addOnCompleteListener(executor, (TaskContinuation) this.target);
                    task.addOnFailureListener(executor, (TaskContinuation) this.target);
                    task.addOnCanceledListener(executor, (TaskContinuation) this.target);
                    return;
                }
                ((TaskImpl) ((TaskContinuation) this.target).completion).setException(new NullPointerException("Continuation returned null"));
                return;
            case 10:
                // Exceptions are set as they are, and any other Throwable, such as an Error, is
                // wrapped in RuntimeException. The task therefore still ends in failure and
                // nothing escapes run().
                try {
                    ((TaskImpl) this.payload).setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e7) {
                    ((TaskImpl) this.payload).setException(e7);
                    return;
                } catch (Throwable throwable) {
                    ((TaskImpl) this.payload).setException(new RuntimeException(throwable));
                    return;
                }
            case 11:
                SyncEngineHolder setupFiller = (SyncEngineHolder) this.payload;
                QueryListener queryListener = (QueryListener) this.target;
                ListenerMap queryListenerMap = setupFiller.listenerMap;
                Objects.requireNonNull(queryListenerMap);
                Query2 query = queryListener.query;
                boolean lastListener = false;
                // A query with no listener set leaves lastListener false, so nothing further
                // changes.
                ListenerMap.ListenerSet queryListenerSet = queryListenerMap.listenersByQuery.get(query);
                if (queryListenerSet != null) {
                    queryListenerSet.listeners.remove(queryListener);
                    lastListener = queryListenerSet.listeners.isEmpty();
                }
                // Only removing the last listener for the query stops listening, which drops the
                // query from the map and from the sync engine.
                if (lastListener) {
                    queryListenerMap.listenersByQuery.remove(query);
                    SyncEngine syncEngine = queryListenerMap.syncEngine;
                    syncEngine.logCall("stopListening");
                    NodeIndexPair pair = syncEngine.queryToTarget.get(query);
                    // checkArgument fails if the sync engine has no target for this query.
                    Preconditions.checkArgument(pair != null, "Trying to stop listening to a query not found");
                    syncEngine.queryToTarget.remove(query);
                    int target2 = pair.value;
                    List<Query2> queries = syncEngine.queriesByTarget.get(target2);
                    queries.remove(query);
                    // The target is released only when no other query still maps to it: first
                    // through an enqueued local-store task, then in the remote store, then removed
                    // with SUCCESS. For example, two queries on target 5 need two removals before
                    // it is released.
                    if (queries.isEmpty()) {
                        Logger2 localStore = syncEngine.localStore;
                        localStore.persistence.enqueue("Release target", new ReleaseTargetTask(localStore, target2));
                        syncEngine.remoteStore.releaseTarget(target2);
                        syncEngine.removeTarget(target2, SuccessState.SUCCESS);
                        return;
                    }
                    return;
                }
                return;
            case 12:
                Logger2 localStore2 = (Logger2) this.payload;
                List<BatchResult> list = (List) this.target;
                int currentUserMutatedBatchId = Logger2.DEFAULT_BATCH_ID;
                Iterator<BatchResult> iterator = list.iterator();
                while (iterator.hasNext()) {
                    BatchResult batch = iterator.next();
                    int batchId = batch.batchId;
                    // For each batch, references to its docs are removed from the reference set
                    // and from the persistence delegate, and then its keys are added back under
                    // the same batch id.
                    localStore2.referenceSet.removeReferences(batch.docs, batchId);
                    ImmutableSet<DocumentKey> changes = batch.keys;
                    Iterator<DocumentKey> it = batch.docs.iterator();
                    while (it.hasNext()) {
                        localStore2.persistence.getReferenceDelegate().removeReference(it.next());
                    }
                    localStore2.referenceSet.addReferences(changes, batchId);
                    // For a batch not flagged limboFree, the target stored under the batch id is
                    // replaced by a copy whose last limbo-free snapshot version equals its
                    // snapshot version. An unknown id fails checkArgument.
                    if (!batch.limboFree) {
                        TargetData oldTargetData = localStore2.targets.get(batchId);
                        Preconditions.checkArgument(oldTargetData != null, "Can't set limbo-free snapshot version for unknown target: %s", batchId);
                        SnapshotVersion lastLimboFreeSnapshotVersion = oldTargetData.snapshotVersion;
                        TargetData newTargetData = new TargetData(oldTargetData.target, oldTargetData.targetId, oldTargetData.sequenceNumber, oldTargetData.purpose, lastLimboFreeSnapshotVersion, lastLimboFreeSnapshotVersion, oldTargetData.resumeToken);
                        localStore2.targets.put(batchId, newTargetData);
                    }
                }
                return;
            case 13:
                CompletableResult completable = (CompletableResult) this.payload;
                Callable callable = (Callable) this.target;
                // The result or the exception goes to the completable's source. On an exception it
                // is also rethrown wrapped in RuntimeException, so it escapes run().
                try {
                    completable.source.setResult(callable.call());
                    return;
                } catch (Exception e8) {
                    completable.source.setException(e8);
                    throw new RuntimeException(e8);
                }
            default:
                TimedTask timedTask = (TimedTask) this.payload;
                Runnable runnable = (Runnable) this.target;
                // The current time in milliseconds is recorded before the runnable runs, so it is
                // set even if the runnable throws.
                timedTask.lastRunTime = new Date().getTime();
                runnable.run();
                return;
        }
    }
}
