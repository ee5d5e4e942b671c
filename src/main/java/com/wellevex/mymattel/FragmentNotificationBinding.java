/*
 * Binds the notifications screen: the root, an included retry layout, a pull-to-refresh container,
 * the notification list and two progress bars, found in six slots. No expression is bound here, so
 * each pass clears this binding's flags and then runs the retry binding's pass. invalidateAll and
 * hasPendingBindings reach the retry binding too, and the static inflate builds the binding
 * straight from the layout resource.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the notifications screen: a pull-to-refresh list that loads more pages at its end,
 * two progress bars and the included retry layout.
 */
public class FragmentNotificationBinding extends ProductListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes layout_retry, whose binding fills slot 1; the ids below take
        // slots 2 to 5.
        sIncludes.setIncludes(0, new String[]{"layout_retry"}, new int[]{1},
                new int[]{R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pullToRefresh, 2);
        sViewsWithIds.put(R.id.listNotification, 3);
        sViewsWithIds.put(R.id.progressPagination, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as a view and has its tag cleared on the next line; the
        // list is slot 3, and the two progress bars are passed as slot 5 then slot 4.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (ProgressBar) bindings[5], (ProgressBar) bindings[4], (SwipeRefreshLayout) bindings[2], (ButtonLayoutBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Contained, the retry binding routes its rebind requests through this binding.
        setContainedBinding(this.retryLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, null);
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
