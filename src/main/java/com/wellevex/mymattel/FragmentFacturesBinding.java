package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the invoices screen: a pull-to-refresh list of invoices under a header separator, which
 * is accepted but not kept.
 */
public abstract class FragmentFacturesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentFacturesBinding(Object bindingComponent, View root, int localFieldCount,
            View headerSeparator,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static FragmentFacturesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_factures, null, false, null);
    }
}
