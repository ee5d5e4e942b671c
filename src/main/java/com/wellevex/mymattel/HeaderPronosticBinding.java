/*
 * Data-binding class for a header layout with a button, an icon and a text view; it declares no
 * variables, so binding work reduces to tracking a dirty flag. The constructor maps the layout's
 * views into slots, then invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class HeaderPronosticBinding extends HeaderPronosticBindingBase {

   /**
    * Maps each child view id to its slot in the bindings array; slot 0 is the root
    * ConstraintLayout, which is why the count passed to mapBindings is 4.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();

   public long dirtyFlags;

   static {
      viewIdIndexes.put(R.id.btn_how_play, 1);
      viewIdIndexes.put(R.id.ic_pronostic, 2);
      viewIdIndexes.put(R.id.txt_pronostic, 3);
   }

   private HeaderPronosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
      this.dirtyFlags = -1;
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1;
      }
      requestRebind();
   }

    public HeaderPronosticBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // This layout has no variables, so every id is reported as not handled.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
