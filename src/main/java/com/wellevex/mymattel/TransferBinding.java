/*
 * Binding for a transfer form. It maps 18 views from the inflated root, passes them typed to
 * ComplaintFormBinding2, and sets fixed localized texts and hints on the button and five input
 * layouts. The included retry layout's binding is nested, and invalidation, pending checks and
 * execution are forwarded to it. A single dirty bit, value 2, drives rebinding: invalidateAll sets
 * it, and executeBindings clears the flags under the lock and applies the texts when the bit was
 * set.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class TransferBinding extends ComplaintFormBinding2 {
    /**
     * 18 binding slots, with index 0 being the root ConstraintLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so bindings count as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    static {
        String[] strArr = {"layout_retry"};
        int[] iArr = {7};
        int[] iArr2 = {R.layout.layout_retry};
        // Inside the view at slot 0, the include layout_retry fills slot 7 with
        // R.layout.layout_retry; it reaches the constructor as the ButtonLayoutBinding.
        sIncludes.setIncludes(0, strArr, iArr, iArr2);
        // Views found by id go to slots 8 to 17, matching the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editNumber, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.editTransfertType, 10);
        sViewsWithIds.put(R.id.editAmount, 11);
        sViewsWithIds.put(R.id.txtUnit, 12);
        sViewsWithIds.put(R.id.editBeneficiary, 13);
        sViewsWithIds.put(R.id.spinnerContact, 14);
        sViewsWithIds.put(R.id.editConfirmBeneficiary, 15);
        sViewsWithIds.put(R.id.progressBtn, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and handed on to the super constructor
    private TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. bindings[7] is the retry
        // include, and bindings[9] is the ScrollView found by id.
        super(bindingComponent, root, 1, (MaterialButton) bindings[6], (ScrollView) bindings[9], (TextInputEditText) bindings[11], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (TextInputEditText) bindings[8], (TextInputEditText) bindings[10], (FormTextInputLayout) bindings[3], (FormTextInputLayout) bindings[4], (FormTextInputLayout) bindings[5], (FormTextInputLayout) bindings[1], (FormTextInputLayout) bindings[2], (ProgressBar) bindings[17], (ProgressBar) bindings[16], (ButtonLayoutBinding) bindings[7], (RelativeLayout) bindings[14], (TextView) bindings[12]);
        // Clears the tags left on these views, and on the root layout below, after mapping.
        this.btnTransfert.setTag((Object) null);
        this.inputAmount.setTag((Object) null);
        this.inputBeneficiary.setTag((Object) null);
        this.inputConfirmBeneficiary.setTag((Object) null);
        this.fourthLayout.setTag((Object) null);
        this.inputTransfertType.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.retryLayout;
        // Registers the retry binding as contained in this one.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Tags the root view with this binding so it can be found from the view, then schedules
        // the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to just bit 2 instead of OR-ing it in, then invalidates the retry
            // binding as well.
            this.mDirtyFlags = 2;
        }
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's own flags are non-zero or the retry binding has pending
            // work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so an invalidation that arrives
            // during execution is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // Texts and hints come from fixed string resources, so they are only reapplied after
            // invalidateAll.
            StringProvider.setLocalizedText(this.btnTransfert, R.string.transfert);
            StringProvider.setLocalizedHint(this.inputAmount, R.string.amounttxt);
            StringProvider.setLocalizedHint(this.inputBeneficiary, R.string.num_benefice);
            StringProvider.setLocalizedHint(this.inputConfirmBeneficiary, R.string.confirm_number);
            StringProvider.setLocalizedHint(this.fourthLayout, R.string.votre_num_obligatoire);
            StringProvider.setLocalizedHint(this.inputTransfertType, R.string.product_type);
        }
        // The retry binding runs after this binding's own updates.
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field triggers a rebind.
        return false;
    }
}
