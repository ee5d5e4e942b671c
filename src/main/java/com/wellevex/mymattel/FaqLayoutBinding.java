/*
 * Abstract data-binding base for the FAQ layout. It only keeps the three views a subclass hands to
 * its constructor, so a screen can reach the card, the question list and the progress bar as
 * fields.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the FAQ screen: a card holding the list of questions, and a progress bar.
 */
public abstract class FaqLayoutBinding extends ViewDataBinding {
    public final MaterialCardView content;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /**
     * localFieldCount is passed on unchanged to ViewDataBinding, which uses it for the observed
     * fields of the layout.
     */
    public FaqLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView content,
            RecyclerView recyclerView,
            ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
}
