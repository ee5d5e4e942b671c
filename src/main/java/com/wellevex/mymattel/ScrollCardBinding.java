/*
 * Data binding holder for a card layout: it keeps direct references to a scroll area, an image, a
 * progress bar, a nested retry-button binding and three text views, all set once in the
 * constructor.
 */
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

    /**
     * A nested binding rather than a view, so the retry layout's own views are reached through it.
     */
    public final ButtonLayoutBinding retryLayout;
    public final ImageView imageView;
    public final ProgressBar progress;
    public final ScrollView content;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dateText;

    /**
     * The MaterialCardView argument is not stored. The three TextViews map in order to title,
     * subtitle and date, so swapping arguments swaps the texts.
     */
    public ScrollCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, ScrollView scrollView2, ImageView imageView2, ProgressBar progressBar2, ButtonLayoutBinding buttonLayoutBinding2, TextView textView2, TextView textView3, TextView textView4) {
        // obj, view and i go to ViewDataBinding unchanged; the fields are final, so each view
        // reference is fixed for the binding's lifetime.
        super( obj,  view,  i);


        this.content = scrollView2;

        this.imageView = imageView2;
        this.progress = progressBar2;

        this.retryLayout = buttonLayoutBinding2;

        this.titleText = textView2;

        this.subtitleText = textView3;

        this.dateText = textView4;

    }


}
