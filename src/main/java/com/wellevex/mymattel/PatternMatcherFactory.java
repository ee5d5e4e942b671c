/*
 * Wraps a compiled Pattern. Each matcher call makes a fresh Matcher for the given input and wraps
 * it in a MatcherWrapper, and toString returns the pattern's text.
 */
package com.wellevex.mymattel;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

public final class PatternMatcherFactory extends AbstractOutputStream implements Serializable {
    public final Pattern pattern;

    @Override
    public final String toString() {
        return this.pattern.toString();
    }

    public PatternMatcherFactory(Pattern pattern2) {
        Objects.requireNonNull(pattern2);
        this.pattern = pattern2;
    }

    @Override
    public final MatcherWrapper matcher(CharSequence input) {
        return new MatcherWrapper(this.pattern.matcher(input));
    }
}
