/*
 * Binds the services layout, mapping three slots: root 0, SwipeRefreshLayout 1 and RecyclerView 2.
 * The two views are handed to the parent and also kept in this class's own public fields, so the
 * same objects can be reached under both. No expression is bound, so the dirty flags only record
 * that the first, empty pass has not yet run.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of a pull-to-refresh list of the services.
 */
public class FragmentServiceBinding extends AbstractLayoutBinding {
    /**
     * The same object as the list passed to the parent from slot 2.
     */
    public final RecyclerView listServices;
    public final SwipeRefreshLayout swipeRefresh;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.listServices, 2);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 2 goes before the refresh layout from slot 1, to match the parent's
        // parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.listServices = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step, so the rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
        // No layout variables exist, so each id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
