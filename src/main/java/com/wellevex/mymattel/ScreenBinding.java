/*
 * Abstract data-binding class that holds direct references to one screen's views. These are its
 * text labels, an action button, two recycler lists, loading and empty-state layouts with a
 * progress bar, and a nested ButtonLayoutBinding. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then stores each view in a final field. Code
 * that uses the binding reaches the views through these fields rather than looking them up.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ScreenBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public final MaterialButton actionButton;
  public final TextView countText;
  public final ButtonLayoutBinding includedContent;
  public final RelativeLayout emptyStateLayout;
  public final TextView detailText;
  public final TextView footerText;
  public final RelativeLayout loadingLayout;
  public final RecyclerView primaryList;
  public final ProgressBar progressBar;
  public final RecyclerView secondaryList;
  public final TextView subtitleText;
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: countText comes before actionButton, and
   * both lists come before loadingLayout. Callers must follow this parameter order. Several
   * parameters share a type, such as the five TextViews, so swapped arguments would still
   * type-check.
   */
  public ScreenBinding(Object bindingComponent, View root, int localFieldCount, TextView countText, MaterialButton actionButton, RelativeLayout emptyStateLayout, TextView detailText, RecyclerView primaryList, RecyclerView secondaryList, RelativeLayout loadingLayout, ProgressBar progressBar, ButtonLayoutBinding includedContent, TextView footerText, TextView subtitleText, TextView titleText) {
    // ViewDataBinding's constructor must run before any field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.countText = countText;
    this.includedContent = includedContent;
    this.emptyStateLayout = emptyStateLayout;
    this.detailText = detailText;
    this.footerText = footerText;
    this.loadingLayout = loadingLayout;
    this.primaryList = primaryList;
    this.progressBar = progressBar;
    this.secondaryList = secondaryList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
