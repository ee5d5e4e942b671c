/*
 * Game card binding that has no variables: it only looks up its views and keeps the dirty-flag
 * bookkeeping. invalidateAll sets flag 1 and requests a rebind. hasPendingBindings reports true
 * until executeBindings runs, and executeBindings only clears the flags because nothing is bound.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class GameCardBinding extends GameItemBinding {

    /**
     * Maps the card, play button and image view ids to slots 1 to 3 of the bindings array. Slot 0
     * holds the root layout, so mapBindings is asked for 4 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.carJeux, 1);
        sViewsWithIds.put(R.id.btn_jouer, 2);
        sViewsWithIds.put(R.id.img_jeux, 3);
    }

    public GameCardBinding(DataBindingComponent data, View view) {
        this(data, view, ViewDataBinding.mapBindings(data, view, 4, null, sViewsWithIds));
    }

    private GameCardBinding(DataBindingComponent data, View view, Object[] bindings) {
        super(data, view, 0, (MaterialButton) bindings[2], (MaterialCardView) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so no value can be passed into this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
