/*
 * Data-binding holder for the main fragment's layout, keeping typed references to its child views
 * so callers avoid repeated lookups. The constructor passes the binding component, the root view
 * and an int to ViewDataBinding, then stores each child view in its own field. viewState holds a
 * nested binding rather than a plain view.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.presentation.object.ButtonRadio;

public abstract class FragmentMainBinding extends ViewDataBinding {
    public final ButtonRadio buttonRadio;
    public final MaterialButton floatingActionButton;
    public final ImageView imageView;
    public final ConstraintLayout mainContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final View separator;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Nested binding for an included button layout; reach its views through this object.
     */
    public final ButtonLayoutBinding viewState;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Argument order differs from field order: the MaterialButton follows the RecyclerView and
     * becomes floatingActionButton, and the two TextViews map to titleView then subtitleView, so
     * callers must keep this exact order.
     */
    public FragmentMainBinding(Object obj, View view, int i, ButtonRadio buttonRadio, ImageView imageView, RecyclerView recyclerView, MaterialButton materialButton, MaterialCardView materialCardView, ProgressBar progressBar, ButtonLayoutBinding buttonLayoutBinding, ConstraintLayout constraintLayout, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, View view2) {
        // ViewDataBinding takes the binding component, the root view and the local field count, in
        // that order.
        super(obj, view, i);
        this.buttonRadio = buttonRadio;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.floatingActionButton = materialButton;
        this.progressBar = progressBar;
        this.viewState = buttonLayoutBinding;
        this.mainContainer = constraintLayout;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.separator = view2;
    }
}
