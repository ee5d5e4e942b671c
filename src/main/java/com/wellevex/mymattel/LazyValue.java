/*
 * Holds a value either as a StateSnapshot source or as cached bytes. getValue derives the bytes
 * lazily from the source and caches them. Both fields are volatile and are written under the
 * instance lock, so double-checked reads see complete values.
 */
package com.wellevex.mymattel;

public class LazyValue {
    public volatile ByteString cachedValue;
    public volatile StateSnapshot source;

    static {
        // Runs once when the class loads, before any instance is used.
        ProtoRegistry.emptyRegistry();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValue)) {
            return false;
        }
        LazyValue lazyValue = (LazyValue) obj;
        StateSource ownSource = this.source;
        StateSource otherSource = lazyValue.source;
        // When neither side has a source, the byte values are compared; two empty instances are
        // equal because both yield ByteString.EMPTY. When only one side has a source, its state is
        // passed into the other side's setSource, which fixes that source if it had none, and the
        // result is compared. When both have sources, the sources are compared.
        return (ownSource == null && otherSource == null) ? getValue().equals(lazyValue.getValue()) : (ownSource == null || otherSource == null) ? ownSource != null ? ownSource.equals(lazyValue.setSource(ownSource.getState())) : setSource(otherSource.getState()).equals(otherSource) : ownSource.equals(otherSource);
    }

    /**
     * Every instance returns 1, so equal instances share a hash code whichever branch equals
     * takes.
     */
    public int hashCode() {
        return 1;
    }

    /**
     * Only the first state is kept and later calls return it. Setting the source also clears
     * cachedValue so that getValue derives the bytes from the source.
     */
    public StateSnapshot setSource(StateSnapshot state) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        if (false) {
                            throw (MessageParseException) null;
                        }
                        this.source = state;
                        this.cachedValue = null;
                    } catch (MessageParseException unused) {
                        this.source = state;
                        this.cachedValue = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.source;
    }

    /**
     * Without a source the cached value becomes ByteString.EMPTY. After setSource cleared the
     * cache, the bytes come from source.toByteString on the next call.
     */
    public ByteString getValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            this.cachedValue = this.source == null ? ByteString.EMPTY : this.source.toByteString();
            return this.cachedValue;
        }
    }
}
