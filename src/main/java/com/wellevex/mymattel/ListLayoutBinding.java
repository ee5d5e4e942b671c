/*
 * Abstract data-binding holder that exposes a layout's button, recycler view and two text views as
 * final fields. A subclass constructor passes in the views it has already mapped.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public static final int ZERO_VALUE = 0;

    public final MaterialButton button;

    public final RecyclerView recyclerView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public ListLayoutBinding(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView, View view2, TextView textView, TextView textView2) {
        // The third argument goes straight to ViewDataBinding as its count of observed local
        // fields.
        super(obj, view, i);
        this.button = materialButton;
        this.recyclerView = recyclerView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
