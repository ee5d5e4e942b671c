package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellevex.mymattel.domain.model.Transfer;

/**
 * Binding of one credit transfer: the beneficiary, date and amount, the transfer type icon and a
 * second text, which are accepted but not kept.
 */
public abstract class ItemTransferBinding extends ViewDataBinding {
    public final TextView beneficiaryText;
    public final TextView amountText;
    public final TextView dateText;
    public Transfer transfer;

    public ItemTransferBinding(Object bindingComponent, View root, int localFieldCount,
            TextView txt2,
            TextView beneficiaryText,
            ImageView txtType,
            TextView amountText,
            TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.beneficiaryText = beneficiaryText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    public abstract void setTransfer(Transfer transfer);
}
