/*
 * Base data binding for a product list screen. It holds the layout, the list, two progress bars, a
 * pull-to-refresh container and an included retry binding, and subclasses supply the binding
 * logic.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ProductListBinding extends ViewDataBinding {
   public static final int DEFAULT_MODE;
   public final ConstraintLayout constraintLayout;
   public final RecyclerView recyclerView;
   public final ProgressBar progress;
   public final ProgressBar progressPagination;
   public final ButtonLayoutBinding retryLayout;
   public final SwipeRefreshLayout pullToRefresh;

   public ProductListBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, ProgressBar progressBar, ProgressBar progressBarSecond, SwipeRefreshLayout swipeRefresh, ButtonLayoutBinding include) {
      // bindingComponent, root and localFieldCount go straight to ViewDataBinding; the remaining
      // views are stored as given, without null checks.
      super(bindingComponent, root, localFieldCount);
      this.constraintLayout = constraintLayout;
      this.recyclerView = recyclerView;
      this.progress = progressBar;
      this.progressPagination = progressBarSecond;
      this.pullToRefresh = swipeRefresh;
      this.retryLayout = include;
   }

   static {
      DEFAULT_MODE = 0;
   }
}
