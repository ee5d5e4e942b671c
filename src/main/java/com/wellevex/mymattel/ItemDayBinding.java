/*
 * Data binding for a day item view that maps the item layout, day label and day number views found
 * under the root. It tags the root with itself and tracks pending rebinds with a single dirty
 * flag. The constructor marks the binding dirty and requests a rebind. executeBindings only clears
 * that flag, since the binding takes no variables and observes no fields.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDayBinding extends ItemDayBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so three ids
     * give four slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.wellevex.mymattel.R.id.lay_item, 1);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.day, 2);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.nb_day, 3);
    }

    public ItemDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the day label in slot 2 is passed first, then
        // the item layout in slot 1, then the day number in slot 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the framework find this binding again from its root view.
        root.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        // Runs after the field initializer, so the initial -1 is replaced by 1 before construction
        // ends.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used; hasPendingBindings reports pending until executeBindings sets it back to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }
}
