/*
 * Binds a layout that includes a search layout and a retry layout alongside a swipe-refresh
 * container, a list and a progress bar. The constructor maps the view tree into six slots, links
 * both included bindings to this one and requests a first bind. Invalidation, the pending check
 * and execution each handle this binding's own dirty flag first and then both included bindings.
 * No variables are accepted.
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

public class ReservationsBinding extends FragmentBookingLinesBinding {
    /**
     * Describes the two layouts included under root slot 0: layout_search goes to slot 1 and
     * layout_retry to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_search", "layout_retry"}, new int[]{1, 2}, new int[]{R.layout.layout_search, R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 3 to 5 after the included layouts; with the root at 0, the
        // bindings array has six entries.
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.listReservation, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public ReservationsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ReservationsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 arrive as the included bindings and the other slots as views, following
        // the slot numbers set up above.
        super(dataBindingComponent, view, 2, (RecyclerView) bindings[4], (ProgressBar) bindings[5], (ButtonLayoutBinding) bindings[2], (ContentSearchBinding) bindings[1], (SwipeRefreshLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ViewDataBinding retryBinding = this.retryLayout;
        if (retryBinding != null) {
            // setContainedBinding links each included binding to this one as its container.
            setContainedBinding(retryBinding);
        }
        ViewDataBinding searchBinding = this.contentSearch;
        if (searchBinding != null) {
            setContainedBinding(searchBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 marks this binding dirty. Both included bindings are invalidated too, and then a
            // single rebind is requested.
            this.mDirtyFlags = 4;
        }
        this.contentSearch.invalidateAll();
        this.retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // After the local flag, each included binding is checked in turn; if either has pending
        // work, the whole binding counts as pending.
        if (this.contentSearch.hasPendingBindings()) {
            return true;
        }
        if (this.retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the local flag, then runs any pending bindings in the search include and then
            // the retry include.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.contentSearch);
        executeBindingsOn(this.retryLayout);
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
