package com.wellevex.mymattel;

/**
 * Exposes an action node and whether that action is running.
 */
public interface ActionSource extends CallableDescriptor {
    Node getAction();

    boolean isRunning();
}
