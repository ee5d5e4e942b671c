/*
 * Binds a layout that holds two buttons, a phases layout, two recycler views and a swipe refresh
 * view, none of which has a binding expression. The constructor maps the views through idMap,
 * passes them to the base class, clears the root's tag, registers itself on the root and calls
 * invalidateAll. executeBindings has nothing to set, so it only clears the pending flags.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public class GroupListBinding extends BaseDataBinding {
    /**
     * Slots 1 to 6 are found by view id; slot 0 is the root layout, which gives mapBindings a
     * count of 7.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idMap.put(R.id.lay_phases, 1);
        idMap.put(R.id.btn_groupe, 2);
        idMap.put(R.id.btn_final, 3);
        idMap.put(R.id.swipeRefresh, 4);
        idMap.put(R.id.recycle_groupe, 5);
        idMap.put(R.id.recycle_final, 6);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding step here, after which hasPendingBindings
            // reports false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public GroupListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idMap));
    }

    private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow idMap: for example, bindings[3] is btn_final, bindings[2] is btn_groupe
        // and bindings[4] is swipeRefresh.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (RecyclerView) bindings[6], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) this.rootLayout).setTag(null);
        // Storing the binding on the root lets a later lookup from that view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
