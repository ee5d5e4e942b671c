/*
 * Binding base for a plan details layout: the constructor hands the first three arguments to
 * ViewDataBinding and keeps the card, list, text and divider views as public fields, while the
 * plan is supplied through the abstract setPlan.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Plan;

public abstract class PlanDetailsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public Plan mPlan;

  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final View dividerView;

  // The root ConstraintLayout is passed in but not kept as a field.
  public PlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, MaterialCardView cardView, RecyclerView recyclerView,
      TextView textView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  /**
   * The implementing subclass decides how the given plan is stored and bound; nothing here assigns
   * mPlan.
   */
  public abstract void setPlan(Plan plan);
}
