/*
 * Data-binding class for a card layout that writes three localized labels into its text views. The
 * constructor maps the layout's views into six slots, hands them to the superclass and marks
 * everything dirty. executeBindings later takes and clears the dirty bits under the object lock,
 * and fills the labels only when bit 1 is set. It exposes no variables and observes no fields.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardBindingImpl extends ItemCardBinding {
    /**
     * Views that have no binding expressions, mapped to slots 4 and 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.txtTypeValue, 4);
        sViewsWithIds.put(R.id.etatCard, 5);
    }

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The bound views are looked up once and passed on to the superclass constructor.
    private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        // -1 sets every dirty bit; invalidateAll, called at the end of the constructor, narrows
        // this to 1, the only bit executeBindings reads.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fourthTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Registers this binding on the root view under the dataBinding tag key.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the lock means an invalidation made during this rebind sets fresh
            // bits instead of being wiped out.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            StringProvider.setLocalizedText(this.fourthTextView, R.string.etat);
            StringProvider.setLocalizedText(this.firstTextView, R.string.active);
            StringProvider.setLocalizedText(this.secondTextView, R.string.type_d_offre);
        }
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
