/*
 * Data-binding class for a list screen layout that holds a swipe-refresh container, a
 * RecyclerView, a progress bar and an included retry layout. It binds no variables of its own.
 * dirtyFlags only records that a rebind was requested, and each rebind, invalidation and pending
 * check is forwarded to the included retry binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ContentListBinding extends FragmentCallHistoricBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Five view slots: 0 is the root, 1 is the included retry layout, and 2 to 4 come from
        // viewsWithIds. The constructor's casts depend on these indices.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_retry"}, new int[]{1}, new int[]{R.layout.layout_retry});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe, 2);
        sparseIntArray.put(R.id.listCall, 3);
        sparseIntArray.put(R.id.progress, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // With no variables, a rebind only clears the flag and lets the included binding run its
        // own pending bindings.
        executeBindingsOn(this.retryLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated as well, otherwise its own bindings would not
        // refresh on a full invalidate.
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included retry binding is dirty.
        return this.retryLayout.hasPendingBindings();
    }

    public ContentListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private ContentListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[3], (ProgressBar) bindings[4], (ButtonLayoutBinding) bindings[1], (SwipeRefreshLayout) bindings[2]);
        // Set to all bits, then replaced by 2 in invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.retryLayout;
        if (viewDataBinding != null) {
            // Links the included binding to this one so that it follows this binding's lifecycle
            // owner and rebinds with it.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
