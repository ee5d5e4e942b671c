/*
 * Interface exposing a Node action and whether that action is currently running.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
public interface ActionSource extends CallableDescriptor {
    Node getAction();

    boolean isRunning();
}
