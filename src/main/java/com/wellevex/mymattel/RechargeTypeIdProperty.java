/*
 * Gives untyped get and set access to a RechargeTypeHolder's id field, with one shared INSTANCE;
 * both accessors cast their Object arguments, so other types throw ClassCastException.
 */
package com.wellevex.mymattel;

// Property reference to RechargeTypeHolder.id
public final class RechargeTypeIdProperty extends MutablePropertyReferenceBase {

    public static final RechargeTypeIdProperty INSTANCE = new RechargeTypeIdProperty();

    public RechargeTypeIdProperty() {
        // Hands the base class the owner class, the property name, a JVM-style getter signature
        // and a flag of 0.
        super(RechargeTypeHolder.class
                , "id", "getId()Lcom/wellevex/mymattel/presentation/fragment/home/recharge_other_line_v2/RechargeType;", 0);
    }

    @Override
    public void set(Object o, Object o1) {
        RechargeTypeHolder rechargeTypeHolder = (RechargeTypeHolder)o;
        RechargeType rechargeType = (RechargeType)o1;
        rechargeTypeHolder.id = rechargeType;
    }

    @Override
    public Object get(Object o) {
        return ((RechargeTypeHolder)o).id;
    }
}
