/*
 * Holds a stream listener and, while being constructed, registers an ObserverCallback wrapping
 * itself with the given registrar.
 */
package com.wellevex.mymattel;

public final class CallbackRegistration {

    public final AnalyticsBridge.StreamListener listener;

    public CallbackRegistration(MeasurementRegistrar measurementRegistrar, AnalyticsBridge.StreamListener streamListener) {
        this.listener = streamListener;
        measurementRegistrar.addMeasurementListener(new ObserverCallback(this));
    }
}
