/*
 * Binds a card layout's views and fills five of them with localized texts. The static table places
 * six views found by ID at binding slots 6 to 11, and the constructor casts all twelve slots into
 * the superclass fields, clears six view tags, tags the root with this binding and marks
 * everything dirty. Rebinding reads and clears the dirty flags under the instance lock and, when
 * bit 0x1 is set, applies four localized texts and one localized hint. No variables are accepted.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class CardLayoutBinding2 extends FragmentBinding {

    /**
     * Maps the view IDs located by ID to their slots in the twelve-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.pins, 6);
        sViewsWithIds.put(R.id.edit_identifier, 7);
        sViewsWithIds.put(R.id.btnAcceptCondition, 8);
        sViewsWithIds.put(R.id.img_checkbox, 9);
        sViewsWithIds.put(R.id.text_checkbox, 10);
        sViewsWithIds.put(R.id.btnProgress, 11);
    }

    public CardLayoutBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CardLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 8 (btnAcceptCondition) becomes the MaterialCardView argument
        // and slot 6 (pins) a plain View.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[8], (MaterialButton) bindings[3],
                (ProgressBar) bindings[11], (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[0], (TextInputEditText) bindings[7], (ImageView) bindings[9],
                (FormTextInputLayout) bindings[2], (View) bindings[6], (TextView) bindings[1],
                (TextView) bindings[10]);
        this.btnContinue.setTag(null);
        this.btnShops.setTag(null);
        this.btnSupport.setTag(null);
        this.formContainer.setTag(null);
        this.inputIdentifier.setTag(null);
        this.txtSignUp.setTag(null);
        // Registers this binding on the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized step keeps any invalidation made after this
            // point for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0L) {
            StringProvider.setLocalizedText(this.btnContinue, R.string.txtContinue);
            StringProvider.setLocalizedText(this.btnShops, R.string.txtShops);
            StringProvider.setLocalizedText(this.btnSupport, R.string.txtSupport);
            StringProvider.setLocalizedHint(this.inputIdentifier, R.string.txtPhone);
            StringProvider.setLocalizedText(this.txtSignUp, R.string.txtSignUp);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable ID, so no variable can be set.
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
