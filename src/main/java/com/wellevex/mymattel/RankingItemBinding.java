/*
 * Binds one ranking row layout: a static table gives each of seven child view ids a slot in an
 * eight-entry array, with slot 0 holding the root ConstraintLayout. The constructor fills that
 * array, hands the views to the base class, stores itself on the root and marks itself dirty; with
 * no variables, executing bindings only clears that mark.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class RankingItemBinding extends BaseDataBinding {

    /**
     * Keys are view ids; values are their indices in the mapped bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 leaves bits set, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ic_qualified, 1);
        sViewsWithIds.put(R.id.rang, 2);
        sViewsWithIds.put(R.id.ic_drap, 3);
        sViewsWithIds.put(R.id.txt_equipe, 4);
        sViewsWithIds.put(R.id.nbMJ, 5);
        sViewsWithIds.put(R.id.nbG, 6);
        sViewsWithIds.put(R.id.nbPts, 7);
    }

    @Override
    public boolean hasPendingBindings() {
		synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
		synchronized(this) {
		            this.mDirtyFlags = 0L;
		    }
    }

    @Override
    public void invalidateAll() {
		synchronized(this) {
				this.mDirtyFlags = 1L;
			}
		requestRebind();
    }

    public RankingItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: index 0 for the root plus indices 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the base constructor's parameters; for example, bindings[3] is
        // the ic_drap view.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
