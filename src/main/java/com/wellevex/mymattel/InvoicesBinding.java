/*
 * Binds a layout with a header separator, a swipe-refresh container and a list, and has no
 * variables or observed fields. The constructor maps the view tree, tags the root view with this
 * binding and marks it dirty, so executeBindings only has to clear that mark.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class InvoicesBinding extends FragmentFacturesBinding {
    /**
     * Maps each tagged child view id to its slot in the bindings array; slot 0 is the root layout,
     * so the array needs four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it
     * to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerSeparator, 1);
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.listFactures, 3);
    }

    public InvoicesBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree into a four-slot array, with the root at 0 and the ids
        // above at 1 to 3; no included layouts are passed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private InvoicesBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the slots in sViewsWithIds: 1 is the separator, 3 the list and 2 the
        // swipe-refresh layout.
        super(dataBindingComponent, view, 0, (View) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under the dataBinding key, and only then marks
        // everything dirty so that a first rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No values are bound from variables, so executing only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
