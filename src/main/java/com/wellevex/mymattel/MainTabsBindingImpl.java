/*
 * Concrete binding for the activity_home layout, which declares no variables and only passes work
 * on to its included header and retry bindings. A static table gives each view a slot, the
 * constructor casts those slots into the parent's fields and links the includes, and dirtyFlags,
 * guarded by this, records whether a rebind is pending.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBindingImpl extends MainTabsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0 is the root layout, 1 and 2 are the included header and retry
        // layouts, and 3 to 7 are the views with ids; the constructor reads bindings by these same
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"header", "layout_retry"}, new int[]{1, 2},
                new int[]{R.layout.header, R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.content_bottom_tab_layout, 4);
        sViewsWithIds.put(R.id.bottom_tab_layout, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.cacheLayout, 7);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 4, and executeBindings
     * clears it to 0.
     */
    public long dirtyFlags = -1L;

    public MainTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds.
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TabLayout) bindings[5], (View) bindings[7],
                (MaterialCardView) bindings[4], (HeaderBinding) bindings[1], (FrameLayout) bindings[3],
                (ProgressBar) bindings[6], (ButtonLayoutBinding) bindings[2]);
        ViewDataBinding header = this.header;
        if (header != null) {
            // Links the included binding to this one so that its rebind requests are routed here.
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding layoutRetry = retryLayout;
        if (layoutRetry != null) {
            setContainedBinding(layoutRetry);
        }
        // Tagging the root lets a later lookup on that view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the included bindings run, since this layout has no expressions of
            // its own.
            dirtyFlags = 0L;
        }
        executeBindingsOn(header);
        executeBindingsOn(retryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (retryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        header.invalidateAll();
        retryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
