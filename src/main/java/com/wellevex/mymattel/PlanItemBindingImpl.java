/*
 * Binds a Plan's title into a list row as HTML text, following the data binding pattern. setPlan
 * and invalidateAll set dirty bits and request a rebind. Later, executeBindings takes the bits and
 * rewrites the TextView when either bit is set.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Plan;

public class PlanItemBindingImpl extends PlanBinding {
    /**
     * Bit 1 means the plan changed and bit 2 means a full invalidation. The starting value of -1
     * has every bit set.
     */
    public long dirtyFlags = -1;
    public final TextView titleView;

    public PlanItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the title
        // TextView.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.titleView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so a setPlan made during binding sets a
        // fresh bit instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Plan plan = this.plan;
        String titleStr = null;
        // The mask 3 covers both bits, so the title is rewritten after either invalidateAll (2) or
        // setPlan (1). A null plan writes a null title.
        long planDirty = flags & 3;
        if (planDirty != 0 && plan != null) {
            titleStr = plan.getTitle();
        }
        if (planDirty != 0) {
            StringProvider.setHtmlText(this.titleView, titleStr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.wellevex.mymattel.PlanBinding
    public void setPlan(Plan plan) {
        this.plan = plan;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic setVariable path never sets the plan, and
        // only setPlan does.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
