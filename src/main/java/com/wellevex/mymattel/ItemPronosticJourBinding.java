/*
 * Maps the day's-prediction row into AbstractLayoutBinding and binds no data itself.
 * executeBindings only clears the dirty flags, so dates, flags, team names and scores are set by
 * whoever holds the binding, through the superclass fields. mapBindings fills ten slots: the root
 * at 0 and nine views found through sViewsWithIds. The constructor passes them on in the
 * superclass's parameter order, which differs from the slot order; for example, time from slot 2
 * comes last.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one match of the day's predictions: both teams with their flags and predicted scores.
 */
public class ItemPronosticJourBinding extends AbstractLayoutBinding {
    /**
     * Every child view is found by id here; only the root in slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.img_drap_1, 3);
        sViewsWithIds.put(R.id.libelle_equipe_1, 4);
        sViewsWithIds.put(R.id.score_equipe_1, 5);
        sViewsWithIds.put(R.id.point, 6);
        sViewsWithIds.put(R.id.img_drap_2, 7);
        sViewsWithIds.put(R.id.libelle_equipe_2, 8);
        sViewsWithIds.put(R.id.score_equipe_2, 9);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemPronosticJourBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemPronosticJourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expression is bound, so clearing the flags is the whole pass. hasPendingBindings
            // then reports false until invalidateAll sets bit 1 again.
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
