/*
 * When run, delivers a loaded typeface to the receiver held by the font callback, and does nothing
 * if no receiver is set.
 */
package com.wellevex.mymattel;

import android.graphics.Typeface;

public class TypefaceCallbackRunnable implements Runnable {

    public final CallbackHolder callbackHolder;
    public final Typeface typeface;

    public TypefaceCallbackRunnable(TypefaceCallbackDispatcher callbackDispatcher, CallbackHolder callbackHolder, Typeface typeface) {
        this.callbackHolder = callbackHolder;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // callbackHolder must be a FontLoader.FontCallback, otherwise this cast throws
        // ClassCastException.
        TextStyler.TypefaceReceiver receiver = ((FontLoader.FontCallback) callbackHolder).receiver;
        if (receiver != null) {
            receiver.applyTypeface(typeface);
        }
    }
}
