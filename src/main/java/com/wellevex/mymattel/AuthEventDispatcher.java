/*
 * Declares handlers for user update and removal, each given a SuccessState, and createTask, which
 * builds a Runnable from an AuthEventListener reporting start, verification, user receipt and
 * failure.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;
public interface AuthEventDispatcher {
    void onUserUpdated(SuccessState successState);

    void onUserRemoved(SuccessState successState);

    Runnable createTask(AuthEventListener authEventListener);

    interface AuthEventListener {
        void onFailed();

        void onVerified(boolean z);

        void onUserReceived(SuccessState successState);

        void onStarted();
    }
}
