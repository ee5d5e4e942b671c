/*
 * Base binding that keeps a list and its swipe refresh view; inflate builds it from the
 * fragment_list_boutiques layout.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the shops list: a pull-to-refresh list of shops.
 */
public abstract class RankingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RankingBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * With attachToParent true the root is added to parent. With false, parent only supplies
     * layout parameters.
     */
    public static RankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_boutiques, parent, attachToParent, null);
    }
}
