/*
 * Defers one of three actions as a Runnable, chosen by classId. Its two operands are held untyped
 * in first and second and cast back inside run. Case 0 reports a policy violation to its handler,
 * case 1 hands a value to a provider once, and any other id loads a URL into a WebView.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import android.webkit.WebView;

import java.util.Objects;

public final class WebViewAction implements Runnable {
    public final int classId;
    public final Object first;
    public final Object second;

    public WebViewAction(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                PolicyEngine.PolicyHandler policyHandler = (PolicyEngine.PolicyHandler) this.first;
                PolicyViolation policyViolation = (PolicyViolation) this.second;
                CommonUtils.checkNotNullParameter(policyHandler, "$policy");
                CommonUtils.checkNotNullParameter(policyViolation, "$violation");
                policyHandler.handler.onViolation(policyViolation);
                return;
            case 1:
                Provider2 provider2 = (Provider2) this.first;
                ProvidedValue providedValue = (ProvidedValue) this.second;
                // A provider accepts a value only while its state is INITIAL. A second call
                // reaches the throw below.
                if (provider2.state == ProviderState.INITIAL) {
                    Pending pending = null;
                    // The pending entry is detached and the state replaced together under the
                    // provider's lock. Other code that synchronizes on the provider therefore
                    // never sees one change without the other.
                    synchronized (provider2) {
                        Pending pending2 = provider2.pending;
                        provider2.pending = null;
                        provider2.state = providedValue;
                        pending = pending2;
                    }
                    // Throws NullPointerException when no pending entry was waiting.
                    Objects.requireNonNull(pending);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            default:
                WebView webView = (WebView) this.first;
                String str2 = (String) this.second;
                int stable = WebViewLoader.stable;
                CommonUtils.checkNotNullParameter(webView, "$webView");
                CommonUtils.checkNotNullParameter(str2, "$url");
                webView.loadUrl(str2);
                return;
        }
    }
}
