package com.wellevex.mymattel;

public final class OrderByConstraint extends QueryConstraint2 {
    // Variant 1 uses the primary default instance, any other value the alternate one.
    public OrderByConstraint(int variant) {
        // The choice is inline because super must be the first constructor statement.
        super(variant != 1 ? AlternateOrderMessage.getDefaultInstance() : PrimaryOrderMessage.getDefaultInstance());
    }
}
