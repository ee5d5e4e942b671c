/*
 * Turns a finished task into a completion report and posts it to the request manager's handler.
 * onComplete checks that the manager is enabled and the global config allows reporting, then finds
 * the request record for apiKey and continues only for a GmsServiceClient. It merges flags and
 * limits from the global config with any per-client retry config chosen by findRetryConfig, and
 * maps the task outcome to a status code and a connection code. Timing is added only when the
 * timing switch stays on, and the result is wrapped in ParcelData and ReportPayload and sent as
 * handler message 18.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class CompletionReporter<T> implements ValueObserver<T> {

    /**
     * Manager that owns three things used here: the enable switch, the map from client key to
     * request record, and the handler that receives the report.
     */
    public final RequestManager clientSettings;
    public final ClientKey<?> apiKey;
    public final int requestId;
    /**
     * Must be above zero for any timing to be reported; zero or a negative value forces the timing
     * fields to 0, 0 and -1.
     */
    public final long timeoutMillis;
    /**
     * Must come from SystemClock.elapsedRealtime, because onComplete subtracts it from that clock
     * to get the elapsed time.
     */
    public final long startRealtime;

    public CompletionReporter(
        RequestManager clientSettings,
        int requestId,
        ClientKey<?> apiKey,
        long timeoutMillis,
        long startRealtime) {

        this.clientSettings = clientSettings;
        this.requestId = requestId;
        this.apiKey = apiKey;
        this.timeoutMillis = timeoutMillis;
        this.startRealtime = startRealtime;
    }

    @Override
    public final void onComplete(Task<T> task) {
        // Returns before any lookup when the manager is disabled, so nothing is posted.
        if (!this.clientSettings.isEnabled()) {
            return;
        }
        FlagsParcel clientCapabilities =
            AppConfigManager.getInstance().config;
        // A missing config does not block reporting, and the defaults further down apply instead;
        // only a config that is present with flagA false suppresses the report.
        if (clientCapabilities != null && !clientCapabilities.flagA) {
            return;
        }
        RequestManager clientSettings1 = this.clientSettings;
        ClientKey<?> apiKey1 = this.apiKey;
        RequestRecord requestRecord =
            clientSettings1.requests.get(apiKey1);
        // A key with no record, or a record whose client is not a GmsServiceClient, ends the
        // method without posting anything.
        if (requestRecord != null) {

            Api.Client client = requestRecord.client;
            if (client instanceof GmsServiceClient) {
                GmsServiceClient gmsServiceClient = (GmsServiceClient) client;
                long j = this.timeoutMillis;
                boolean z = true;
                int statusCode = 0;
                // Timing starts on only for a positive timeout, and the config's flagB can then
                // turn it off.
                boolean z3 = j > 0L;
                int clientVersion = gmsServiceClient.clientVersion;
                int version;
                int valueA;
                int valueB;
                if (clientCapabilities != null) {
                    z3 &= clientCapabilities.flagB;
                    valueA = clientCapabilities.valueA;
                    valueB = clientCapabilities.valueB;
                    version = clientCapabilities.version;
                    // The per-client retry config is consulted only for a client that has a
                    // clientConfig and is not one-way; for such a client, a null result from
                    // findRetryConfig drops the report entirely.
                    if (gmsServiceClient.clientConfig != null && !gmsServiceClient.isOneWay()) {
                        RetryConfig retryConfig =
                            CompletionReporter.findRetryConfig(
                                requestRecord
                                , gmsServiceClient
                                , this.requestId);

                        if (retryConfig == null) {
                            return;
                        }
                        // Overwrites the earlier flagB result rather than combining with it:
                        // timing is on exactly when the retry config is realtime and timeoutMillis
                        // is positive.
                        z3 = !retryConfig.realtime || this.timeoutMillis <= 0L ? false : z;
                        // The retry config's maxDuration replaces the config's valueB in the
                        // payload.
                        valueB = retryConfig.maxDuration;
                    }
                } else {
                    // Fallback values used when there is no global config; the retry-config lookup
                    // is skipped in this branch.
                    version = 0;
                    valueA = 5000;
                    valueB = 100;
                }
                RequestManager clientSettings2 = this.clientSettings;
                int connectionCode;
                // Outcome mapping: success gives 0/0, cancellation gives 100/-1, an ApiException
                // gives its Status code and its blob code (or -1 when the blob is null), and any
                // other failure gives 101/-1.
                if (task.isSuccessful()) {
                    connectionCode = 0;
                } else if (task.isCanceled()) {
                    statusCode = 100;
                    connectionCode = -1;
                } else {
                    Exception e =
                        task.getException();
                    if (e instanceof ApiException) {
                        Status status = ((ApiException) e).status;
                        statusCode = status.OooO0o0;
                        ParcelBlob blob =
                            status.OooO00o_7;
                        connectionCode =
                            blob == null ?
                                -1 : blob.code;
                    } else {
                        statusCode = 101;
                        connectionCode = -1;
                    }
                }
                int elapsed;
                long l;
                long currentTimeMillis;
                if (z3) {
                    l = this.timeoutMillis;
                    currentTimeMillis = System.currentTimeMillis();
                    // Example: startRealtime 1000 and elapsedRealtime 1750 give elapsed 750; the
                    // long difference is cast to int.
                    elapsed = (int) (SystemClock.elapsedRealtime() -
                        this.startRealtime);
                } else {
                    l = 0L;
                    currentTimeMillis = 0L;
                    elapsed = -1;
                }

                ParcelData parcelData =
                    new ParcelData(
                        this.requestId, statusCode, connectionCode,
                        l, currentTimeMillis, null, null,
                        clientVersion, elapsed);

                Handler handler =
                    clientSettings2.handler;

                // The report is handed to the handler's message queue, and the observer itself
                // does no further work with it.
                handler.sendMessage(handler.obtainMessage(18,
                    new ReportPayload(parcelData, version, valueA, valueB)));
            }
        }
    }

    /**
     * Returns the client's retry config only when it exists, is enabled, admits the request id and
     * the record's timestamp is still below maxDuration; otherwise it returns null. The id is
     * admitted when it is in codes; when codes is null, the id is admitted unless it is in
     * excludedCodes. Example: codes null, excludedCodes {3, 7} and id 7 give null, while id 4
     * passes on to the duration check.
     */
    public static RetryConfig findRetryConfig(RequestRecord requestRecord, GmsServiceClient gmsServiceClient, int i) {
        ClientConfig clientConfig =
            gmsServiceClient.clientConfig;
        RetryConfig retryConfig = null;
        if (clientConfig != null) {
            retryConfig = clientConfig.retryConfig;
        }
        if (retryConfig == null) {
            return null;
        }
        if (!retryConfig.enabled) {
            return null;
        }
        int[] iArr = retryConfig.codes;
        boolean z = false;
        if (iArr == null) {
            if (retryConfig.excludedCodes != null) {
                int[] excludedCodes = retryConfig.excludedCodes;
                if (IntArrayUtil.contains(excludedCodes, i)) {
                    z = true;
                }
            }
            if (z) {
                return null;
            }
        } else if (!IntArrayUtil.contains(iArr, i)) {

            return null;
        }

        // Example: maxDuration 100 with timestamp 50 returns the config, but timestamp 100 returns
        // null because the comparison is inclusive.
        if (requestRecord.timestamp >= retryConfig.maxDuration) {

            return null;
        }

        return retryConfig;
    }
}
