/*
 * Immutable pair of a ReceiverInfo and a MethodInfo, exposed as first and second.
 */
package com.wellevex.mymattel;

public final class PairHolder {
    public final ReceiverInfo first;
    public final MethodInfo second;

    public PairHolder(ReceiverInfo receiver, MethodInfo method) {
        this.first = receiver;
        this.second = method;
    }
}
