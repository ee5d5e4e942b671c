/*
 * Holds the views of a match row and exposes them as fields of AbstractLayoutBinding for callers
 * to fill. The row is a root ConstraintLayout with a date, a time, a point, two scores, two flag
 * images and two labels. The class binds no data: executeBindings only clears the dirty flags,
 * which hasPendingBindings reports between invalidateAll and the next pass.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchItemBinding extends AbstractLayoutBinding {
    public static final SparseIntArray VIEW_IDS;

    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variable or expression is bound here, so clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    {
        dirtyFlags = -1L;
    }

    static {
        // Each layout id maps to a slot in the ten-slot array that mapBindings fills, and slot 0
        // is the root. If a slot number here changes, the matching cast in the private constructor
        // must change too.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.date, 1);
        VIEW_IDS.put(R.id.time, 2);
        VIEW_IDS.put(R.id.point, 3);
        VIEW_IDS.put(R.id.score_equipe_2, 4);
        VIEW_IDS.put(R.id.score_equipe_1, 5);
        VIEW_IDS.put(R.id.img_drap_1, 6);
        VIEW_IDS.put(R.id.img_drap_2, 7);
        VIEW_IDS.put(R.id.libelle_equipe_1, 8);
        VIEW_IDS.put(R.id.libelle_equipe_2, 9);
    }

    public MatchItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private MatchItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] instanceArray) {
        // Arguments follow the order of the id names, not the slot numbers: score_equipe_1 is slot
        // 5 but is passed before score_equipe_2, which is slot 4.
        super(bindingComponent, root, 0, (TextView) instanceArray[1], (ImageView) instanceArray[6], (ImageView) instanceArray[7], (TextView) instanceArray[8], (TextView) instanceArray[9], (TextView) instanceArray[3], (TextView) instanceArray[5], (TextView) instanceArray[4], (TextView) instanceArray[2]);
        ((ConstraintLayout) instanceArray[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flags to 1, so hasPendingBindings returns true until the first pass
        // clears them.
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
