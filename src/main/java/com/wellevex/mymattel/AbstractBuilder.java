/*
 * Base for self-typed builders whose copy() returns the concrete subclass through a shallow
 * field-by-field Object.clone. Equality and hashing look only at the shared default options and
 * never at either builder's own fields, so any two builders give the same answer.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public abstract class AbstractBuilder<CHILD extends AbstractBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {

    @SuppressWarnings("CheckResult")
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public final CHILD copy() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new RuntimeException(e);
        }
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(Object o) {
        if (o instanceof AbstractBuilder) {
            AbstractBuilder<?, ?> other = (AbstractBuilder<?, ?>) o;
            Objects.requireNonNull(other);
            // Every instance shares the same default options.
            return BitmapUtil.isEqual(DefaultOptions.defaultOptions, DefaultOptions.defaultOptions);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return DefaultOptions.defaultOptions.hashCode();
    }
}
