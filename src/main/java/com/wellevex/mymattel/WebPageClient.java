/*
 * Runs a callback when a page finishes loading and intercepts each URL passed to
 * shouldOverrideUrlLoading. Instead of letting the WebView follow a link, it reloads the URL later
 * on the main thread into its own stored WebView.
 */
package com.wellevex.mymattel;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageClient extends WebViewClient {
    public final RunnableHostFragment navigator;
    public final WebView webView;
    public final Function0<Unit> onFinished;

    public WebPageClient(RunnableHostFragment navigator, WebView webView, Function0<Unit> onFinished) {
        super();
        this.navigator = navigator;
        this.webView = webView;
        this.onFinished = onFinished;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The callback runs before the superclass hook, and an exception from either is
            // swallowed, so a failing callback cannot break page handling.
            this.onFinished.invoke();
            super.onPageFinished(view, url);
        } catch (Exception ignored) { }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        RunnableHostFragment host = this.navigator;
        // The delayed load goes to this stored WebView rather than the view argument, after 1000
        // ms.
        WebView itsView = webView;
        Objects.requireNonNull(host);
        // The URL is handled on the main thread after a short delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> itsView.loadUrl(url), 1000L);
        // Returning true stops the WebView from loading the URL itself; only the delayed loadUrl
        // does.
        return true;
    }
}
