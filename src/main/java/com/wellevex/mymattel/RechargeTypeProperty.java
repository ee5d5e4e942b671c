package com.wellevex.mymattel;

import java.util.Objects;

/**
 * Shared property reference to TypedName.id. set rejects a null holder or a null RechargeType.
 */
public final class RechargeTypeProperty extends MutablePropertyRef {
    public static final RechargeTypeProperty INSTANCE = new RechargeTypeProperty();

    public RechargeTypeProperty() {
        super(TypedName.class, "id", "getId()Lcom/wellevex/mymattel/presentation/fragment/home/recharge_my_line/RechargeType;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((TypedName) obj).id;
    }

    @Override
    public void set(Object obj, Object obj2) {
        TypedName typedName = (TypedName) obj;
        RechargeType rechargeType = (RechargeType) obj2;
        Objects.requireNonNull(typedName);
        KotlinRuntime.checkNotNullParameter(rechargeType, "<set-?>");
        typedName.id = rechargeType;
    }
}
