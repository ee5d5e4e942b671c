/*
 * Accepts only the integer values 1 and 2, through one shared checker instance.
 */
package com.wellevex.mymattel;

public final class CodeValidator implements IntChecker {
    public static final IntChecker INSTANCE = new CodeValidator();

    @Override
    public final boolean isValidValue(int value) {
        return value != 1 ? value != 2 ? false : true : true;
    }
}
