/*
 * Binds the roulette result popup layout and exposes its views without filling any values. The
 * public constructor maps seven slots by id. The private one passes slots 1 to 5 to
 * DashboardFragmentBinding, keeps btnClose from slot 6, registers itself on the root and calls
 * invalidateAll. The only state is the dirty flags, which the first executeBindings clears.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the roulette result popup: the title, the message and the prize won, with a close
 * button.
 */
public class PopupWheelResultBinding extends DashboardFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    public final MaterialButton btnClose;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the bindings array; an id missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.gagner, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public PopupWheelResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private PopupWheelResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are background, content, title, description and prize text, in that order. The
        // three TextViews would pass the casts even if swapped, so the order must match the
        // superclass parameters.
        super(bindingComponent, root, 0, (View) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.btnClose = (MaterialButton) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view gets a value.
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
