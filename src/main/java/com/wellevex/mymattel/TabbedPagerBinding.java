/*
 * Binds a layout whose root includes the header_can layout alongside a background image, a
 * ViewPager2 and a TabLayout, and hands them to HomeFragmentBinding. The static tables tell
 * mapBindings where each view lands in the binding array. No variables are bound here, so the
 * dirty flags only mark that a pass is due, and each pass or pending check also covers the
 * included binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the cup calendar: the cup header over tabs and the pager of their pages.
 */
public class TabbedPagerBinding extends HomeFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: the root (0), the included header (1) and the three views with ids
        // (2 to 4).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"header_can"}, new int[]{1},
                new int[]{R.layout.header_can});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.pagerCalendrier, 3);
        sViewsWithIds.put(R.id.tabCalendrier, 4);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ContentViewBinding) bindings[1], (ImageView) bindings[2], (ViewPager2) bindings[3], (TabLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.contentBinding);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind, so the header binds without any
        // variable being set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included header's pending bindings inside this pass.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included binding also counts, even when this binding has none.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
