package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base binding that holds the fragment's views. Subclasses pass views in positional order, so the
 * constructor's parameter order must match theirs.
 */
public abstract class FragmentComplaintBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MaterialButton retryButton;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ImageView imageView;
    public final RecyclerView complaintList;
    public final RecyclerView optionList;
    public final MaterialButton actionButton;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final ProgressBar spinner;
    public final ProgressBar progressIndicator;
    public final ConstraintLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView captionText;
    public final View divider;

    static {
        // No flags are set by default.
        DEFAULT_FLAGS = 0;
    }

    /**
     * i is the count of local observable fields passed to ViewDataBinding. Views are assigned by
     * position, so the card view and view2 parameters must still be supplied in their slots even
     * though no field keeps them.
     */
    public FragmentComplaintBinding(Object obj, View view, int i, MaterialButton materialButton, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, View view2, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialButton materialButton2, MaterialCardView materialCardView, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ConstraintLayout constraintLayout2, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view3) {
        super(obj, view, i);
        this.retryButton = materialButton;
        this.rootLayout = constraintLayout;
        this.scrollView = nestedScrollView;
        this.imageView = imageView;
        this.complaintList = recyclerView;
        this.optionList = recyclerView2;
        this.actionButton = materialButton2;
        this.progressBar = progressBar;
        this.loadingBar = progressBar2;
        this.spinner = progressBar3;
        this.progressIndicator = progressBar4;
        this.contentLayout = constraintLayout2;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.messageText = textView3;
        this.captionText = textView4;
        this.divider = view3;
    }
}
