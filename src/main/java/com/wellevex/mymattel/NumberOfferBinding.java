/*
 * Data-binding class for an offer page layout whose only bound work is setting the labels of four
 * buttons from string resources. dirtyFlags works as a one-bit dirty mask. The constructor and
 * invalidateAll mark it, executeBindings takes and clears it under the lock, and
 * hasPendingBindings reads it. No variables are declared, so setVariable rejects every id and
 * field changes never trigger a rebind.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class NumberOfferBinding extends PageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Views found by id go to slots 5 to 13, the tagged buttons fill slots 1 to 4 and the root
        // is slot 0, which gives the 14 slots passed to mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 5);
        sparseIntArray.put(R.id.materialCardView2, 6);
        sparseIntArray.put(R.id.spinnerLineNumber, 7);
        sparseIntArray.put(R.id.view, 8);
        sparseIntArray.put(R.id.txtNumberOffer, 9);
        sparseIntArray.put(R.id.txtNumber, 10);
        sparseIntArray.put(R.id.img, 11);
        sparseIntArray.put(R.id.txtRange, 12);
        sparseIntArray.put(R.id.frame, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so an invalidate that arrives
            // mid-bind is kept for the next pass instead of lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set by invalidateAll and by the constructor's -1, so labels are applied on a full
        // rebind and other passes change nothing.
        if ((j & 1) != 0) {
            StringProvider.setLocalizedText(this.primaryButton, R.string.communication);
            StringProvider.setLocalizedText(this.secondaryButton, R.string.recharge);
            StringProvider.setLocalizedText(this.tertiaryButton, R.string.transfert);
            StringProvider.setLocalizedText(this.actionButton, R.string.line_principal);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public NumberOfferBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private NumberOfferBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must follow the superclass parameter order, which is not slot order: the
        // buttons come from slots 3, 2, 1 and then 4.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (MaterialButton) bindings[1], (ConstraintLayout) bindings[5], (ViewPager2) bindings[13], (ImageView) bindings[11], (MaterialButton) bindings[4], (MaterialCardView) bindings[6], (ConstraintLayout) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[12], (View) bindings[8]);
        // All bits set marks the binding dirty until invalidateAll narrows the mask to bit 1.
        this.dirtyFlags = -1L;
        // Clears the binding tags that the layout put on the bound views, once mapBindings has
        // located them.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
