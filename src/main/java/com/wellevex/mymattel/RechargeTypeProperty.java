/*
 * A singleton Kotlin property reference for the id property of TypedName. get returns the field
 * owner and set writes it. set rejects a null target through requireNonNull and a null value
 * through checkNotNullParameter before assigning, and both casts throw ClassCastException on other
 * types.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class RechargeTypeProperty extends MutablePropertyReference1Impl {
    public static final RechargeTypeProperty INSTANCE = new RechargeTypeProperty();

    public RechargeTypeProperty() {
        super(TypedName.class, "id", "getId()Lcom/wellevex/mymattel/presentation/fragment/home/recharge_my_line/RechargeType;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TypedName) obj).owner;
    }

    @Override
    public void set(Object obj, Object obj2) {
        TypedName typedName = (TypedName) obj;
        ProductType2 rechargeType = (ProductType2) obj2;
        Objects.requireNonNull(typedName);
        Intrinsics.checkNotNullParameter(rechargeType, "<set-?>");
        typedName.owner = rechargeType;
    }
}
