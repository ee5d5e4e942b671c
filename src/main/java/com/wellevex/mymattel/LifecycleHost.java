/*
 * Abstracts a host that starts activities for a result, exposes its Activity, and keeps
 * LifecycleCallback instances registered under string keys.
 */
package com.wellevex.mymattel;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void startActivityForResult(Intent intent, int i);

    Activity getActivity2();

    <T extends LifecycleCallback> T getOrAdd(String str, Class<T> cls);

    void addCallback(String str, LifecycleCallback lifecycleCallback);
}
