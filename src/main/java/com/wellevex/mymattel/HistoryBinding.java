/*
 * Binds the booked-lines history layout. The constructor maps the layout's views into a nine-slot
 * array, hands them to the superclass, tags the root with this binding and marks it dirty.
 * executeBindings later reads and clears the dirty flags under the lock and, when bit 0x1 is set,
 * applies localized text to the close button and the status view. The binding declares no
 * variables and observes no fields.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HistoryBinding extends BookedLinesHistoryBinding {

    /**
     * Maps view ids to their slot in the bindings array; slots 3 to 8 come from these ids, while
     * slots 0 to 2, which the constructor reads as the root layout, close button and status view,
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.separate_view, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.listHistories, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.empty, 8);
    }

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, one slot for each index 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as registered in sViewsWithIds
    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.TextView) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.ProgressBar) bindings[7],
                (android.view.View) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.view.View) bindings[3]
        );
        // Clears the plain tags on the views this binding writes to; the root's keyed dataBinding
        // tag, set below, is what links the view tree back to this binding.
        this.closeButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flags to 1, the only bit executeBindings checks, and schedules a rebind.
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means an invalidateAll that runs
        // concurrently either lands before this read or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.wellevex.mymattel.StringProvider.setLocalizedText(this.closeButton, R.string.fermer);
            com.wellevex.mymattel.StringProvider.setLocalizedText(this.statusView, R.string.txtHistoricStatus);
        }
    }

    /**
     * Starts fully dirty. The constructor narrows this to 1 through invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No bindable variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
