/*
 * Shows one phone contact in its list item by copying its name and number into two text views.
 * setContact stores the contact, sets bit 1 and schedules a rebind, and invalidateAll sets bit 2.
 * executeBindings writes both texts through StringProvider.setHtmlText whenever either bit was
 * set. The card and divider are mapped but not written here.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Contact;

/**
 * Binding of one phone contact: its name and number.
 */
public class ItemContactBinding extends ContactItemBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card and divider are found by id, in slots 3 and 4; the two bound texts in
        // slots 1 and 2 are placed by their layout tags.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemContactBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, two texts, the card and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change made while this pass
            // runs is kept for the next one.
            mDirtyFlags = 0L;
        }
        Contact contact = this.contact;
        String nameTextValue = null;
        String phoneTextValue = null;
        // Bit 1 marks a new contact and bit 2 a full invalidation; either one rebinds its texts.
        if ((dirtyFlags & 3L) != 0L) {
            // A null contact yields null for both texts, which are still written so the view does
            // not keep an earlier contact.
            if (contact != null) {
                nameTextValue = contact.getName();
                phoneTextValue = contact.getNumber();
            }
            StringProvider.setHtmlText(this.nameText, nameTextValue);
            StringProvider.setHtmlText(this.phoneText, phoneTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setContact(Contact contact) {
        this.contact = contact;
        synchronized (this) {
            // Or-ing keeps a pending bit 2 from invalidateAll: flags 2 become 3, and 3 & 3 selects
            // the rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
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
