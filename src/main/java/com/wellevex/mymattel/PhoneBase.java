/*
 * Base type for an action, with one kind defined here: NumberRange, which carries a number string
 * and a list of Calendar values.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.List;

public abstract class PhoneBase implements MviAction {
    public PhoneBase() {
    }

    /**
     * Extra constructor that only delegates to the no-argument one; NumberRange calls it with
     * null.
     */
    public PhoneBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NumberRange extends PhoneBase {
        public final String number;
        public final List<Calendar> range;

        public NumberRange(String number, List<? extends Calendar> range) {
            super(null);
            // Both arguments are checked before they are stored, so passing null throws at
            // construction.
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(range, "range");
            this.number = number;
            this.range = (List<Calendar>) range;
        }
    }
}
