/*
 * Forwards boolean state changes to the host's Android Handler, so each value reaches that
 * handler's thread as a message with a boxed Boolean.
 */
package com.wellevex.mymattel;

import okhttp3.internal.http2.Http2Connection.Listener;
import android.os.Handler;

public final class BooleanNotifier implements StateSource.Listener {
    /**
     * Its handler is read on every notification.
     */
    public final HandlerHost host;

    public BooleanNotifier(HandlerHost host) {
        this.host = host;
    }

    // Posts the new state to the host's handler as message 1.
    @Override
    public final void notifyState(boolean state) {
        Handler handler = host.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
