/*
 * Abstract data-binding base for a layout that shows one Plan; subclasses implement setPlan, and
 * the public plan field holds the item.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Plan;

public abstract class PlanBinding extends ViewDataBinding {

  // variables

  public abstract void setPlan(Plan item);

  // values
  public Plan plan;

  public static final int DEFAULT_VALUE = 0;

  // binding methods
  public PlanBinding(Object bindingComponent, View view, int localFieldCount) {
    // Passes the binding component, root view and local field count straight on to
    // ViewDataBinding.
    super(bindingComponent, view, localFieldCount);
  }
}
