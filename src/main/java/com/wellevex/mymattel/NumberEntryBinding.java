/*
 * Binds a booking form layout: category, choose-number, number and prefix inputs, a book button,
 * progress views and an included retry layout. The constructor maps the root's 15 view slots and
 * hands them to BookLineBinding. It then clears their binding tags, registers the included retry
 * binding and calls invalidateAll, which sets dirty bit 2 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and applies localized button text and hints only when
 * bit 2 is set. It always forwards to the retry layout. No variables or observable fields are
 * bound, so setVariable and onFieldChange always return false.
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

public class NumberEntryBinding extends BookLineBinding {
    /**
     * Slot 6 of the mapped views is filled by the included layout_retry layout, not by a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expressions to their slots, 7 to 14. Slots 0 to 6
     * hold the tagged root, form fields, button and include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // 15 is the number of view slots mapped, indices 0 through 14.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includes;
        String[] layouts = new String[]{"layout_retry"};
        int[] indexes = new int[]{6};
        int[] layoutIds = new int[]{R.layout.layout_retry};
        // The include is registered under slot 0, the root ConstraintLayout.
        includes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.editNumber, 8);
        sViewsWithIds.put(R.id.editPrefix, 9);
        sViewsWithIds.put(R.id.editCategory, 10);
        sViewsWithIds.put(R.id.editChooseNumber, 11);
        sViewsWithIds.put(R.id.progressLine, 12);
        sViewsWithIds.put(R.id.progressBtn, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset together under the lock, so an invalidate that arrives after
        // the read stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 2, so the localized texts are applied after construction or
        // a full invalidation, not on every pass.
        if ((dirtyFlags & 2L) != 0L) {
            StringProvider.setLocalizedText(super.btnBook, R.string.book);
            StringProvider.setLocalizedHint(inputCategory, R.string.categorie);
            StringProvider.setLocalizedHint(inputChooseNumber, R.string.choisir_num);
            StringProvider.setLocalizedHint(inputNumber, R.string.votre_num_obligatoire);
            StringProvider.setLocalizedHint(inputPrefix, R.string.prefixe_obligatoire);
        }

        // The included retry binding runs on every pass, whatever this binding's own flags are.
        executeBindingsOn(retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending when this binding has dirty bits or when the included retry layout has pending
        // work.
        return retryLayout.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so it rebinds alongside; requestRebind then schedules
        // executeBindings.
        retryLayout.invalidateAll();
        requestRebind();
    }

    public NumberEntryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NumberEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slots 1–4 are the input layouts, 5 the
        // button, 6 the include, 7 the scroll view, 8–11 the edit texts and 12–14 the progress
        // bars.
        super(bindingComponent, root, 1, (MaterialButton)bindings[5], (ScrollView)bindings[7],
                (TextInputEditText)bindings[10], (TextInputEditText)bindings[11], (TextInputEditText)bindings[8],
                (TextInputEditText)bindings[9], (FormTextInputLayout)bindings[3], (FormTextInputLayout)bindings[4],
                (FormTextInputLayout)bindings[1], (FormTextInputLayout)bindings[2], (ProgressBar)bindings[14],
                (ProgressBar)bindings[13], (ProgressBar)bindings[12], (ButtonLayoutBinding)bindings[6]);
        // Clears the binding tags the layout placed on these views now that they have been mapped.
        super.btnBook.setTag(null);
        inputCategory.setTag(null);
        inputChooseNumber.setTag(null);
        inputNumber.setTag(null);
        inputPrefix.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Links the retry binding as a child, so it shares this binding's lifecycle.
        ViewDataBinding includedBinding = retryLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }

        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass applies all the texts.
        this.invalidateAll();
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
