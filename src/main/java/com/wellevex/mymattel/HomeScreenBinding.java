/*
 * Abstract data-binding holder for a home screen layout that keeps final references to its views,
 * such as a product list, a paged product carousel with its arrow buttons and dots, progress bars,
 * a retry area, a search header and a swipe-to-refresh container. The constructor hands binding
 * bookkeeping to ViewDataBinding and then stores each view. The static inflate builds an instance
 * from the fragment_forfait layout without a parent.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HomeScreenBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so it is not a compile-time constant and
   * other classes read the field at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView btnMovePagerRight;

  @NonNull
  public final ImageView btnMovePagerLeft;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RelativeLayout contentList;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final ViewPager2 pagerParentProduct;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressProducts;

  @NonNull
  public final ProgressBar progressProductsPagination;

  @NonNull
  public final ButtonLayoutBinding retryLayout;

  @NonNull
  public final TextView retryMessage;

  @NonNull
  public final ContentSearchBinding includedHeader;

  @NonNull
  public final ConstraintLayout spinnerLineNumber;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtNumberOffer;

  @NonNull
  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes materialCardView2 and textViewType but stores neither, so those views are reachable only
   * through the root; every other view argument lands in the field of the same name.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMovePagerRight, ImageView btnMovePagerLeft,
      NestedScrollView content, RelativeLayout contentList, DotsIndicator dotsIndicator,
      ImageView img, RecyclerView listProducts, MaterialButton buttonPrimary,
      MaterialCardView materialCardView2, ViewPager2 pagerParentProduct, ProgressBar progress,
      ProgressBar progressProducts, ProgressBar progressProductsPagination,
      ButtonLayoutBinding retryLayout, TextView retryMessage, ContentSearchBinding includedHeader,
      ConstraintLayout spinnerLineNumber, SwipeRefreshLayout swipeRefresh, TextView textView2,
      TextView textView4, TextView textViewType, TextView txtNumber, TextView txtNumberOffer,
      View divider) {
    // The superclass keeps the binding component, the root view and the local field count; Java
    // requires this call before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMovePagerRight = btnMovePagerRight;
    this.btnMovePagerLeft = btnMovePagerLeft;
    this.content = content;
    this.contentList = contentList;
    this.dotsIndicator = dotsIndicator;
    this.img = img;
    this.listProducts = listProducts;
    this.buttonPrimary = buttonPrimary;
    this.pagerParentProduct = pagerParentProduct;
    this.progress = progress;
    this.progressProducts = progressProducts;
    this.progressProductsPagination = progressProductsPagination;
    this.retryLayout = retryLayout;
    this.retryMessage = retryMessage;
    this.includedHeader = includedHeader;
    this.spinnerLineNumber = spinnerLineNumber;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.txtNumber = txtNumber;
    this.txtNumberOffer = txtNumberOffer;
    this.divider = divider;
  }

  public static HomeScreenBinding inflate(LayoutInflater inflater) {
    // Inflates R.layout.fragment_forfait with no parent, without attaching and with a null binding
    // component; the generic result is returned as HomeScreenBinding, so that layout must produce
    // this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forfait, null, false, null);
  }
}
