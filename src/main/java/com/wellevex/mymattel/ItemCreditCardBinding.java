/*
 * Declares the views and the card that a bank card item binding exposes, plus the inflate entry
 * point; ItemCreditCardBinding2 supplies the binding logic.
 */
package com.wellevex.mymattel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.wellevex.mymattel.domain.model.CreditCard;

/**
 * Binding of one saved bank card in the payment screen: its card and name.
 */
public abstract class ItemCreditCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView txtName;
    /**
     * This field is mutable and is read by the concrete binding during executeBindings; set it
     * through setCard so the change is flagged.
     */
    public CreditCard card;

    public ItemCreditCardBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView,
            TextView txtName) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.txtName = txtName;
    }

    public static ItemCreditCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_card, parent, attachToParent, null);
    }

    /**
     * ItemCreditCardBinding2 stores the card, marks it dirty and requests a rebind.
     */
    public abstract void setCard(CreditCard card);
}
