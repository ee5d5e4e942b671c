/*
 * Binds the email popup layout and fills its message, input hint and two button labels with
 * localized strings. The public constructor maps seven view slots from the root; the private one
 * hands them to FormBinding3, clears their tags, registers itself on the root and calls
 * invalidateAll. executeBindings then applies the four strings through StringProvider while bit 1
 * is set, and only invalidateAll sets that bit again.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the popup that asks for an email address.
 */
public class PopupEmailBinding extends FormBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array: editEmail fills slot 5 and progress slot 6.
        // Slot 0 is the root, and slots 1 to 4 are the views not listed here.
        sViewsWithIds.put(R.id.editEmail, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public PopupEmailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private PopupEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[5], (FormTextInputLayout) bindings[2], (ProgressBar) bindings[6], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.inputLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together under the lock means an invalidateAll that runs
        // at the same moment is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Example: after construction the flags are 1, so all four strings are set. A second pass
        // with no invalidateAll in between finds 0 and sets nothing.
        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedText(this.messageView, R.string.email);
            StringProvider.setLocalizedHint(this.inputLayout, R.string.email);
            StringProvider.setLocalizedText(this.primaryButton, R.string.valider);
            StringProvider.setLocalizedText(this.secondaryButton, R.string.annuler);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
