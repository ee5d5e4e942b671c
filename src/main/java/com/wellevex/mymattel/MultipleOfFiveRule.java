package com.wellevex.mymattel;

/**
 * The field's text must be a whole number divisible by 5, as recharge amounts are.
 */
public final class MultipleOfFiveRule extends BaseRange {
    public static final MultipleOfFiveRule INSTANCE = new MultipleOfFiveRule();

    public MultipleOfFiveRule() {
        super(null);
    }
}
