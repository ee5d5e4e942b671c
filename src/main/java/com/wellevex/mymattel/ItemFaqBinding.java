package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of one FAQ category: its label over the list of its questions.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
    public final RecyclerView rvQuestions;
    public final TextView txtLabel;

    public ItemFaqBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvQuestions,
            TextView txtLabel) {
        super(bindingComponent, root, localFieldCount);
        this.rvQuestions = rvQuestions;
        this.txtLabel = txtLabel;
    }
}
