/*
 * Data binding for the option-purchase popup layout: it maps the layout's views into the
 * PopupBinding fields and fills their texts and hint from string resources. One dirty bit tracks
 * whether those texts still need applying. invalidateAll sets the bit and requests a rebind, and
 * executeBindings takes and clears it under the lock before writing. No variables or observable
 * fields are bound, so nothing else marks the binding dirty.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormSpinner;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ContentOptionsBinding extends PopupBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        long l;
        // Reading and clearing the flags in one synchronized block means a concurrent
        // invalidateAll is either seen now or left for the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 1 is set after construction and after every invalidateAll (for example -1 & 1 = 1).
        // Once it is cleared, later passes change nothing.
        if ((l & 1L) != 0L) {
            StringProvider.setLocalizedText(super.buttonCancel, R.string.annuler);
            StringProvider.setLocalizedText(buttonConfirm, R.string.confirmer);
            StringProvider.setLocalizedText(textChooseOption, R.string.choos_option);
            StringProvider.setLocalizedText(errorSpinner, R.string.choos_option);
            StringProvider.setLocalizedHint(inputNumber, R.string.votre_num_obligatoire);
            StringProvider.setLocalizedText(textTitle, R.string.buy_service);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Views with no bound expression get slots 6 to 10 of the bindings array; these indexes
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentSpinnerOptions, 6);
        sViewsWithIds.put(R.id.spinnerOptions, 7);
        sViewsWithIds.put(R.id.editNumber, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.errorSpinner, 10);
    }

    public ContentOptionsBinding(DataBindingComponent bindingComponent, View view1) {
        // 11 is the slot count, covering indexes 0 to 10.
        this(bindingComponent, view1, ViewDataBinding.mapBindings(bindingComponent, view1, 11, null, sViewsWithIds));
    }

    private ContentOptionsBinding(DataBindingComponent bindingComponent, View view1, Object[] bindings) {
        super(bindingComponent, view1, 0, (MaterialButton)bindings[5], (MaterialButton)bindings[4], (ConstraintLayout)bindings[0], (MaterialCardView)bindings[6], (TextInputEditText)bindings[8], (TextView)bindings[2], (FormTextInputLayout)bindings[3], (ProgressBar)bindings[9], (FormSpinner)bindings[7], (TextView)bindings[1], (TextView)bindings[10]);
        // Setting all bits marks the binding dirty before invalidateAll narrows the flags to 1 and
        // schedules the first pass.
        dirtyFlags = -1L;
        // The bound views have their layout tags cleared once mapBindings has placed them in the
        // array.
        super.buttonCancel.setTag(null);
        buttonConfirm.setTag(null);
        contentLayout.setTag(null);
        textChooseOption.setTag(null);
        inputNumber.setTag(null);
        textTitle.setTag(null);
        // Tagging the root view with this binding lets the root be mapped back to its binding.
        view1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
