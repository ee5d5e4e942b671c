/*
 * Binds a layout made of a root constraint layout, a swipe-refresh layout and a recycler view,
 * with no bound variables. The public constructor maps the views once, the private one hands them
 * to the base class, and dirtyFlags records whether a rebind is pending.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRecyclerBinding extends AbstractLayoutBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts as -1, so bindings count as pending even before the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public SwipeRecyclerBinding(DataBindingComponent binding, View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 come from viewIndexes.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 3, null, viewIndexes));
    }

    // Views are mapped once and handed to the real constructor
    private SwipeRecyclerBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind so a first binding pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0L;
        }
    }

    static {
        viewIndexes.put(R.id.swipeRefresh, 1);
        viewIndexes.put(R.id.recycler, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
