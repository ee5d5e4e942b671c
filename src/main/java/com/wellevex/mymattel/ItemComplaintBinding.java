/*
 * Shows one complaint from the domain model in its list item by copying four of its strings into
 * text views. setComplaint stores the complaint, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock, then writes
 * the texts through StringProvider.setHtmlText when either bit is set. The card, separator, action
 * button and the subject and description texts are mapped but not written by this class.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Complaint;

/**
 * Binding of one complaint: its title, reference, date and state.
 */
public class ItemComplaintBinding extends ComplaintItemBinding {
    /**
     * Only the five views that carry no bound data reach the array by id, in slots 5 to 9; slots 1
     * to 4 are the bound texts, which mapBindings places by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.subjectText, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.actionButton, 9);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 2.
     */
    public long mDirtyFlags = -1L;

    public ItemComplaintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in the static tables above.
    private ItemComplaintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (MaterialCardView) bindings[5], (View) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags of the four bound texts drops the markers mapBindings used to place
        // them.
        this.titleText.setTag(null);
        this.numberText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so a setComplaint
            // arriving during this pass sets bit 1 again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Complaint complaint = this.complaint;
        String titleTextValue = null;
        String numberTextValue = null;
        String dateTextValue = null;
        String statusTextValue = null;
        // Bit 1 marks a new complaint and bit 2 a full invalidation; either one rebinds its texts.
        if ((dirtyFlags & 3L) != 0L) {
            // With no complaint, all four values stay null and are still passed on, so the texts
            // are rewritten rather than left over from an earlier item.
            if (complaint != null) {
                titleTextValue = complaint.getTitle();
                numberTextValue = complaint.getReference();
                dateTextValue = complaint.getDate();
                statusTextValue = complaint.getComplaintStatusName();
            }
            StringProvider.setHtmlText(this.titleText, titleTextValue);
            StringProvider.setHtmlText(this.numberText, numberTextValue);
            StringProvider.setHtmlText(this.dateText, dateTextValue);
            StringProvider.setHtmlText(this.statusText, statusTextValue);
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
    public void setComplaint(Complaint complaint) {
        this.complaint = complaint;
        synchronized (this) {
            // Example: after construction the flags are 2; this makes them 2 | 1 = 3, and the next
            // executeBindings sees 3 & 3 = 3, rebinds and leaves 0.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted here, so the complaint can only be set through setComplaint.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
