/*
 * Data-binding implementation for a transfer list item that writes a Transfer's beneficiary, date
 * and amount into text views as HTML. Setting a transfer or invalidating sets dirty bits and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * the views if either bit is set.
 */
package com.wellevex.mymattel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.Transfer;

public class TransferItemBinding extends ItemTransferBinding {
    /**
     * Maps two view ids to their slots in the bindings array: txt2 to slot 4 and txtType to slot
     * 5.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means the transfer changed and bit 2 a full invalidation; the initial -1 marks every
     * bit dirty.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.txt2, 4);
        VIEWS_WITH_IDS.put(R.id.txtType, 5);
    }

    public TransferItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Scans the view tree into six slots, which the private constructor unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private TransferItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.beneficiaryText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // Flags are swapped to zero under the lock, so a change made during the update
            // schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Transfer transfer = super.transfer;
        // Mask 3 covers both bits; a null transfer clears all three texts.
        if ((j & 3) != 0) {
            if (transfer != null) {
                String beneficiary = transfer.getBeneficiary();
                String amount = transfer.getAmount();
                str3 = transfer.getDate();
                str2 = amount;
                str = beneficiary;
            } else {
                str = null;
                str2 = null;
                str3 = null;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((j & 3) != 0) {
            StringProvider.setHtmlText(this.beneficiaryText, str);
            StringProvider.setHtmlText(this.dateText, str3);
            StringProvider.setHtmlText(this.amountText, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            return j != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setTransfer(Transfer transfer) {
        this.transfer = transfer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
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
