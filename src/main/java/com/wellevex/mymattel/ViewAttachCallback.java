/*
 * Acts as a one-shot attach listener: on the first attach it unregisters itself and passes the
 * view to u53.OooOOO0.
 */
package com.wellevex.mymattel;

import android.view.View;

import java.util.WeakHashMap;

public class ViewAttachCallback implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        // Removing the listener first means later reattachments do not trigger it again.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewEntry> map = u53.OooO00o_6;
        u53.OooOOO0.OooO0OO(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
    }
}
