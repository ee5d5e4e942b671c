/*
 * Binds a Plan to a card layout. setPlan stores the plan and marks it dirty, then requestRebind
 * schedules executeBindings. executeBindings reads and clears the dirty bits under the lock, then
 * writes the plan's title as HTML into textView. In mDirtyFlags, bit 1 means the plan changed and
 * bit 2 means everything is invalid, and after construction each read or write of it is
 * synchronized on the binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Plan;

public class PlanBinding2 extends PlanDetailsBinding {

    /**
     * Maps layout view ids to their slots in the mapBindings array; slots 0 and 1, the card and
     * the text view, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.plansChildren, 4);
    }

    public PlanBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private PlanBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order matters: 0 is the card root, 1 the title text, 2 the inner constraint layout,
        // 3 the plain view and 4 the child list. A mismatch with sViewsWithIds yields the wrong
        // view or a ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[2], (MaterialCardView) objArr[0], (RecyclerView) objArr[4], (TextView) objArr[1], (View) objArr[3]);
        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing replaces any pending bits; because executeBindings
            // tests mask 3, bit 2 alone still refreshes the title.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirtyFlags != 0L;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title = null;
        Plan plan;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        plan = mPlan;
        // Mask 3 covers a plan change (1) and full invalidation (2); a null plan leaves title
        // null, which is still passed to setHtmlText.
        if ((dirtyFlags & 3) != 0) {
            if (plan != null) {
                title = plan.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            StringProvider.setHtmlText(this.textView, title);
        }
    }

    @Override
    public void setPlan(Plan plan) {
        this.mPlan = plan;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so generic setVariable calls never set the plan; only
        // setPlan does.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
