/*
 * Data binding for the fragment_splash layout. Only the progress bar is kept as a field. The
 * guideline, spacer, icon and message views passed to the constructor are not stored.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProgressBar progressBar;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, View topSpacer, ImageView ivIcon, ProgressBar progressBar2, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar2;
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, no attachment and no binding component, so the caller places
        // the returned binding's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, null, false, null);
    }
}
