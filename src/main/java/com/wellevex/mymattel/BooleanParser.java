/*
 * Turns a flag's string value into a Boolean by testing it against the true pattern and then the
 * false pattern. It returns null when neither matches.
 */
package com.wellevex.mymattel;

public final class BooleanParser extends pw3 {
    public BooleanParser(lw3 factory, String str, Boolean bool) {
        super(factory, str, bool);
    }

    @Override
    public final Object parse(Object obj) {
        Boolean bool;
        // The input is cast to CharSequence, so a non-text object throws ClassCastException.
        if (BooleanPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = Boolean.TRUE;
        } else if (BooleanPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
            bool = Boolean.FALSE;
        } else {
            String valueOf = String.valueOf(getFlagName());
            int length = valueOf.length();
            String str2 = (String) obj;
            new StringBuilder(length + 28 + str2.length());
            // Null tells the caller the text was not recognised.
            bool = null;
        }
        return bool;
    }
}
