package com.wellevex.mymattel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public static final int LAYOUT_VERSION = 0;

  public final View cacheLayout;

  public final MaterialCardView contentBottomTabLayout;

  /**
   * Binding of the included header layout, not a plain view.
   */
  public final HeaderBinding headerBinding;

  public final FrameLayout mainContent;

  public final ProgressBar progress;

  /**
   * Binding of the included layout_retry layout.
   */
  public final ButtonLayoutBinding layoutRetryBinding;

  public MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout bottomTabLayout, View cacheLayout, MaterialCardView contentBottomTabLayout,
      HeaderBinding headerBinding, FrameLayout mainContent, ProgressBar progress,
      ButtonLayoutBinding layoutRetryBinding) {
    // localFieldCount is passed through unchanged; subclasses decide how many observed fields they
    // track.
    super(bindingComponent, root, localFieldCount);
    this.cacheLayout = cacheLayout;
    this.contentBottomTabLayout = contentBottomTabLayout;
    this.headerBinding = headerBinding;
    this.mainContent = mainContent;
    this.progress = progress;
    this.layoutRetryBinding = layoutRetryBinding;
  }
}
