package com.wellevex.mymattel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of one invoice row: its number, date, total and amount due with their labels, a state
 * badge with its icon and text, and the pay and details buttons. The details button, the footer and
 * the badge's inner layout are accepted but not kept.
 */
public abstract class ItemFacturesBinding extends ViewDataBinding {
    public final MaterialButton btnPay;
    public final ImageView statusIcon;
    public final ConstraintLayout statusContainer;
    public final TextView txtTotalAmount;
    public final TextView dateText;
    public final TextView txtAmountDue;
    public final TextView amountDueText;
    public final TextView statusText;
    public final TextView totalText;
    public final TextView numberText;
    public final TextView txtDate;

    public ItemFacturesBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnDetails,
            MaterialButton btnPay,
            ConstraintLayout footerFacture,
            ImageView statusIcon,
            ConstraintLayout state,
            ConstraintLayout statusContainer,
            TextView txtTotalAmount,
            TextView dateText,
            TextView txtAmountDue,
            TextView amountDueText,
            TextView statusText,
            TextView totalText,
            TextView numberText,
            TextView txtDate) {
        super(bindingComponent, root, localFieldCount);
        this.btnPay = btnPay;
        this.statusIcon = statusIcon;
        this.statusContainer = statusContainer;
        this.txtTotalAmount = txtTotalAmount;
        this.dateText = dateText;
        this.txtAmountDue = txtAmountDue;
        this.amountDueText = amountDueText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.numberText = numberText;
        this.txtDate = txtDate;
    }
}
