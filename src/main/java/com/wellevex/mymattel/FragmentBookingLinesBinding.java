/*
 * Abstract data-binding base for fragment_booking_lines. The constructor stores the list, the
 * progress bar, the swipe layout and two nested bindings for included layouts. inflate builds the
 * whole tree and attaches it to a parent only when asked.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the booked lines screen: the search bar, the pull-to-refresh list of reservations, a
 * progress bar and the included retry layout.
 */
public abstract class FragmentBookingLinesBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ProgressBar progress;
    /**
     * This is a nested binding for an included layout, not a view. Its own views are reached
     * through it, for example retryLayout.getRoot().
     */
    public final ButtonLayoutBinding retryLayout;
    public final ContentSearchBinding contentSearch;
    public final SwipeRefreshLayout swipe;

    public FragmentBookingLinesBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            ProgressBar progress,
            ButtonLayoutBinding retryLayout,
            ContentSearchBinding contentSearch,
            SwipeRefreshLayout swipe) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.progress = progress;
        this.retryLayout = retryLayout;
        this.contentSearch = contentSearch;
        this.swipe = swipe;
    }

    /**
     * This inflate takes a parent. With attachToParent false, the parent only supplies layout
     * parameters and the caller still returns or adds getRoot(), as Fragment.onCreateView expects.
     */
    public static FragmentBookingLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_lines, parent, attachToParent, null);
    }
}
