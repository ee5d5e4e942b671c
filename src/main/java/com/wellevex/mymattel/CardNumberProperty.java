/*
 * A Kotlin property reference bound to one RechargeCardViewModel, whose get and set forward to
 * getCardNumber and setCardNumber. This lets a form field read and write that view model's card
 * number.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.presentation.fragment.home.recharge_card.RechargeCardViewModel;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CardNumberProperty extends MutablePropertyReference0Impl {
    public CardNumberProperty(Object receiver) {
        super(receiver, RechargeCardViewModel.class, "cardNumber", "getCardNumber()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((RechargeCardViewModel) this.receiver).getCardNumber();
    }

    @Override
    public void set(Object value) {
        ((RechargeCardViewModel) this.receiver).setCardNumber((String) value);
    }
}
