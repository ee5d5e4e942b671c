package com.wellevex.mymattel;

/**
 * Immutable node: value and next are final and set only in the constructor.
 */
public final class LinkedNode {
    public final KotlinType value;
    public final LinkedNode next;

    public LinkedNode(KotlinType value, LinkedNode next) {
        this.value = value;
        this.next = next;
    }
}
