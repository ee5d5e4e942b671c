package com.wellevex.mymattel;

import androidx.lifecycle.LifecycleOwner;

/**
 * Interface for classes which can provide an {@link LifecycleOwner}.
 */
public interface LifecycleOwnerProvider {
    LifecycleOwner getLifecycleOwner();
}
