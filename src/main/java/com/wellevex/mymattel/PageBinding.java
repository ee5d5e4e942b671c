/*
 * Holds direct references to the views of one inflated layout, so callers reach its image, texts,
 * buttons and pager without looking them up by id. Instances come from the static inflate method,
 * which hands the inflater and layout resource to the data binding base class. The base class owns
 * the root view and tracks the given number of local observed fields. The view fields are final
 * and are set once in the constructor.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class PageBinding extends ViewDataBinding {
  /**
   * Set once, to 0, in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final MaterialButton actionButton;

  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView bodyText;

  public final View divider;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final ViewPager2 viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public PageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      ConstraintLayout constraints, ViewPager2 viewPager, ImageView imageView,
      MaterialButton actionButton, MaterialCardView header, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView bodyText, View divider) {
    // Java requires the base constructor to run first; it records the binding component, root view
    // and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.divider = divider;
  }

  public static PageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, without attaching and with no binding component, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historic, null, false, null);
  }
}
