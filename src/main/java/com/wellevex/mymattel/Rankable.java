/*
 * Self-comparable item that reports whether it is valid, an integer rank and a Codec.
 */
package com.wellevex.mymattel;

public interface Rankable<T extends Rankable<T>> extends Comparable<T>{
    public boolean isValid();

    int getRank();

    Codec getCodec();

}
