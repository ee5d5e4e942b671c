/*
 * Runnable holding three untyped arguments plus a kind that chooses one of two jobs in run. Kind 0
 * builds a config from the loader, gives the executor to its metadata loader and registers a new
 * callback object, or on any failure reports the throwable and shuts the pool down. Any other kind
 * queries a WebView's localStorage for each key of a map, delivers cached values to matching
 * LiveData, and reposts the host fragment's runnable while a value is still missing.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chosen job: 0 runs the emoji setup, any other value runs the localStorage poll; first,
     * second and third are cast to match it.
     */
    public final int kind;

    public TaskRunnable3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiCompatInitializer.OooO0O0 loader = (EmojiCompatInitializer.OooO0O0) this.first;
                androidx.emoji2.text.OooO0OO.OooOOO0 loaderCallback = (androidx.emoji2.text.OooO0OO.OooOOO0) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // This check sits outside the try, so a null loader throws NullPointerException
                // instead of reaching the callback.
                Objects.requireNonNull(loader);
                try {
                    androidx.emoji2.text.OooO0OO.OooO0OO_2 config = androidx.emoji2.text.OooO00o.OooO00o(loader.OooO00o);
                    // A null config is turned into a RuntimeException so it takes the same catch
                    // path to the callback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.OooOO0.OooO0O0 metadataLoader = (androidx.emoji2.text.OooOO0.OooO0O0) config.OooO00o_6;
                    // The executor is written while holding the metadata loader's OooO00o_10 lock.
                    synchronized (metadataLoader.OooO00o_10) {
                        metadataLoader.OooO00o_8 = threadPoolExecutor;
                    }
                    config.OooO00o_6.OooO00o(new androidx.emoji2.text.OooO0o(loader, loaderCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any Throwable, including the no-provider RuntimeException, goes to the
                    // callback, and then the pool is shut down.
                    loaderCallback.OooO00o(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            default:
                // Reads each observed key from the page's localStorage and retries until every cached value is present.
                if (this.first != null) {
                    // second maps localStorage keys to the MutableLiveData fed below; each key
                    // gets an asynchronous getItem call whose EntryValueCallback holds the
                    // fragment and the entry.
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                        ((WebView) this.first).evaluateJavascript("javascript:window.localStorage.getItem('" + ((String) entry.getKey()) + "')", new EntryValueCallback(((RunnableHostFragment) this.third), entry));
                    }
                    // Scans the fragment's javaScriptCache as it is now; results of the calls just
                    // issued arrive asynchronously and may only be seen on a later pass.
                    Iterator it = ((RunnableHostFragment) this.third).javaScriptCache.entrySet().iterator();
                    boolean pending = false;
                    while (it.hasNext()) {
                        Map.Entry cached = (Map.Entry) it.next();
                        // Empty text or the string "null" counts as missing: "" or "null" sets
                        // pending, while "abc" is delivered.
                        boolean hasValue = !(((CharSequence) cached.getValue()).length() == 0);
                        if (!hasValue || Intrinsics.areEqual(cached.getValue(), "null")) {
                            pending = true;
                        } else {
                            ((RunnableHostFragment) this.third).handler.removeCallbacks(((RunnableHostFragment) this.third).getRunnable());
                            // Cache keys with no LiveData in second are skipped.
                            MutableLiveData mutableLiveData = (MutableLiveData) ((HashMap) this.second).get(cached.getKey());
                            if (mutableLiveData != null) {
                                mutableLiveData.assignValue(cached.getValue());
                            }
                        }
                    }
                    // While any value is missing the runnable is posted again after 1000 ms, so
                    // polling repeats about once a second until every cached value is filled.
                    if (pending) {
                        ((RunnableHostFragment) this.third).handler.postDelayed(((RunnableHostFragment) this.third).getRunnable(), 1000);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
