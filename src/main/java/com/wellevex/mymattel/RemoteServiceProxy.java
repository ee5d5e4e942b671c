package com.wellevex.mymattel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for an interface to a remote service. It enables communication between the client
 * and the remote service. The proxy is forwarded a `Binder` instance that represents the remote object.
 */
public class RemoteServiceProxy implements IInterface {

    /**
     * Proxy variant; every variant returns the same binder.
     */
    public final int mode;

    /**
     * Binder representing the remote object.
     */
    public final IBinder remote;

    /**
     * Interface descriptor.
     */
    public final String descriptor;

    /**
     * Constructs a new proxy for a remote interface.
     *
     * @param remote The Binder instance representing the remote object.
     * @param descriptor The interface descriptor written into each request.
     * @param mode The proxy variant.
     */
    public RemoteServiceProxy(IBinder remote, String descriptor, int mode) {
        this.mode = mode;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Provides the underlying Binder instance for the remote service.
     *
     * @return The IBinder instance.
     */
    @Override
    public final IBinder asBinder() {
        // Both branches return the same binder, so mode never changes the result.
        switch (mode) {
            case 0:
                return remote;
            default:
                return remote;
        }
    }

    /**
     * Sends a data parcel to the remote service using the provided operation code
     * and reads back a status code, ensuring proper error handling.
     * Any exception, including a RemoteException, is rethrown unchanged.
     *
     * @param operationCode The operation to execute on the service.
     * @param dataParcel The parcel containing input data and service descriptor.
     */
    public void transactAndRead(int operationCode, Parcel dataParcel) {
        try {
            // Obtained inside the outer try so that a failure here is also rethrown by
            // sneakyThrow.
            Parcel replyParcel = Parcel.obtain();
            try {
                // Perform the remote call.
                remote.transact(operationCode, dataParcel, replyParcel, 0);
                // Read and throw any exception returned by the server.
                replyParcel.readException();
            } finally {
                // The caller's data parcel is recycled too, so it must not be reused after this
                // call.
                dataParcel.recycle();
                replyParcel.recycle();
            }
        } catch (Throwable throwable) {
            // Passes checked exceptions such as RemoteException through undeclared; the throw only
            // satisfies flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sends a data parcel to the remote service for a one-way IPC call.
     * No response is expected from the remote service.
     *
     * @param operationCode The operation to execute on the service.
     * @param dataParcel The parcel containing input data and service descriptor.
     *
     * @throws RemoteException If the remote service is unavailable.
     */
    public void transactOneway(int operationCode, Parcel dataParcel) throws RemoteException {
        try {
            // Perform a one-way IPC call.
            remote.transact(operationCode, dataParcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled even if transact throws, so the caller must not touch dataParcel
            // afterwards.
            dataParcel.recycle();
        }
    }

    /**
     * Creates and initializes a new Parcel for sending data to the remote service.
     *
     * @return A configured Parcel instance.
     */
    public Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The token must come first because the remote side checks it before reading any
        // arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes unchanged and no value
        // is ever returned.
        throw (T) thrown;
    }
}
