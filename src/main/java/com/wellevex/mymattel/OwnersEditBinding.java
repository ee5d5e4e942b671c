/*
 * Binds a fixed-text form layout: a MaterialButton, two TextInputEditTexts with their
 * FormTextInputLayouts, a scroll view, a progress bar and a TextView. The public constructor
 * collects the views into a 9-slot array, and the private one casts the slots into
 * FormFragmentBinding2's fields. executeBindings writes localized strings once it sees the dirty
 * bit that invalidateAll sets. No variables or observable fields are bound.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class OwnersEditBinding extends FormFragmentBinding2 {
  /**
   * Maps view ids to their slots in the bindings array, slots 5 to 8; slots 1 to 4 are not listed
   * here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true before the first
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.progress, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.editNumber, 7);
    sViewsWithIds.put(R.id.editOwners, 8);
  }

  public OwnersEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * Slot 0 is the root ConstraintLayout. Tags on the bound views are cleared, the root is tagged
   * with this binding under R.id.dataBinding, and invalidateAll schedules the first pass.
   */
  private OwnersEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton)bindings[1],
        (NestedScrollView)bindings[6], (TextInputEditText)bindings[7],
        (TextInputEditText)bindings[8], (FormTextInputLayout)bindings[3],
        (FormTextInputLayout)bindings[4], (ProgressBar)bindings[5],
        (TextView)bindings[2]);
    this.btnContinuer.setTag(null);
    this.inputNumber.setTag(null);
    this.inputOwners.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return (this.dirtyFlags != 0L);
    }
  }

  /**
   * Marks bit 0 dirty under the lock, then requests a rebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Takes and clears the flags inside the lock so a concurrent invalidateAll is not lost. When bit
   * 0 was set, it then fills the button text, both hints and the status text from string
   * resources.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x1L) != 0L) {
      StringProvider.setLocalizedText(this.btnContinuer, R.string.confirmer);
      StringProvider.setLocalizedHint(this.inputNumber, R.string.numero);
      StringProvider.setLocalizedHint(this.inputOwners, R.string.i_am);
      StringProvider.setLocalizedText(this.statusText, R.string.saisirNumero);
    }
  }

  /**
   * The layout declares no variables, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
