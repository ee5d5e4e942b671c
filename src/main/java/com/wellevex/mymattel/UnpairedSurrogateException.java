package com.wellevex.mymattel;

/**
 * Extends IllegalArgumentException, so handlers for that type also catch this.
 */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * @param index index of the unpaired surrogate
     * @param length length of the sequence
     */
    public UnpairedSurrogateException(int index, int length) {
        super(StringHelper.format(54, "Unpaired surrogate at index ", index, " of ", length));
    }
}
