/*
 * Abstract data-binding class for a list screen that holds its RecyclerView, ProgressBar, retry
 * button layout binding and SwipeRefreshLayout, all filled in once by the constructor.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ContentListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final RecyclerView recyclerView;
  public final ProgressBar progress;
  public final ButtonLayoutBinding retryLayout;
  public final SwipeRefreshLayout swipe;

  static {
    DEFAULT_VALUE = 0;
  }

  public ContentListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView recyclerView, ProgressBar progressBar, ButtonLayoutBinding headerBinding, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progress = progressBar;
    this.retryLayout = headerBinding;
    this.swipe = refreshLayout;
  }

  public static ContentListBinding2 inflate(LayoutInflater inflater) {
    // Inflates fragment_recharge_historic with no parent and no binding component, and false keeps
    // the root unattached, so the caller must add getRoot() to its own view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_historic, null, false, null);
  }
}
