/*
 * Sends telemetry data through a Google Play services client built on the ClientTelemetry.API
 * definition that the static block creates. sendTelemetry describes a call that needs the client
 * telemetry feature, turns off auto-resolution and carries the data in a ClientDispatcher. It
 * passes this call with 2 to executeApiCall and returns the resulting Task.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;
import android.content.Context;

public final class TelemetryClient extends BaseClient<TelemetryOptions> implements TelemetryInterface {

    public TelemetryClient(Context context, TelemetryOptions telemetryOptions) {
        super(context, API, telemetryOptions, BaseClient.ClientSettings.DEFAULT);
    }

    public final Task<Void> sendTelemetry(ParcelableItems telemetryData) {
        ApiMethod.Builder builder = new ApiMethod.Builder();
        builder.features = new Version3[]{TelemetryFeatures.CLIENT_TELEMETRY_FEATURE};
        builder.autoResolve = false;
        builder.executor = new ClientDispatcher(telemetryData, 4);
        return executeApiCall(2, builder.build());
    }

    static {
        Api.ApiBuilder apiBuilder = new Api.ApiBuilder();
        TelemetryCallbacks telemetryCallbacks = new TelemetryCallbacks();
        Api<TelemetryOptions> api = new Api<>("ClientTelemetry.API", telemetryCallbacks, apiBuilder);
        API = api;
    }

    /**
     * Assigned in the static block above, which runs before any constructor passes it to the
     * superclass.
     */
    public static final Api<TelemetryOptions> API;

}
