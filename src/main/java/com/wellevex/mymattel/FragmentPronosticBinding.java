/*
 * Binds the match prediction layout from fifteen slots: the root at 0 and fourteen id views at 1
 * to 14, cast and handed to the superclass. They cover the background, title, date, both team
 * blocks with image, name and score, the imgVs image, an info text and the vote button. No
 * variable or expression is bound, so after the constructor's invalidateAll the single scheduled
 * pass only clears dirty bit 1.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of a match prediction: both teams with their flags and scores, and the vote button.
 */
public class FragmentPronosticBinding extends AbstractLayoutBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDate, 3);
        sViewsWithIds.put(R.id.layTeam1, 4);
        sViewsWithIds.put(R.id.imgTeam1, 5);
        sViewsWithIds.put(R.id.txtTeam1, 6);
        sViewsWithIds.put(R.id.txtScore1, 7);
        sViewsWithIds.put(R.id.imgVs, 8);
        sViewsWithIds.put(R.id.layTeam2, 9);
        sViewsWithIds.put(R.id.imgTeam2, 10);
        sViewsWithIds.put(R.id.txtTeam2, 11);
        sViewsWithIds.put(R.id.txtScore2, 12);
        sViewsWithIds.put(R.id.txtInfo, 13);
        // btnVoter at 14 is the last slot, so 15 slots are needed, as passed to mapBindings.
        sViewsWithIds.put(R.id.btnVoter, 14);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentPronosticBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private FragmentPronosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come in a different order from the slots, e.g. the button first
        // from slot 14 and the title text last from slot 2, so each cast must name the slot of the
        // view the superclass expects there.
        super(bindingComponent, root, 0, (MaterialButton) bindings[14], (ImageView) bindings[1], (ImageView) bindings[8], (CircleImageView) bindings[5], (CircleImageView) bindings[10], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[9], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still due; there is no included binding to check.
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
