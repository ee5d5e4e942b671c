/*
 * WebView value callback that stores a received string in the host fragment's cache under the key
 * of the entry it was built with.
 */
package com.wellevex.mymattel;

import android.webkit.ValueCallback;

import java.util.Map;

public final class EntryValueCallback implements ValueCallback {
    public final RunnableHostFragment host;
    public final Map.Entry entry;

    public EntryValueCallback(RunnableHostFragment runnableHostFragment, Map.Entry entry) {
        this.host = runnableHostFragment;
        this.entry = entry;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        RunnableHostFragment runnableHostFragment = this.host;
        Map.Entry entry = this.entry;
        // A non-String value makes this cast throw; a value "abc" arriving with its quotes is
        // cached as abc, and a later value for the same key replaces it.
        String value = (String) obj;
        // Skip empty results and the literal "null"; store the value without quotes
        if (value != null && value.length() > 0 && !value.equals("null")) {
            ((Map) runnableHostFragment.cache).put(entry.getKey(), value.replace("\"", ""));
        }
    }
}
