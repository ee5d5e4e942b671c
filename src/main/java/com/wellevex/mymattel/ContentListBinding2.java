package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views of the bound layout. The fields are final, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class ContentListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final ComplaintRetryBinding headerBinding;
  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView, ProgressBar progressBar, ComplaintRetryBinding headerBinding, SwipeRefreshLayout refreshLayout) {
    // The superclass must be set up before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
  }
}
