/*
 * Data binding for a retry layout made of a container, a button and a message text. The public
 * constructor maps the root's views into three slots, passes them to the superclass and marks
 * everything dirty. executeBindings then consumes the dirty bit and sets the button's localized
 * retry label. The layout has no variables or observed fields.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class RetryViewBinding extends ButtonLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the button label still needs setting; the constructor's invalidateAll narrows
     * the initial -1 to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the message view's id to slot 2; the constructor's casts expect the container in
        // slot 0 and the button in slot 1.
        sViewsWithIds.put(R.id.retry_message, 2);
    }

    public RetryViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RetryViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // Clears the view tags left from mapping, then tags the root with this binding.
        super.btnRetry.setTag(null);
        contentRetry.setTag(null);
        root.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under the instance lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidation that arrives
            // during binding sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            StringProvider.setLocalizedText(super.btnRetry, R.string.retry);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
