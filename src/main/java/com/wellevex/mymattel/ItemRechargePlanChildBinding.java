/*
 * Binds a Plan to a single button whose text is the plan's title, passed through
 * StringProvider.setHtmlText. setPlan stores the plan in the PlanBinding field and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings rewrites the button text when either bit is
 * set. inflate builds the row from item_recharge_plan_child.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.domain.model.Plan;

/**
 * Binding of one plan of a recharge category: a button named after the plan.
 */
public class ItemRechargePlanChildBinding extends PlanBinding {
    public final MaterialButton planButton;

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemRechargePlanChildBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so both slots, the root and the button, are found through their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemRechargePlanChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.planButton = (MaterialButton) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the button's binding tag once it is mapped, as is done for the root.
        this.planButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a setPlan arriving mid-pass marks a
            // new pass instead of being wiped.
            mDirtyFlags = 0L;
        }
        Plan plan = this.plan;
        String planButtonValue = null;
        // Bit 1 marks a new plan and bit 2 a full invalidation; either one rebinds its texts.
        if ((dirtyFlags & 3L) != 0L) {
            if (plan != null) {
                // Example: after setPlan on a fresh binding the flags are 2 | 1 = 3, so the test
                // above passes and the button shows the title. With a null plan the button
                // receives null.
                planButtonValue = plan.getTitle();
            }
            StringProvider.setHtmlText(this.planButton, planButtonValue);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPlan(Plan plan) {
        this.plan = plan;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    public static ItemRechargePlanChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with no DataBindingComponent; attachToParent decides whether the root is added
        // to parent right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_recharge_plan_child, parent, attachToParent, null);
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
