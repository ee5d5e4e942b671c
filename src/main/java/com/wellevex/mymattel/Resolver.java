package com.wellevex.mymattel;

public interface Resolver<T extends MessageOrBuilder> {
    /**
     * Builds a T, which must be a MessageOrBuilder, from the substitution given.
     */
    T create(TypeSubstitution2 typeSubstitution2);
}
