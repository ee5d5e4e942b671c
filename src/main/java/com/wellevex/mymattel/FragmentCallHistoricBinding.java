package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the call-history screen: a list with a progress bar, a retry layout and
 * swipe-to-refresh around the list.
 */
public abstract class FragmentCallHistoricBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final ComplaintRetryBinding includedLayout;
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * Stores the view references after the base class gets obj, objView and i; the swipeRefresh
	 * argument fills swipeRefreshLayout.
	 */
	public FragmentCallHistoricBinding(Object obj, @NonNull View objView, int i, RecyclerView recyclerView, ProgressBar progressBar, ComplaintRetryBinding includedLayout, SwipeRefreshLayout swipeRefresh) {
		super(obj, objView, i);
		this.recyclerView = recyclerView;
		this.progressBar = progressBar;
		this.includedLayout = includedLayout;
		this.swipeRefreshLayout = swipeRefresh;
	}
}
