/*
 * Holds a value either as a cached byte string or as a delayed DataSources source; getValue fills
 * the byte string on first use, under a lock, from the source's getSecondary(). Equality compares
 * byte strings when neither side has a source and compares sources when both do; when only one
 * side has one, the other side is given a source first. getSerializedSize reports the cached byte
 * length, else the source's count, else 0.
 */
package com.wellevex.mymattel;

public class LazyField {
    static {
        // Runs the native loader once, when the class is initialized.
        NativeLoader.load();
    }

    /**
     * Both fields are volatile so the unlocked first reads in getValue and setDelayedValue see
     * writes made under the lock by other threads.
     */
    public volatile ByteString2 cachedValue;
    public volatile DataSources delayedValue;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField other = (LazyField) obj;
        BindingProvider mine = this.delayedValue;
        BindingProvider theirs = other.delayedValue;
        // With no source on either side, the materialized byte strings decide equality.
        if (mine == null && theirs == null) {
            return getValue().equals(other.getValue());
        }
        if (mine != null && theirs != null) {
            return mine.equals(theirs);
        }
        // Only this side has a source, so other receives one built from mine.getBinding() before
        // the comparison; this mutates other, and the call has no effect if other already gained a
        // source.
        if (mine != null) {
            other.setDelayedValue(mine.getBinding());
            return mine.equals(other.delayedValue);
        }
        // The mirror case: this instance takes a source built from theirs, then compares.
        setDelayedValue(theirs.getBinding());
        return this.delayedValue.equals(theirs);
    }

    // Equal instances may hold their value in different forms, so the hash is constant.
    @Override
    public int hashCode() {
        return 1;
    }

    public final int getSerializedSize() {
        if (this.cachedValue != null) {
            // Cached bytes take precedence over the source's count.
            return ((ByteSequence) this.cachedValue).bytes.length;
        }
        if (this.delayedValue != null) {
            return this.delayedValue.getCount();
        }
        return 0;
    }

    public final void setDelayedValue(DataSources dataSources) {
        // Double-checked locking means the first source set wins, and later calls leave it
        // unchanged.
        if (this.delayedValue == null) {
            synchronized (this) {
                if (this.delayedValue == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        this.delayedValue = dataSources;
                        // A byte string that is already set is kept; otherwise cachedValue becomes
                        // EMPTY, so a later getValue returns EMPTY instead of reading the source.
                        if (this.cachedValue == null) {
                            this.cachedValue = ByteString2.EMPTY;
                        }
                    } catch (InvalidProtocolException unused) {
                        this.delayedValue = dataSources;
                        this.cachedValue = ByteString2.EMPTY;
                    }
                }
            }
        }
    }

    public final ByteString2 getValue() {
        ByteString2 byteString2;
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            if (this.cachedValue != null) {
                byteString2 = this.cachedValue;
            } else {
                // With no source the value settles on EMPTY; once cachedValue is set, getValue
                // never recomputes it.
                this.cachedValue = this.delayedValue == null ? ByteString2.EMPTY : this.delayedValue.getSecondary();
                byteString2 = this.cachedValue;
            }
        }
        return byteString2;
    }
}
