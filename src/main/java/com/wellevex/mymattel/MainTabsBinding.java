/*
 * Holds typed references to the views of the activity_home layout, set once in the constructor by
 * a subclass that has already mapped the inflated views.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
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

  public final HeaderBinding header;

  public final FrameLayout mainContent;

  public final ProgressBar progress;

  public final ButtonLayoutBinding retryLayout;

  /**
   * localFieldCount is forwarded to ViewDataBinding, and the remaining arguments are views already
   * found in the inflated layout.
   */
  public MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout bottomTabLayout, View cacheLayout, MaterialCardView contentBottomTabLayout,
      HeaderBinding header, FrameLayout mainContent, ProgressBar progress,
      ButtonLayoutBinding retryLayout) {
    super(bindingComponent, root, localFieldCount);
    this.cacheLayout = cacheLayout;
    this.contentBottomTabLayout = contentBottomTabLayout;
    this.header = header;
    this.mainContent = mainContent;
    this.progress = progress;
    this.retryLayout = retryLayout;
  }

  public static MainTabsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not yet part of any
    // view hierarchy and the caller has to place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, null);
  }
}
