/*
 * Sets up the base service client to bind the measurement service. It supplies the service
 * descriptor, the start action and the minimum APK version. It also turns the connected binder
 * into an IMeasurementService, using the local object when one exists and a proxy otherwise.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends GmsServiceClient {

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementServiceClient(Context context, Looper looper, GmsServiceClient.ConnectionCallbacks connectionCallbacks, GmsServiceClient.ConnectionFailedListener connectionFailedListener) {
        // The app identity is built from the context, and both callbacks are passed to the base
        // class, which handles connection events.
        super(context, looper, AppIdentity.forContext(context), PlayServicesResolution.SERVICE_VERSION, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A missing binder gives no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // In the same process queryLocalInterface returns the local implementation directly;
        // otherwise the proxy sends calls across the binder.
        return localInterface instanceof IMeasurementService ? (IMeasurementService) localInterface : new MeasurementServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        // This must match the descriptor used in createServiceInterface, or the local lookup will
        // not find the implementation.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
