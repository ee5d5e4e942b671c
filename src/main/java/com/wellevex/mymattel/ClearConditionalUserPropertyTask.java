/*
 * Analytics task that passes an origin, a property name and a blocking bundle result to the
 * measurement service. execute hands all three to the service's getConditionalUserProperties.
 * onComplete completes that same callback with null.
 */
package com.wellevex.mymattel;

public final class ClearConditionalUserPropertyTask extends AbstractAnalyticsTask {
    public final MeasurementBridge client;
    public final String origin;
    public final String propertyName;
    public final BlockingBundleResult callback;

    public ClearConditionalUserPropertyTask(MeasurementBridge measurementBridge, String str, String str2, BlockingBundleResult blockingBundleResult) {
        super(measurementBridge, true);
        this.client = measurementBridge;
        this.origin = str;
        this.propertyName = str2;
        this.callback = blockingBundleResult;
    }

    @Override
    public final void execute() {
        this.client.measurementService.getConditionalUserProperties(this.origin, this.propertyName, this.callback);
    }

    @Override
    public final void onComplete() {
        this.callback.complete(null);
    }
}
