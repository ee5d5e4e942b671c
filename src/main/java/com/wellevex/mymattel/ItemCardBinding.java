/*
 * Abstract data-binding holder for a card item. It exposes the MaterialCardView and four TextViews
 * that a generated subclass passes in through the constructor.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int dirtyFlags = 0;
    public final MaterialCardView cardView;
    public final TextView fourthTextView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public ItemCardBinding(Object obj, View view, int i, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.cardView = materialCardView;
        // The parameters are not in name order: the first TextView becomes fourthTextView and the
        // next three become first, second and third.
        this.fourthTextView = textView;
        this.firstTextView = textView2;
        this.secondTextView = textView3;
        this.thirdTextView = textView4;
    }
}
