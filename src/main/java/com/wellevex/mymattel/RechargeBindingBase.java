/*
 * Base binding for the screen that recharges other lines; it takes fifteen views from its subclass
 * and keeps seven of them as fields. The edit texts, the lines list, the number card, the scroll
 * content and the three progress views are accepted but dropped. Code holding this type reaches
 * only the buttons, inputs, retry parts and currency text.
 */
package com.wellevex.mymattel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevex.mymattel.form.FormTextInputLayout;

/**
 * Binding of the screen that recharges other lines: the number and amount fields, the list of
 * lines to recharge, the add and recharge buttons, progress views and the included retry layout.
 */
public abstract class RechargeBindingBase extends ViewDataBinding {
    public final MaterialButton btnAdd;
    public final MaterialButton btnRecharge;
    public final RelativeLayout retryContainer;
    public final FormTextInputLayout inputAmount;
    public final FormTextInputLayout inputPhone;
    public final ButtonLayoutBinding retryLayout;
    public final TextView txtCurrency;

    /**
     * Arguments must come in this order. retryLayout is the binding of the included layout rather
     * than a View, and progress is a RelativeLayout while btnConfirmProgress and progressBtn are
     * ProgressBars.
     */
    public RechargeBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnAdd,
            ProgressBar btnConfirmProgress,
            MaterialCardView btnNumber,
            MaterialButton btnRecharge,
            NestedScrollView content,
            RelativeLayout retryContainer,
            TextInputEditText editAmount,
            TextInputEditText editNumber,
            FormTextInputLayout inputAmount,
            FormTextInputLayout inputPhone,
            RecyclerView listLines,
            RelativeLayout progress,
            ProgressBar progressBtn,
            ButtonLayoutBinding retryLayout,
            TextView txtCurrency) {
        super(bindingComponent, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnRecharge = btnRecharge;
        this.retryContainer = retryContainer;
        this.inputAmount = inputAmount;
        this.inputPhone = inputPhone;
        this.retryLayout = retryLayout;
        this.txtCurrency = txtCurrency;
    }
}
