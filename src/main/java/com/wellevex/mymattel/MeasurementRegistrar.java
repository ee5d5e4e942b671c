/*
 * Registers measurement event listeners with a MeasurementBridge. Each new listener is wrapped in
 * an EventListenerStub and recorded in the bridge's listener list under that list's lock.
 * Registration then goes to the measurement service if one is set, or otherwise to the bridge's
 * executor as a DeleteTask.
 */
package com.wellevex.mymattel;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public class MeasurementRegistrar {
    public final MeasurementBridge measurement;

    public MeasurementRegistrar(MeasurementBridge measurement) {
        this.measurement = measurement;
    }

    public interface MeasurementListener extends AnalyticsEventListener {
    }


    public void addMeasurementListener(@RecentlyNonNull final MeasurementListener measurementEventListener) {
        final MeasurementBridge measureBridge = this.measurement;
        Objects.requireNonNull(measureBridge);
        EventListenerStub listenerStub;
        synchronized (measureBridge.listeners) {
            // A linear scan using the listener's equals: a listener already in the list returns
            // early, so adding it twice records one stub.
            for (int i = 0; i < measureBridge.listeners.size(); ++i) {
                if (measurementEventListener.equals(measureBridge.listeners.get(i).first)) {
                    return;
                }
            }
            listenerStub = new EventListenerStub(measurementEventListener);

            // The pair is stored before any service call, so the listener stays recorded even if
            // the direct registration below fails.
            measureBridge.listeners.add(new Pair(measurementEventListener, listenerStub));
        }
        // This runs outside the synchronized block, so the list's lock is not held during the
        // service call.
        if (measureBridge.measurementService != null) {
            try {
                measureBridge.measurementService.registerOnMeasurementEventListener(listenerStub);
                return;
            } catch (final RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                // falls back to registering through the executor
            }

        }
         measureBridge.executor.execute(new DeleteTask(measureBridge, listenerStub, 1));
    }


}
