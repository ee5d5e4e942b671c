/*
 * Makes accessibility events and node info for a host view carry the check state of one
 * CheckableImageButton. The wrapped default delegate fills each event or node first, and then the
 * checked flag, plus the checkable flag for nodes, is written from the button.
 */
package com.wellevex.mymattel;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

/**
 * An {@link AccessibilityDelegate} that reports the checkable and checked state of a
 * {@link CheckableImageButton}.
 */
public class CheckableButtonAccessibilityDelegate extends AccessibilityDelegate {

  public final CheckableImageButton checkableButton;

  public CheckableButtonAccessibilityDelegate(CheckableImageButton button) {
    this.checkableButton = button;
  }

  @Override
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    // Default handling runs first so the button's checked state is the last value written to the
    // event.
    originalDelegate.onInitializeAccessibilityEvent(host, event);
    event.setChecked(checkableButton.isChecked());
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat nodeInfoCompat) {
    // The platform node inside the compat wrapper is passed on and then edited directly, so both
    // flags land on the object the default delegate filled.
    originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfoCompat.mInfo);
    nodeInfoCompat.mInfo.setCheckable(checkableButton.isCheckable());
    nodeInfoCompat.mInfo.setChecked(checkableButton.isChecked());
  }
}
