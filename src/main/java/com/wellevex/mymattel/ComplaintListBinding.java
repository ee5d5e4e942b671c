/*
 * Concrete data binding for a layout with a swipe-refresh layout, a RecyclerView, a progress bar
 * and an included retry layout. A static table maps these views to binding slots, and the
 * constructor hands them to the FragmentComplaintBinding base. The layout binds no variables, so
 * the binding work is one dirty bit plus forwarding invalidation and execution to the included
 * retry binding.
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

public class ComplaintListBinding extends FragmentComplaintBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // There are five slots in all: the root at index 0, the included layout_retry binding at
        // index 1, and three id-mapped views at indices 2 to 4.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"layout_retry"}, new int[]{1}, new int[]{com.wellevex.mymattel.R.layout.layout_retry});
        // Maps view ids to slots, so mapBindings puts the swipe layout, the list and the progress
        // bar at indices 2, 3 and 4, which the constructor casts in that order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(com.wellevex.mymattel.R.id.swipe, 2);
        sparseIntArray.put(com.wellevex.mymattel.R.id.listComplaint, 3);
        sparseIntArray.put(com.wellevex.mymattel.R.id.progress, 4);
    }

    public ComplaintListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The views must be mapped before the super constructor runs, so mapBindings is called
        // inside the this(...) argument list.
        this(dataBindingComponent, view, bindChildren(dataBindingComponent, view));
    }

    private ComplaintListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indices here must match viewIdMap and the include table; a mismatch gives a
        // ClassCastException at construction.
        super(dataBindingComponent, view, 1, (RecyclerView) bindings[3], (ProgressBar) bindings[4], (ButtonLayoutBinding) bindings[1], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.retryLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance.
        view.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        // Replaces the -1 set above with the single dirty bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    private static Object[] bindChildren(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is the whole local pass; the included
            // retry layout still gets its own pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
            // Bit value 2 is the only flag this binding sets; the invalidation also cascades to
            // the retry layout before a rebind is requested.
            this.dirtyFlags = 2L;
        }
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A reported field change never marks this binding dirty.
        return false;
    }
}
