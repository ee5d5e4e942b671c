/*
 * Data binding for a recharge form that fills localized labels and hints and owns an included
 * retry layout. The static tables describe 21 view slots that mapBindings fills from the root. The
 * private constructor hands those slots to the base class and then calls invalidateAll, which
 * always sets bit 2. executeBindings later takes the dirty bits under the lock and applies the
 * texts only when that bit is set.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class RechargeFormBinding extends BaseFragmentBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
      sIncludes = includes;
      // The view in slot 5 includes layout_retry, whose binding lands in slot 8.
      includes.setIncludes(5, new String[]{"layout_retry"}, new int[]{8}, new int[]{R.layout.layout_retry});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Views that are found by id are placed in slots 9 to 20.
      viewsWithIds.put(R.id.scrollView3, 9);
      viewsWithIds.put(R.id.editNumber, 10);
      viewsWithIds.put(R.id.btnNumber, 11);
      viewsWithIds.put(R.id.editType, 12);
      viewsWithIds.put(R.id.editAmount, 13);
      viewsWithIds.put(R.id.textViewType, 14);
      viewsWithIds.put(R.id.btnFilter, 15);
      viewsWithIds.put(R.id.btnEndImg, 16);
      viewsWithIds.put(R.id.listProducts, 17);
      viewsWithIds.put(R.id.progressForfait, 18);
      viewsWithIds.put(R.id.selectedForfait, 19);
      viewsWithIds.put(R.id.progress, 20);
   }

   public RechargeFormBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 21, sIncludes, sViewsWithIds));
   }

   private RechargeFormBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each array index must match its slot number in the static tables; the 1 is the local field
      // count.
      super(component, root, 1, (ImageView)bindings[16], (MaterialCardView)bindings[15], (MaterialCardView)bindings[11], (MaterialButton)bindings[7], (ConstraintLayout)bindings[5], (TextInputEditText)bindings[13], (TextInputEditText)bindings[10], (TextInputEditText)bindings[12], (TextView)bindings[6], (FormTextInputLayout)bindings[3], (FormTextInputLayout)bindings[1], (FormTextInputLayout)bindings[2], (RecyclerView)bindings[17], (ProgressBar)bindings[20], (ProgressBar)bindings[18], (ButtonLayoutBinding)bindings[8], (ScrollView)bindings[9], (TextView)bindings[19], (TextView)bindings[14], (TextView)bindings[4]);
      // Once the views have been mapped, their tags are reset to null.
      this.btnRecharge.setTag((Object)null);
      this.contentForfait.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.inputAmount.setTag((Object)null);
      this.inputNumber.setTag((Object)null);
      this.inputType.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ViewDataBinding included = this.retryLayout;
      if (included != null) {
         setContainedBinding(included);
      }

      this.txtUnit.setTag((Object)null);
      // Storing this binding under R.id.dataBinding on the root lets the view be mapped back to
      // its binding.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Because the flags are read and cleared under the lock, changes made while the bindings
         // run set new bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 2 is set by invalidateAll, so the labels are reapplied only after a full invalidation.
      if ((dirtyFlags & 2L) != 0L) {
         StringProvider.setLocalizedText(this.btnRecharge, R.string.recharger);
         StringProvider.setLocalizedText(this.titleText, R.string.choisie_forfait);
         StringProvider.setLocalizedHint(this.inputAmount, R.string.amounttxt);
         StringProvider.setLocalizedHint(this.inputNumber, R.string.txtPhone);
         StringProvider.setLocalizedHint(this.inputType, R.string.recharge_type);
         StringProvider.setLocalizedText(this.txtUnit, R.string.currency);
      }

      // The included retry layout is executed on every pass, whatever the flags.
      executeBindingsOn(this.retryLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // This binding is pending if it has dirty bits or if the included retry binding has its
         // own.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.retryLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.retryLayout.invalidateAll();
      // The included binding is invalidated too, and a rebind is scheduled so that executeBindings
      // runs again.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variables are declared, so every id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
