/*
 * Abstract base shared by two layouts. Both constructors forward the binding component, root view
 * and local field count to ViewDataBinding and keep one ConstraintLayout as rootLayout. The card,
 * image, scroll, recycler, refresh and text view arguments are accepted but not stored here.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellevex.mymattel.presentation.object.CustomRecyclerView;

public abstract class LayoutDataBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * The single ConstraintLayout, which follows the five CardViews, becomes rootLayout; the
     * image, scroll and text views are not kept.
     */
    public LayoutDataBinding(Object obj, View view, int i, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ScrollView scrollView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }

    /**
     * Only the first of the five ConstraintLayouts is kept; the recycler views,
     * CustomRecyclerView, SwipeRefreshLayout and TextViews are dropped.
     */
    public LayoutDataBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, CustomRecyclerView customRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
