/*
 * A data-binding class for the recharge web view layout that exposes its ProgressBar and WebView.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final WebView webView;
    public static final int NO_ID = 0;


    public WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebProgressBinding inflate(LayoutInflater inflater) {
        // Inflates fragment_recharge_web_view with no parent and no binding component, and does
        // not attach it. The generic inflateInternal infers the return type as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_web_view, null, false, null);
    }
}
