/*
 * Abstract data-binding holder for a card item layout. It exposes the icon, title, subtitle and
 * card views as final fields set once by the constructor.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final MaterialCardView cardState;

    /**
     * Parameter order differs from field order: the card view comes second, then the title text
     * view, then the subtitle.
     */
    public CardItemBinding(Object obj, View view, int i, ImageView imageView, MaterialCardView materialCardView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.cardState = materialCardView;
        this.title = textView;
        this.subtitle = textView2;
    }
}
