/*
 * Binds the complaint form layout: the static tables give the root's included retry layout and the
 * views that are found by id. The constructor maps all views into an 11-slot array, clears their
 * tags, links the retry binding and then calls invalidateAll. invalidateAll sets dirty bit 0x2 and
 * requests a rebind, and the next executeBindings applies the localized button text and input
 * hints and flushes the retry binding. The layout has no variables or observed fields, so
 * setVariable and onFieldChange always return false.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

public class ComplaintFormBinding extends FormFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set until the constructor's call to invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;


    static {
        // Slot count 11 covers indices 0 to 10 of the bindings array handed to the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0, the root, includes layout_retry, whose binding is stored in slot 5.
        sIncludes.setIncludes(0, new String[]{"layout_retry"},
                new int[]{5}, new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();

        // Ids map to slots 6 to 10; slots 1 to 4 are not in this table, and the constructor clears
        // the tags on those views after mapping.
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.editNumber, 7);
        sViewsWithIds.put(R.id.editObject, 8);
        sViewsWithIds.put(R.id.editComplaint, 9);
        sViewsWithIds.put(R.id.progressBtn, 10);

    }

    public ComplaintFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views looked up by mapBindings.
    private ComplaintFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot use: 4 confirm button, 6 scroll view, 7 to 9 number, object and complaint fields, 1
        // to 3 their input layouts, 10 progress bar, 5 retry binding.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[4], (ScrollView) bindings[6], (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[8], (FormTextInputLayout) bindings[3],
                (FormTextInputLayout) bindings[1], (FormTextInputLayout) bindings[2], (ProgressBar) bindings[10],
                (ButtonLayoutBinding) bindings[5]);
        super.btnConfirm.setTag(null);
        super.inputComplaint.setTag(null);
        super.inputNumber.setTag(null);
        super.inputObject.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the included binding makes it follow this binding's lifecycle owner and
        // rebinds.
        ViewDataBinding binding = this.retryLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }

        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it uses retryLayout, which super has just assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a flag set at the same time by invalidateAll is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 triggers the text and hint updates, and only invalidateAll sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            StringProvider.setLocalizedText(this.btnConfirm, R.string.confirmer);
            StringProvider.setLocalizedHint(this.inputComplaint, R.string.required_Reclamation);
            StringProvider.setLocalizedHint(this.inputNumber, R.string.votre_num_obligatoire);
            StringProvider.setLocalizedHint(this.inputObject, R.string.objet);
        }
        // Runs on every pass, so the retry layout's pending bindings are flushed even when this
        // binding's own flags were 0.
        executeBindingsOn(retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are set or the included retry layout still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so the initial -1 is replaced by the single bit that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }

        // The included layout is invalidated too, so its text is rebuilt in the same pass.
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
