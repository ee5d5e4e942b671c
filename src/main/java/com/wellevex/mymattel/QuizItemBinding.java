/*
 * Binds a quiz card layout by collecting its views only. It declares no variables, so
 * executeBindings just clears the dirty flags and no view is updated from code here. The static
 * table ties nine layout ids to binding slots 1 to 9, with slot 0 holding the root card. The
 * constructor passes all ten cast views to the base class.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class QuizItemBinding extends ViewDataBindingBase {

    /**
     * Maps view ids to their slots in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public QuizItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of slots: the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private QuizItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (MaterialButton) bindings[8], (MaterialCardView) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        // Only the root card's tag is cleared; the other views are found by id.
        super.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static
    {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ic_theme, 2);
        sViewsWithIds.put(R.id.ic_complete, 3);
        sViewsWithIds.put(R.id.lay, 4);
        sViewsWithIds.put(R.id.niveau, 5);
        sViewsWithIds.put(R.id.theme, 6);
        sViewsWithIds.put(R.id.quiz_score, 7);
        sViewsWithIds.put(R.id.btn_jouer, 8);
        sViewsWithIds.put(R.id.btn_blocked, 9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 2. Any nonzero value keeps hasPendingBindings true
            // until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
