package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;

public final class ResetLinesAction extends Lambda implements Converter3 {
    public final LineListFragment owner;

    public ResetLinesAction(LineListFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object convert(Object value) {
        // The argument must be a Number, or the cast throws.
        int intValue = ((Number) value).intValue();
        LineListFragment fragment = this.owner;
        int i = LineListFragment.defaultIndex;
        // Both line lists are emptied before the adapter call and the new content state, so
        // neither one sees stale lines.
        fragment.getViewModel().getUserLines_2().clear();
        fragment.userLines.clear();
        ((RecyclerView.OooO) fragment.getAdapter()).OooO00o.OooO0O0();
        fragment.renderState(new UiState4.Content(intValue));
        return UnitValue.INSTANCE;
    }
}
