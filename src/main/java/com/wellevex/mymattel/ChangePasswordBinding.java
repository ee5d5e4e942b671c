/*
 * Data-binding class for a change-password form. It maps the form's views from the inflated root
 * into an index array, hands them to FormLayoutBinding, and fills the button text and three input
 * hints from localized string resources. One dirty flag tracks whether that text is due:
 * invalidateAll sets it and requests a rebind, and executeBindings consumes it.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ChangePasswordBinding extends FormLayoutBinding {
    /**
     * Maps view IDs to their slot in the ten-element mapBindings array; slots 0 to 4 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 5);
        sparseIntArray.put(R.id.edit_psw, 6);
        sparseIntArray.put(R.id.edit_psw_new, 7);
        sparseIntArray.put(R.id.edit_psw_confirm, 8);
        sparseIntArray.put(R.id.progressBtn, 9);
    }

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Slot 8 (confirm field) is passed before slot 7 (new-password field), and the 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0, (MaterialButton) mapBindings[4], (ConstraintLayout) mapBindings[5], (TextInputEditText) mapBindings[6], (TextInputEditText) mapBindings[8], (TextInputEditText) mapBindings[7],
                (FormTextInputLayout) mapBindings[1], (FormTextInputLayout) mapBindings[3], (FormTextInputLayout) mapBindings[2], (ProgressBar) mapBindings[9]);
        this.btnUpdate.setTag((Object) null);
        this.inputPsw.setTag((Object) null);
        this.inputPswConfirm.setTag((Object) null);
        this.inputPswNew.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        // Storing the binding on the root lets it be found from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one synchronized block means a concurrent
            // invalidateAll is either applied in this pass or kept for the next one, not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 1 is used: after invalidateAll the flags are 1, 1 & 1 is nonzero and all four
        // texts are set; on a later call the flags are 0 and nothing is done.
        if ((j & 1) != 0) {
            StringProvider.setLocalizedText(this.btnUpdate, R.string.update);
            StringProvider.setLocalizedHint(this.inputPsw, R.string.txtOldPassword);
            StringProvider.setLocalizedHint(this.inputPswConfirm, R.string.txtConfirmPassword);
            StringProvider.setLocalizedHint(this.inputPswNew, R.string.newPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
