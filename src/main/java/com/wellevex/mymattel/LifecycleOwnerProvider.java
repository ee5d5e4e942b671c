package com.wellevex.mymattel;

/**
 * Interface for classes which can provide an {@link androidx.lifecycle.OooO}.
 */
public interface LifecycleOwnerProvider {
    androidx.lifecycle.OooO getLifecycleOwner();
}
