/*
 * Data binding for the lucky wheel layout with no bindable variables. It maps the title, wheel and
 * spin button views into slots and hands them to the parent binding. It then tracks only whether a
 * rebind is pending, through dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.wellevex.mymattel.presentation.object.luckywheel.LuckyWheel;

public class LuckyWheelBinding extends ConstraintDataBinding {
    /**
     * Maps layout view ids to their slot in the array that mapBindings returns; slot 0 is the
     * root, so the title, wheel and spin button take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.wheel, 2);
        viewIdMap.put(R.id.spin_whell, 3);
    }

    public LuckyWheelBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor.
    private LuckyWheelBinding(DataBindingComponent component, View view, Object[] objArray) {
        super(component, view, 0, (ConstraintLayout) objArray[0], (MaterialButton) objArray[3], (TextView) objArray[1], (LuckyWheel) objArray[2]);
        super.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, since the binding has nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
