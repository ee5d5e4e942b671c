/*
 * Binds a card layout whose seven child views are found by id, but accepts no variables, so a
 * binding pass only clears the dirty flag. The public constructor maps the views, and the private
 * one passes them on, tags the root and requests a first rebind. After that, invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under this object's lock.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class PrayerTimesBinding extends BaseDataBinding {
    public long dirtyFlags;

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content, 1);
        sparseIntArray.put(R.id.txt_day, 2);
        sparseIntArray.put(R.id.txt_date, 3);
        sparseIntArray.put(R.id.txt_imsak, 4);
        sparseIntArray.put(R.id.txt_heure_imsak, 5);
        sparseIntArray.put(R.id.txt_iftar, 6);
        sparseIntArray.put(R.id.txt_heure_iftar, 7);
    }

    public PrayerTimesBinding(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: index 0 holds the root card, which has no entry in sViewsWithIds, and
        // indexes 1 to 7 hold the views listed there.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private PrayerTimesBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast picks a slot by its sViewsWithIds index, so reordering those entries changes
        // which view each argument receives.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;

        ((MaterialCardView) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Any nonzero value counts as pending until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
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
