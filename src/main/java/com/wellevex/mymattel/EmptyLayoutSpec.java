package com.wellevex.mymattel;

/**
 * Implements MessageInfo without usable members: each of its three methods throws
 * NullPointerException through throw null.
 */
public final class EmptyLayoutSpec implements MessageInfo {
    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final ConfigSource2 getLayout() {
        throw null;
    }
}
