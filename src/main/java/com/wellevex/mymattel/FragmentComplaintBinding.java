/*
 * Holds view references for a data-binding layout so fragments can reach views without lookups.
 * Each constructor forwards the binding component, root view and index to ViewDataBinding and then
 * stores its own views into the shared fields. The static inflate method builds a detached
 * instance from the fragment_complaint layout.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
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
 * Base binding of two layouts: the complaint list (first constructor) and the loyalty points
 * screen (second constructor). Subclasses pass views in positional order, so the constructor's
 * parameter order must match theirs. progress and swipeRefresh are set by both constructors; every
 * other field is set only by its own layout's constructor and stays null otherwise.
 */
public abstract class FragmentComplaintBinding extends ViewDataBinding {
    /**
     * DEFAULT_FLAGS below is a blank final set in the static block, so unlike DEFAULT_INDEX it is
     * not a compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAGS;
    public RecyclerView recyclerView;
    /**
     * Declared final, so Java requires every constructor to assign it exactly once; a new
     * constructor that skips it will not compile, and progress follows the same rule.
     */
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Nested binding for the retry control rather than a plain view.
     */
    public ButtonLayoutBinding retryLayout;
    public final ProgressBar progress;
    public MaterialButton btnInscription;
    public ConstraintLayout cardPoints;
    public NestedScrollView content;
    public ImageView img;
    public RecyclerView listPoints;
    public RecyclerView listProducts;
    public MaterialButton actionButton;
    public ProgressBar progressProducts;
    public ProgressBar progressProductsPagination;
    public ProgressBar progressSubscribe;
    public ConstraintLayout spinnerLineNumber;
    public TextView titleText;
    public TextView txtNoPermission;
    public TextView txtNumber;
    public TextView captionText;
    public View divider;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FragmentComplaintBinding(Object o, View v, int index, RecyclerView rv,
                                    ProgressBar progressBar, ButtonLayoutBinding stateBinding,
                                     SwipeRefreshLayout swipeView) {
        // The three leading arguments go straight to ViewDataBinding, which Java requires to run
        // before any field here is assigned.
        super(o,v,index);
        this.recyclerView = rv;
        this.progress = progressBar;
        this.retryLayout = stateBinding;
        this.swipeRefresh = swipeView;
    }

    /**
     * Arguments are matched purely by position, so swapping two of the same type, such as the four
     * ProgressBars or the four TextViews, still compiles but wires the wrong views.
     */
    public FragmentComplaintBinding(Object obj, View view, int i, MaterialButton materialButton, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, View view2, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialButton materialButton2, MaterialCardView materialCardView, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ConstraintLayout constraintLayout2, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view3) {
        super(obj, view, i);
        this.btnInscription = materialButton;
        this.cardPoints = constraintLayout;
        this.content = nestedScrollView;
        this.img = imageView;
        this.listPoints = recyclerView;
        this.listProducts = recyclerView2;
        this.actionButton = materialButton2;
        this.progress = progressBar;
        this.progressProducts = progressBar2;
        this.progressProductsPagination = progressBar3;
        this.progressSubscribe = progressBar4;
        this.spinnerLineNumber = constraintLayout2;
        this.swipeRefresh = swipeRefreshLayout;
        this.titleText = textView;
        this.txtNoPermission = textView2;
        this.txtNumber = textView3;
        this.captionText = textView4;
        this.divider = view3;
    }

    public static FragmentComplaintBinding inflate(LayoutInflater inflater) {
        // A null parent and false for attach mean the returned root belongs to no view hierarchy,
        // so the caller has to add it to one itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complaint, null, false, null);
    }
}
