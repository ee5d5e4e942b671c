/*
 * Fragment base that collects selection-change listeners in insertion order; adding a listener
 * already present is ignored and returns false.
 */
package com.wellevex.mymattel;

import com.google.android.material.datepicker.OnSelectionChangedListener;
import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends androidx.fragment.app.Fragment {
    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(OnSelectionChangedListener<S> listener) {
        return listeners.add(listener);
    }
}
