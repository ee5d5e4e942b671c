/*
 * Subclasses the AndroidX FragmentManager without adding or overriding any behaviour.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.FragmentManager;

public class BaseFragment11 extends FragmentManager {
}
