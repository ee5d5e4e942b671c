package com.wellevex.mymattel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called by a nested plan list when one of its plans is marked: the parent list is redrawn, so a
 * mark elsewhere in it is cleared.
 */
public final class ChildSelectionCallback implements Function0<Unit> {
    public final PlanAdapter3 parent;

    public ChildSelectionCallback(PlanAdapter3 parent) {
        this.parent = parent;
    }

    @Override
    public Unit invoke() {
        parent.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
