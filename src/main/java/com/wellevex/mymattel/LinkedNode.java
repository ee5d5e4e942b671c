/*
 * Immutable singly linked cell: each node holds one KotlinType and a reference to the following
 * node.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public final class LinkedNode {
    public final KotlinType value;
    public final LinkedNode next;

    public LinkedNode(KotlinType value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }
}
