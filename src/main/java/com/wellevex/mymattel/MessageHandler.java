/*
 * Handler subclass that adds no behaviour; messages run on the given Looper's thread, optionally
 * through a Callback.
 */
package com.wellevex.mymattel;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper) {
        super(looper);
    }

    public MessageHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
