/*
 * Abstract data-binding base for a layout with a sign-in button, three image views and a text
 * view.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentViewBinding extends ViewDataBinding {
  /**
   * Passes only the binding component, root view and local field count to ViewDataBinding.
   */
  public ContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignIn, ImageView ivAppVersion, ImageView ivBottom, ImageView ivTop,
      TextView tvAlreadyAccount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
