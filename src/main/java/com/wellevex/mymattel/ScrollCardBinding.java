package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ScrollCardBinding extends ViewDataBinding {
    public static final int ROOT_ID = 0;

    public final ButtonLayoutBinding contentBinding;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView footerText;

    /**
     * The MaterialCardView argument is not stored. The three TextViews map in order to title,
     * subtitle and footer, so swapping arguments swaps the texts.
     */
    public ScrollCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, ScrollView scrollView2, ImageView imageView2, ProgressBar progressBar2, ButtonLayoutBinding buttonLayoutBinding2, TextView textView2, TextView textView3, TextView textView4) {
        super( obj,  view,  i);


        this.scrollView = scrollView2;

        this.imageView = imageView2;
        this.progressBar = progressBar2;

        this.contentBinding = buttonLayoutBinding2;

        this.titleText = textView2;

        this.subtitleText = textView3;

        this.footerText = textView4;

    }


}
