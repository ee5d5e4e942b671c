/*
 * Abstract data-binding holder for a layout with two card buttons, a ViewPager2 and two text
 * views. A concrete subclass locates the views and passes them to the constructor, which keeps
 * them in public final fields that callers read directly.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialCardView btnMyLines;
    public final MaterialCardView btnOtherLines;
    public final ViewPager2 vpFragment;
    public final TextView txtParticular;
    public final TextView txtBusiness;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The first three arguments go to ViewDataBinding, where i is the number of observable local
     * fields the base class tracks.
     */
    public CardPagerBinding(Object obj, View view, int i, MaterialCardView materialCardView, MaterialCardView materialCardView2, ViewPager2 viewPager2, TextView textView, TextView textView2, View view2, View view3) {
        super(obj, view, i);
        this.btnMyLines = materialCardView;
        this.btnOtherLines = materialCardView2;
        this.vpFragment = viewPager2;
        this.txtParticular = textView;
        this.txtBusiness = textView2;
    }
}
