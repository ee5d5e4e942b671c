package com.wellevex.mymattel;

import java.util.LinkedHashSet;

public abstract class SelectionFragment<S> extends androidx.fragment.app.OooOo {
    public final LinkedHashSet<SelectionListener<S>> listeners = new LinkedHashSet<>();

    public boolean addOnSelectionChangedListener(SelectionListener<S> listener) {
        return listeners.add(listener);
    }
}
