/*
 * Binds a layout that holds one web view under a root constraint layout, with no variables or
 * expressions. mapBindings fills two slots, the root at 0 and the web view at 1. The constructor
 * hands the web view to its superclass, clears the root's tag, registers the binding on the root
 * and invalidates it, so one scheduled pass clears dirty bit 1.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a game page: a web view filling the screen.
 */
public class FragmentJeuxWebviewBinding extends AbstractLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Callers pass the inflated root; mapBindings walks it and returns the two-slot array the
     * private constructor expects.
     */
    public FragmentJeuxWebviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentJeuxWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions, a pass has nothing to set and only resets the flag.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
