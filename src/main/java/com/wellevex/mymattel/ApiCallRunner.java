package com.wellevex.mymattel;

import com.google.android.gms.common.api.ApiException;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Runs a call against a {@link ClientConnection} and reports failures to the supplied
 * {@link CompletableResult}.
 *
 * @param <T> The result type of the task.
 */
public abstract class ApiCallRunner<T> extends SelectableRequest {
    /** The single result of the task. */
    public final CompletableResult<T> completer;

    public ApiCallRunner(int eventCode, CompletableResult<T> callback) {
        super(eventCode);
        this.completer = callback;
    }

    /** Performs the call on the given client. */
    public abstract void doExecute(ClientConnection<?> client) throws RemoteException;


    @Override
    public final void run(ClientConnection<?> client) throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException deadObjectException) {
            // Report the failure, then let the caller see that the connection is gone.
            Status status = StatusUtils.fromException(deadObjectException);
            completer.setException(new ApiException(status));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            Status status = StatusUtils.fromException(remoteException);
            completer.setException(new ApiException(status));
        } catch (RuntimeException runtimeException) {
            completer.setException(runtimeException);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        completer.setException(new ApiException(status));
    }

    @Override
    public final void failWithException(Exception exception) {
        completer.setException(exception);
    }
}
