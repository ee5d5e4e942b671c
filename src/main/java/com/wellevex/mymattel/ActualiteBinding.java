/*
 * Binds a layout made of a root, an included header_can layout, a swipe-refresh view and a
 * RecyclerView, and has no variables or expressions of its own. The public constructor maps the
 * view tree into four slots and passes them to the superclass. invalidateAll, hasPendingBindings
 * and executeBindings keep a dirty-flag word under the instance lock and forward each step to the
 * included binding, so a rebind here also rebinds the header.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActualiteBinding extends ConstraintDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public ActualiteBinding(final DataBindingComponent bindingComponent, final View view) {
        // The four slots are: 0 for the root, 1 for the included header (from sIncludes), and 2
        // and 3 for the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ActualiteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
            , (ConstraintLayout) bindings[0]
            , (ContentViewBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]);
        // The root was found through its tag during mapping, and the tag is cleared once the view
        // is held in a field.
        super.rootLayout.setTag(null);
        ViewDataBinding binding = (ViewDataBinding) includedLayout;
        if (binding != null) {
            // Registering the included binding as a child makes it rebind together with this
            // binding.
            setContainedBinding(binding);
        }
        // Storing this binding under R.id.dataBinding lets it be found again from its root view.
        view.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"header_can"}, new int[] {1}, new int[] {com.wellevex.mymattel.R.layout.header_can});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellevex.mymattel.R.id.swipeRefresh, 2);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.recycleActualite, 3);
    }

    /**
     * All bits start set, so a binding is pending from the start; invalidateAll later narrows the
     * word to 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This binding has nothing of its own to apply, so executing it only means running the
        // header's pending bindings.
        executeBindingsOn((ViewDataBinding) includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work here, even when this
        // binding's own flags are clear.
        if (((ViewDataBinding) includedLayout).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        ((ViewDataBinding) includedLayout).invalidateAll();
        // Both this binding and the header are marked dirty before the rebind is scheduled, so
        // that pass covers both.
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
