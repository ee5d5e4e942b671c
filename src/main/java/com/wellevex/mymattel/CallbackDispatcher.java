/*
 * Recycles Glide resources either directly or by posting them to a main-thread handler, and the
 * isDispatching flag turns a nested recycle into a posted one.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.Resource;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class CallbackDispatcher {
    public boolean isDispatching;
    public final Handler handler = new Handler(Looper.getMainLooper(), new HandlerCallback());

    public static final class HandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            // Returning false for other codes lets the Handler fall back to its own handleMessage.
            if (message.what != 1) {
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }

    // Recycles right away unless a recycle is already running or posting is forced.
    public synchronized void dispatch(Resource<?> resource, boolean z) {
        // Synchronized locks are reentrant, so isDispatching is true here only when recycle() on
        // this same thread re-entered dispatch.
        if (this.isDispatching || z) {
            this.handler.obtainMessage(1, resource).sendToTarget();
        } else {
            this.isDispatching = true;
            resource.recycle();
            this.isDispatching = false;
        }
    }
}
