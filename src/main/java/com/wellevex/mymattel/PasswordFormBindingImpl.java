/*
 * Binds the new-password step's layout, which has no variables and only fixed texts. The
 * constructor finds the views, clears the tags of the bound ones and marks bit 1 dirty through
 * invalidateAll. The next executeBindings then sets the title, both field hints, the hint message
 * and the button label through StringProvider. That pass runs again only when invalidateAll is
 * called again.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the last step of the forgotten-password flow, where the customer sets a new password.
 */
public class PasswordFormBindingImpl extends SignInFormBinding {
    /**
     * Views found by id rather than by binding tag, with their slots 6 to 11 in the bindings
     * array; slots 0 to 5 are the root and the five tagged views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pins, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.edit_psw, 9);
        sViewsWithIds.put(R.id.edit_psw_confirm, 10);
        sViewsWithIds.put(R.id.btnProgress, 11);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the total number of slots, six tagged views plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private PasswordFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor; a wrong slot index
        // gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (MaterialButton) bindings[5], (ProgressBar) bindings[11], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[9], (TextInputEditText) bindings[10], (ImageView) bindings[8], (FormTextInputLayout) bindings[2], (FormTextInputLayout) bindings[4], (View) bindings[6], (TextView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.inputPsw.setTag(null);
        this.messageText.setTag(null);
        this.inputPswConfirm.setTag(null);
        this.btnContinue.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so an invalidateAll during the pass sets
        // the bit again and a later pass runs instead of the change being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedText(this.titleText, R.string.newPassword);
            StringProvider.setLocalizedHint(this.inputPsw, R.string.txtPassword);
            StringProvider.setLocalizedHint(this.inputPswConfirm, R.string.txtConfirmPassword);
            StringProvider.setLocalizedText(this.messageText, R.string.txtPasswordHint);
            StringProvider.setLocalizedText(this.btnContinue, R.string.txtContinue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable change can reach here.
        return false;
    }
}
