/*
 * Data-binding class for a recharge screen with phone and amount inputs. It maps sixteen view
 * slots from the root, including an included layout_retry binding, passes them to
 * RechargeBindingBase, and applies localized button text, hints and the currency label. Its own
 * dirty flag covers that text while the retry binding keeps its own state; invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it so both stay in step.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class RechargeBinding extends RechargeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Slot 6, the retry container, includes layout_retry, and that layout's binding goes into
        // slot 7.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(6, new String[]{"layout_retry"}, new int[]{7}, new int[]{R.layout.layout_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // View IDs with their mapBindings slots 8 to 15; lower slots are not listed here.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 8);
        sparseIntArray.put(R.id.editNumber, 9);
        sparseIntArray.put(R.id.btnNumber, 10);
        sparseIntArray.put(R.id.editAmount, 11);
        sparseIntArray.put(R.id.btnConfirmProgress, 12);
        sparseIntArray.put(R.id.listLines, 13);
        sparseIntArray.put(R.id.progressBtn, 14);
        sparseIntArray.put(R.id.progress, 15);
    }

    public RechargeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // The 1 is the count of observed local fields, and slot 7 holds the retry
        // ButtonLayoutBinding already created for the include.
        super(bindingComponent, root, 1, (MaterialButton) mapBindings[4], (ProgressBar) mapBindings[12], (MaterialCardView) mapBindings[10], (MaterialButton) mapBindings[5],
                (NestedScrollView) mapBindings[8], (RelativeLayout) mapBindings[6], (TextInputEditText) mapBindings[11], (TextInputEditText) mapBindings[9], (FormTextInputLayout) mapBindings[2], (FormTextInputLayout) mapBindings[1], (RecyclerView) mapBindings[13],
                (RelativeLayout) mapBindings[15], (ProgressBar) mapBindings[14], (ButtonLayoutBinding) mapBindings[7], (TextView) mapBindings[3]);
        super.btnAdd.setTag((Object) null);
        this.btnRecharge.setTag((Object) null);
        this.retryContainer.setTag((Object) null);
        this.inputAmount.setTag((Object) null);
        this.inputPhone.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.retryLayout;
        // The included binding is linked as a child of this one only when it is present.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.txtCurrency.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the contained binding is linked, because it also invalidates
        // retryLayout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is this binding's text flag: after invalidateAll the flags are 2, 2 & 2 is nonzero
        // and all five texts are set; on the next pass the flags are 0 and they are skipped.
        if ((dirtyFlags & 2) != 0) {
            StringProvider.setLocalizedText(super.btnAdd, R.string.add);
            StringProvider.setLocalizedText(this.btnRecharge, R.string.recharger);
            StringProvider.setLocalizedHint(this.inputAmount, R.string.amounttxt);
            StringProvider.setLocalizedHint(this.inputPhone, R.string.txtPhone);
            StringProvider.setLocalizedText(this.txtCurrency, R.string.currency);
        }
        // Runs whatever the flags are, so the included layout's pending work is applied on every
        // pass.
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the included binding is asked
        // only when they are clear.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the included binding as well means the next executeBindings redoes both.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
