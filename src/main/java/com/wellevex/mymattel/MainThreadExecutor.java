/*
 * An executor that posts each runnable to a handler bound to the main looper, so tasks run later
 * on the main thread.
 */
package com.wellevex.mymattel;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler = new MainLooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
