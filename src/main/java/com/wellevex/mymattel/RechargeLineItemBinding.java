/*
 * Data binding for a recharge line row. It shows the line's title and amount as HTML text in two
 * TextViews. Dirty bits record what changed: bit 1 for a new RechargeLine and bit 2 for a full
 * invalidation. executeBindings takes and clears these bits under the lock, then pushes text only
 * when either bit was set.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.RechargeLine;

public class RechargeLineItemBinding extends RechargeLineBinding {
    /**
     * Maps the layout id R.id.view to slot 3 of the bound-view array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts with all bits set so that hasPendingBindings is true before the first invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 3);
    }

    public RechargeLineItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Collects 4 views: slot 0 is the root, slots 1 and 2 are the text views, and slot 3 is
        // the view from viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    private RechargeLineItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (TextView) boundViews[1], (TextView) boundViews[2], (View) boundViews[3]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.etatText.setTag(null);
        this.activeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setter that runs during binding
            // marks fresh work instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RechargeLine rechargeLine = this.rechargeLine;
        String title = null;
        // Mask 3 covers both bits: after invalidateAll (2) or setRechargeLine (1), changed is
        // non-zero.
        long changed = dirty & 3;
        String amountToShow;
        // A null RechargeLine still rewrites both texts, with null.
        if (changed != 0 && rechargeLine != null) {
            title = rechargeLine.getTitle();
            amountToShow = rechargeLine.getAmountToShow();
        } else {
            amountToShow = null;
        }
        if (changed != 0) {
            StringProvider.setHtmlText(this.etatText, title);
            StringProvider.setHtmlText(this.activeText, amountToShow);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing any earlier bits with the full-refresh bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // com.wellevex.mymattel.RechargeLineBinding
    public void setRechargeLine(RechargeLine rechargeLine) {
        this.rechargeLine = rechargeLine;
        synchronized (this) {
            // The line is stored before the bit is set, so a binding that sees bit 1 reads the new
            // value.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable can be set through this generic path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
