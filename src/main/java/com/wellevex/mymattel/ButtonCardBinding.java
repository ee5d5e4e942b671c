/*
 * Binds a card holding two material buttons and sets their localized labels. invalidateAll sets
 * the single dirty bit and requests a rebind. executeBindings copies and clears the flags under
 * the lock and writes the labels only when bit 1 was set, so they are applied once per
 * invalidation.
 */
package com.wellevex.mymattel;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ButtonCardBinding extends ButtonsBinding {
    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The constructor's invalidateAll sets bit 1, so the labels are written on the first
        // binding pass.
        if ((dirtyFlagsCopy & 1L) != 0L) {
            StringProvider.setLocalizedText(primaryButton, R.string.migrer);
            StringProvider.setLocalizedText(secondaryButton, R.string.supprimer);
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
        // All bits are set at first; the constructor's invalidateAll then narrows them to 1.
        dirtyFlags = -1L;
    }

    public long dirtyFlags;

    public ButtonCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Three slots: slot 0 is the card root and slots 1 and 2 are the buttons; no extra view
        // ids are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 becomes primaryButton and slot 1 becomes secondaryButton.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
