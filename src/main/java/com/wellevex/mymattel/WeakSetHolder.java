/*
 * Deprecated holder of two empty marker interfaces; its static block builds a weak-keyed set and
 * keeps no reference to it.
 */
package com.wellevex.mymattel;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class WeakSetHolder {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface DeprecatedCallback extends ConnectionHandler {
    }

    @Deprecated
    public interface DeprecatedListener extends ListenerBase {
    }
}
