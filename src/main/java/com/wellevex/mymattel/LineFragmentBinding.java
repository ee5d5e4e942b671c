/*
 * Holds the views of the lines screen as final fields set by the constructor; it binds no data
 * itself.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the customer's lines screen: the search bar over a pull-to-refresh list of lines.
 */
public abstract class LineFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    /**
     * A nested binding, so the search field and card are reached through its own fields, such as
     * those LayoutSearchBinding fills.
     */
    public final ContentSearchBinding searchLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public LineFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            ContentSearchBinding searchLayout,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
