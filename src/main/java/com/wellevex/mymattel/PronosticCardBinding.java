/*
 * Binds a card layout of 13 views with no includes, variables or expressions. The root and twelve
 * views with ids are mapped into fixed slots and passed to the superclass. Rebinding only clears a
 * one-bit dirty word that is guarded by the instance lock, so invalidateAll followed by
 * executeBindings just moves the word from 1 back to 0.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PronosticCardBinding extends LayoutDataBinding {

    public static final SparseIntArray sViewsWithIds;

    public PronosticCardBinding(final DataBindingComponent bindingComponent, final View view) {
        // The null argument means this layout has no included layouts. Slot 0 is the root, and
        // slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private PronosticCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (CardView) bindings[7]
            , (CardView) bindings[9]
            , (CardView) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ScrollView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]);
        // The root was found through its tag during mapping, and the tag is cleared once the view
        // is held.
        super.rootLayout.setTag(null);
        view.setTag(com.wellevex.mymattel.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // Each id maps to a fixed slot, and the private constructor casts by that same index. The
        // two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellevex.mymattel.R.id.scroll, 1);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.card, 2);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txt_pronostic_jour, 3);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.card_1, 4);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.gift, 5);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.txt_classement_general, 6);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.card_2, 7);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.ic_1, 8);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.card_3, 9);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.ic_2, 10);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.card_4, 11);
        sViewsWithIds.put(com.wellevex.mymattel.R.id.ic_3, 12);
    }

    /**
     * All bits start set, so the binding counts as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read takes the same lock that writers use, so it sees the latest value.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
