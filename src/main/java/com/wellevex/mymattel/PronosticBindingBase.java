/*
 * Base binding for the predictions list layout; of the three views passed in, it keeps only the
 * container.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the day's predictions screen: a pull-to-refresh list of matches.
 */
public abstract class PronosticBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    /**
     * recyclerPronosticJour and swipeRefresh are dropped here, so code holding this type cannot
     * reach them.
     */
    public PronosticBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout container,
            RecyclerView recyclerPronosticJour,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
