/*
 * Binds the lines screen: an included search layout in slot 1, a swipe-to-refresh container in
 * slot 2 and the line list in slot 3, all from a four-slot array. Nothing in this layout is bound
 * directly, so its own pass only clears its flags. What matters is that invalidateAll,
 * executeBindings and hasPendingBindings each also reach the search binding.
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
 * Binding of the customer's lines: the search bar over a pull-to-refresh list of lines.
 */
public class FragmentLineBinding extends LineFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes layout_search; its binding object, not a view, goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_search"}, new int[]{1},
                new int[]{R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.listLines, 3);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (ContentSearchBinding) bindings[1], (SwipeRefreshLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the search binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.searchLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the search binding's pass after clearing this one's flags, so a single call
        // refreshes both.
        executeBindingsOn(this.searchLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true if the search binding still has work, even when this binding's flags are
        // zero.
        if (this.searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // One invalidateAll here refreshes both bindings.
        this.searchLayout.invalidateAll();
        requestRebind();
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
