/*
 * Data binding for a confirmation layout with back and delete buttons, a hand icon, an info text
 * and a progress bar. The constructor maps the root into a six-slot array, takes the typed views
 * out of it, registers the binding on the root and marks everything dirty. A later executeBindings
 * reads and clears the dirty flags under a lock. When bit 0x1 is set, it puts localized text on
 * both buttons. The binding declares no variables and observes no fields.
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

public class HandConfirmationBinding extends DeleteBottomSheetBinding {

    /**
     * View id to slot in the bindings array: icHand 3, txtInfo 4, progress 5; slots 0 to 2 are
     * read by the constructor as the root layout, deleteButton and backButton.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the only
     * bit executeBindings tests.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.icHand, 3);
        viewIdMap.put(R.id.txtInfo, 4);
        viewIdMap.put(R.id.progress, 5);
    }

    public HandConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private HandConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (MaterialButton) bindings[2] /* backButton */
        , (MaterialButton) bindings[1] /* deleteButton */
        , (ImageView) bindings[3] /* icHand */
        , (ProgressBar) bindings[5] /* progress */
        , (TextView) bindings[4] /* txtInfo */
        );
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks 0x1 dirty and asks for a rebind, so the button texts are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing happen in one locked step, so an invalidateAll from another thread
        // either is seen now or sets the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                StringProvider.setLocalizedText(this.backButton, R.string.retour);
                StringProvider.setLocalizedText(this.deleteButton, R.string.confirmer);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
