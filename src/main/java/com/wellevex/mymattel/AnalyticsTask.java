/*
 * Holds one deferred call on the bridge's measurement API, chosen by an integer type, with its
 * argument kept as an untyped payload that each case casts to the type it needs.
 */
package com.wellevex.mymattel;

import android.os.Bundle;

public final class AnalyticsTask extends AbstractAnalyticsTask {
    public final Object payload;
    public final MeasurementBridge bridge;
    public final int type;

    public AnalyticsTask(MeasurementBridge measurementbridge, Object obj, int type) {
        super(measurementbridge, true);
        this.type = type;
        bridge = measurementbridge;
        payload = obj;
    }

    @Override
    public final void execute() {
        switch (type) {
            // Any type other than 0 or 1 lands here, so the payload must then be a
            // BlockingBundleResult.
            default:
                this.bridge.measurementApi.generateEventId((BlockingBundleResult)this.payload);
                break;
            case 0:
                this.bridge.measurementApi.setConditionalUserProperty((Bundle)this.payload, this.eventName);
                break;
            case 1:
                this.bridge.measurementApi.endAdUnitExposure((String)this.payload, this.enabled);
                break;
        }
    }

    @Override
    public void cancel() {

        switch (type) {
            default:
                break;
            // Only type 2 holds a pending result, which cancel completes with null; every other
            // type does nothing on cancel.
            case 2:
                ((BlockingBundleResult)payload).deliverResult(null);
                break;
        }
    }
}
