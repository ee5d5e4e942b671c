/*
 * Holds typed references to a card layout's views for data binding. Each constructor passes the
 * first three arguments to ViewDataBinding and stores the card container, title, content and
 * divider.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final Object card;

    public final TextView content;
    /**
     * Typed as Object because the first constructor stores a ContentViewBinding here and the
     * second stores a plain View.
     */
    public final Object divider;

    /**
     * Not final because only the first constructor assigns it; after the second constructor it
     * stays null.
     */
    public Object icon;

    public final TextView title;

    public CardLayoutBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, ContentViewBinding contentViewBinding, ImageView imageView, TextView textView3) {
        super(obj, view, i);
        this.card = constraintLayout;
        this.title = textView;
        this.content = textView2;
        this.divider = contentViewBinding;
        this.icon = imageView;
    }

    public CardLayoutBinding(Object obj, View view, int i, MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.card = materialCardView;
        this.title = textView;
        this.content = textView2;
        this.divider = view2;
    }
}
