package com.wellevex.mymattel;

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

/**
 * Abstract base for this layout's data binding. A subclass passes in every view once, and each
 * field is final, so the references never change after construction.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than inline, so this is not a compile-time constant and
   * callers read it at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressMain;

  @NonNull
  public final ProgressBar progressSecondary;

  @NonNull
  public final ProgressBar progressTertiary;

  /**
   * An included layout is held as its own binding, not as a View, so its child views are reached
   * through that binding.
   */
  @NonNull
  public final ButtonLayoutBinding includedCard;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ContentSearchBinding includedHeader;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are matched to fields by argument position only. Swapping two arguments of the same
   * type, such as two ImageViews or two TextViews, still compiles but wires the wrong view.
   */
  public HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHeader, ImageView imageLogo,
      NestedScrollView scrollContent, RelativeLayout layoutRoot, DotsIndicator pageIndicator,
      ImageView imageBanner, RecyclerView recyclerItems, MaterialButton buttonPrimary,
      MaterialCardView cardPromotions, ViewPager2 pager, ProgressBar progressMain,
      ProgressBar progressSecondary, ProgressBar progressTertiary,
      ButtonLayoutBinding includedCard, TextView textTitle, ContentSearchBinding includedHeader,
      ConstraintLayout constraintRoot, SwipeRefreshLayout swipeRefresh, TextView textSubtitle,
      TextView textCaption, TextView textPaymentStatus, TextView textFooter, TextView textHint,
      View divider) {
    // The base class must be set up before any field is assigned. _localFieldCount is the number
    // of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeader = imageHeader;
    this.imageLogo = imageLogo;
    this.scrollContent = scrollContent;
    this.layoutRoot = layoutRoot;
    this.pageIndicator = pageIndicator;
    this.imageBanner = imageBanner;
    this.recyclerItems = recyclerItems;
    this.buttonPrimary = buttonPrimary;
    this.pager = pager;
    this.progressMain = progressMain;
    this.progressSecondary = progressSecondary;
    this.progressTertiary = progressTertiary;
    this.includedCard = includedCard;
    this.textTitle = textTitle;
    this.includedHeader = includedHeader;
    this.constraintRoot = constraintRoot;
    this.swipeRefresh = swipeRefresh;
    this.textSubtitle = textSubtitle;
    this.textCaption = textCaption;
    this.textFooter = textFooter;
    this.textHint = textHint;
    this.divider = divider;
  }
}
