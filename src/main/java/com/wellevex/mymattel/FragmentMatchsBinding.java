/*
 * Data binding for a matches screen made of a scroll container, a calendar list, a swipe-refresh
 * view and three sections (direct, next, played). Each section has its own layout, title text and
 * list. It declares no variables or observed fields, so the dirty flag only tracks whether a
 * rebind was requested, and executing bindings just clears it.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellevex.mymattel.presentation.object.CustomRecyclerView;

public class FragmentMatchsBinding extends LayoutDataBinding {

  /**
   * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is kept for the
   * root and is not listed here.
   */
  public static final SparseIntArray idToViewMap;
  static  {
    idToViewMap = new SparseIntArray();
    idToViewMap.put(R.id.lay_scroll, 1);
    idToViewMap.put(R.id.recyclerCalendrier, 2);
    idToViewMap.put(R.id.swipeRefresh, 3);
    idToViewMap.put(R.id.layout_direct, 4);
    idToViewMap.put(R.id.txt_direct, 5);
    idToViewMap.put(R.id.recycle_direct, 6);
    idToViewMap.put(R.id.layout_next, 7);
    idToViewMap.put(R.id.txt_next, 8);
    idToViewMap.put(R.id.recycle_next, 9);
    idToViewMap.put(R.id.layout_played, 10);
    idToViewMap.put(R.id.txt_played, 11);
    idToViewMap.put(R.id.recycle_played, 12);
  }

  public long dirtyFlags;

  public FragmentMatchsBinding(DataBindingComponent bindingComponent, View view) {
    // Thirteen slots are needed: the root at index 0 plus the twelve ids mapped above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, idToViewMap));
  }

  // The views are mapped first so they can be handed to the super constructor.
  private FragmentMatchsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
    super(bindingComponent, view, 0, (ConstraintLayout) objects[0], (ConstraintLayout) objects[1],
        (ConstraintLayout) objects[4], (ConstraintLayout) objects[7], (ConstraintLayout) objects[10],
        (RecyclerView) objects[6], (RecyclerView) objects[9], (RecyclerView) objects[12],
        (CustomRecyclerView) objects[2], (SwipeRefreshLayout) objects[3], (TextView) objects[5],
        (TextView) objects[8], (TextView) objects[11]);
    // Every bit is set until invalidateAll below replaces the value with 1.
    this.dirtyFlags = -1L;
    this.rootLayout.setTag((Object) null);
    // Stores this binding on the root view under the dataBinding id so it can be fetched back from
    // the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
