/*
 * A one-argument function that empties the fragment's lines in both its view model and its own
 * list, refreshes the adapter, then sends a Content state built from the number.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLinesAction extends Lambda implements Function1 {
    public final LineListFragment owner;

    public ResetLinesAction(LineListFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Number argument throws ClassCastException.
        int intValue = ((Number) value).intValue();
        LineListFragment fragment = this.owner;
        fragment.getViewModel().getUserLines_2().clear();
        fragment.getUserLines().clear();
        // Both lists are cleared before the adapter refresh, so the list redraws empty before the
        // new state is sent.
        fragment.getAdapter().notifyDataSetChanged();
        fragment.sendIntent(new UiState4.Content(intValue));
        return UnitValue.INSTANCE;
    }
}
