/*
 * Exception, built on PolicyViolation, for adding a fragment to a container that is not a
 * FragmentContainerView; the message names both.
 */
package com.wellevex.mymattel;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends PolicyViolation {
    public FragmentContainerException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
    }
}
