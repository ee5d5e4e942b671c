/*
 * Binds the password step of a sign-up form: the root view tree is mapped into twelve slots,
 * handed to the FragmentAuthSignUpStep3Binding constructor, and the root is tagged with this
 * binding. With no variables or observable fields, the only work is executeBindings setting the
 * localized button text, input hints, title and hint text through StringProvider, once per
 * invalidation signalled by bit 0x1 of dirtyFlags.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class PasswordFormBinding extends FragmentAuthSignUpStep3Binding {

    /**
     * Maps view ids to their slots in the bindings array, slots 6 to 11, for views found by id
     * rather than by binding tag.
     */
    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        android.util.SparseIntArray array = new android.util.SparseIntArray();
        array.put(R.id.pins, 6);
        array.put(R.id.btnBack, 7);
        array.put(R.id.img, 8);
        array.put(R.id.edit_psw, 9);
        array.put(R.id.edit_psw_confirm, 10);
        array.put(R.id.btnProgress, 11);
        VIEW_IDS = array;
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public PasswordFormBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 12, null, VIEW_IDS));
    }

    private PasswordFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order; a wrong index gives a
        // ClassCastException at construction.
        super(component, root, 0,
                (ConstraintLayout) bindings[7],
                (MaterialButton) bindings[5],
                (ProgressBar) bindings[11],
                (ConstraintLayout) bindings[0],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[10],
                (ImageView) bindings[8],
                (FormTextInputLayout) bindings[2],
                (FormTextInputLayout) bindings[4],
                (View) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3]
        );
        // Clears the tags that mapBindings read from the layout for the expression-bound views.
        this.btnContinue.setTag(null);
        this.formView.setTag(null);
        this.inputPsw.setTag(null);
        this.inputPswConfirm.setTag(null);
        this.txtTitle.setTag(null);
        this.txtPasswordHint.setTag(null);
        View rootView = root;
        rootView.setTag(R.id.dataBinding, this);
        // Marks the bindings dirty and schedules a rebind so the texts get applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;

            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means an invalidation
            // arriving during binding sets the flag again and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ( (dirtyFlags & 0x1L) != 0 ) {

            StringProvider.setLocalizedText(this.btnContinue, R.string.txtContinue);
            StringProvider.setLocalizedHint(this.inputPsw, R.string.txtPassword);
            StringProvider.setLocalizedHint(this.inputPswConfirm, R.string.txtConfirmPassword);
            StringProvider.setLocalizedText(this.txtTitle, R.string.createPassword);
            StringProvider.setLocalizedText(this.txtPasswordHint, R.string.txtPasswordHint);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
