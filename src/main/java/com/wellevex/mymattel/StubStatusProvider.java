/*
 * Any call on this StatusSource raises a NullPointerException, because throwing null in Java
 * throws one instead.
 */
package com.wellevex.mymattel;

// Every member is unimplemented and throws.
public final class StubStatusProvider implements StatusSource {
    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getIndex() {
        throw null;
    }

    @Override
    public final StatusOwner getOwner() {
        throw null;
    }
}
