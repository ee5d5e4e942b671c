/*
 * Turns a typeface load result into a callback posted on the given handler, so the callback runs
 * on that handler's thread.
 */
package com.wellevex.mymattel;

import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceCallbackDispatcher {
    public final TypefaceRequestCallback callback;
    public final Handler handler;

    public TypefaceCallbackDispatcher(TypefaceRequestCallback typefaceRequestCallback, Handler handler) {
        this.callback = typefaceRequestCallback;
        this.handler = handler;
    }

    public void dispatchResult(TypefaceLoader.TypefaceResult typefaceResult) {
        // Code 0 means success and sends the typeface. Any other code is passed on unchanged; for
        // example, 3 posts a StatusCallbackRunnable carrying 3.
        if (typefaceResult.result == 0) {
            Typeface typeface = typefaceResult.typeface;
            handler.post(new TypefaceCallbackRunnable(this, this.callback, typeface));
        } else {
            handler.post(new StatusCallbackRunnable(this, this.callback, typefaceResult.result));
        }
    }
}
