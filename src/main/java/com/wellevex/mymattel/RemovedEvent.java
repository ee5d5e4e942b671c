/*
 * Carries a removed item; toString prints it as Removed[item], for example Removed[null] when the
 * item is null.
 */
package com.wellevex.mymattel;

public final class RemovedEvent {

    public final RemovableItem item;

    public RemovedEvent(RemovableItem removableItem) {
        this.item = removableItem;
    }

    @Override
    public String toString() {
        return "Removed[" + this.item + ']';
    }
}
