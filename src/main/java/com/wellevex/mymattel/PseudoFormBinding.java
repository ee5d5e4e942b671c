/*
 * Data binding for a pseudonym form. The mapBindings call collects eight views into slots, which
 * are cast and passed to the base class. A lock-guarded pendingFlags field tracks pending work:
 * invalidateAll sets bit 1 and asks for a rebind, and executeBindings takes and clears the flags
 * and, when bit 1 is set, puts localized text on the cancel button. The binding takes no variables
 * and watches no observable fields.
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

public class PseudoFormBinding extends PseudoFormBindingBase {
    /**
     * Maps view ids to slots 2 to 7 of the eight-slot array. Slots 0 and 1, cast as the root
     * ConstraintLayout and the cancel button, have no entry here.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts as -1, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    public long pendingFlags = -1;

    public PseudoFormBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, viewIdMap));
    }

    private PseudoFormBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0, (MaterialButton) bindingViews[1], (MaterialButton) bindingViews[6], (ConstraintLayout) bindingViews[0], (TextInputEditText) bindingViews[5], (FormTextInputLayout) bindingViews[4], (ProgressBar) bindingViews[7], (TextView) bindingViews[2], (TextView) bindingViews[3]);
        super.cancelButton.setTag(null);
        rootLayout.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so the binding can be found from
        // its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.textView5, 2);
        viewIdMap.put(R.id.textView6, 3);
        viewIdMap.put(R.id.inputPseudo, 4);
        viewIdMap.put(R.id.editPseudo, 5);
        viewIdMap.put(R.id.btnConfirmer, 6);
        viewIdMap.put(R.id.progress, 7);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so an invalidateAll on another thread
            // during binding is kept for the next pass and not lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            StringProvider.setLocalizedText(super.cancelButton, R.string.annuler);
        }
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
