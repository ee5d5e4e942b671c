/*
 * Holds the views of the recharge tab layout: the two tab cards with their labels and underlines,
 * and the ViewPager2 below them. A binding comes either from inflate, which inflates
 * fragment_recharge with no parent, or from a root view, whose views mapBindings collects into
 * eight slots. No view carries a binding expression, so invalidateAll only marks bit 1 and
 * requests a rebind, and executeBindings only clears the flags.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the recharge screen: two tabs, for the customer's own lines and for other lines, over
 * the pager of their pages.
 */
public class FragmentRechargeBinding extends CardPagerBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMyLines, 1);
        sViewsWithIds.put(R.id.txtParticular, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.btnOtherLines, 4);
        sViewsWithIds.put(R.id.txtBusiness, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.vpFragment, 7);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentRechargeBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the seven table ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are grouped by type, not passed in slot order: slot 7, the pager, comes third,
        // after slots 1 and 4.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[1], (MaterialCardView) bindings[4], (ViewPager2) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (View) bindings[3], (View) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    public static FragmentRechargeBinding inflate(LayoutInflater inflater) {
        // attachToParent is false and no parent is given, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge, null, false, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so each id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
