/*
 * Data-binding class for a layout with a root ConstraintLayout, a phase TextView and a
 * RecyclerView, tracking pending work in a single dirty-flag word. Construction maps the views,
 * tags the root view with this binding and marks everything dirty. executeBindings then only
 * clears the flag. setVariable accepts no variable id, so nothing outside can feed values into
 * this binding.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class EquipeListBinding extends AbstractLayoutBinding {
    /**
     * Maps view ids to slots in the array returned by mapBindings: slot 0 is the root, 1 the phase
     * text and 2 the recycler.
     */
    public static final SparseIntArray idToViewIndex = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 1 until
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        idToViewIndex.put(R.id.txt_phase, 1);
        idToViewIndex.put(R.id.recycler_equipe, 2);
    }

    public EquipeListBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 3 is the size of the mapped-views array and matches slots 0 to 2 in
        // idToViewIndex.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, idToViewIndex));
    }

    private EquipeListBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapped) {
        super(dataBindingComponent, view, 0, (RecyclerView) mapped[2], (TextView) mapped[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapped[0];
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
