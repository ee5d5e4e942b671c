/*
 * Holds the typed view references of the fragment_call_historic layout: a list, a progress bar, an
 * included retry button layout and a swipe-to-refresh container. inflate builds that layout from a
 * LayoutInflater and returns it as this binding type, whose concrete subclass supplies the
 * constructor arguments.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCallHistoricBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ProgressBar progress;
	@NonNull
	public final ButtonLayoutBinding retryLayout;
	@NonNull
	public final SwipeRefreshLayout swipe;

	/**
	 * Stores the view references after the base class gets obj, objView and i; the swipeRefresh
	 * argument fills swipe.
	 */
	public FragmentCallHistoricBinding(Object obj, @NonNull View objView, int i, RecyclerView recyclerView, ProgressBar progressBar, ButtonLayoutBinding includedLayout, SwipeRefreshLayout swipeRefresh) {
		super(obj, objView, i);
		this.recyclerView = recyclerView;
		this.progress = progressBar;
		this.retryLayout = includedLayout;
		this.swipe = swipeRefresh;
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned binding's
	 * root view to a view hierarchy itself.
	 */
	public static FragmentCallHistoricBinding inflate(LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_historic, null, false, null);
	}
}
