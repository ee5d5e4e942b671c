package com.wellevex.mymattel;

public final class UnpairedSurrogateException2 extends IllegalArgumentException {
    /**
     * Reports a surrogate character that has no matching pair.
     *
     * @param startIndex index of the unpaired surrogate
     * @param endIndex value reported after "of" in the message
     */
    public UnpairedSurrogateException2(int startIndex, int endIndex) {
        // For example, startIndex 3 and endIndex 10 give "Unpaired surrogate at index 3 of 10".
        super("Unpaired surrogate at index " + startIndex + " of " + endIndex);
    }
}
