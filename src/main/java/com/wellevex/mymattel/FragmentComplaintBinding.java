package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentComplaintBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ComplaintRetryBinding stateBinding;
    public final ProgressBar progressBar;

    /**
     * The constructor takes the views in a different order from the field declarations: recycler
     * view, progress bar, retry binding, then swipe layout. Callers must pass them in this
     * sequence.
     */
    public FragmentComplaintBinding(Object o, View v, int index, RecyclerView rv,
                                    ProgressBar progressBar, ComplaintRetryBinding stateBinding,
                                     SwipeRefreshLayout swipeView) {
        super(o,v,index);
        this.recyclerView = rv;
        this.progressBar = progressBar;
        this.stateBinding = stateBinding;
        this.swipeRefresh = swipeView;
    }
}
