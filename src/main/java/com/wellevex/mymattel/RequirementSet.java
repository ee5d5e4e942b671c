/*
 * Wraps a list of Requirement objects. The list is set either directly or through
 * Factory.fromTable, which reuses the shared EMPTY instance when the table has no requirements.
 * The list reference is stored as given, without copying.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RequirementSet {

    public static final Factory factory = new Factory(null);

    public static final RequirementSet EMPTY = new RequirementSet(o10.OooO00o);

    public final List<Requirement> requirements;

    /**
     * The ht argument is ignored, and only the list is kept.
     */
    public RequirementSet(List list, ht defaultConstructorMarker) {
        this.requirements = list;
    }

    public static final class Factory {
        public Factory(ht defaultConstructorMarker) {
        }

        // An empty requirement list maps to the shared EMPTY instance.
        public final RequirementSet fromTable(RequirementTable table) {
            RequirementSet requirementSet;
            // Every empty table yields the same EMPTY instance. A non-empty table's list is shared
            // with the new set, not copied.
            if (table.requirementList.size() == 0) {
                requirementSet = RequirementSet.EMPTY;
            } else {
                List<Requirement> list = table.requirementList;
                Intrinsics.checkNotNullExpressionValue(list, "table.requirementList");
                requirementSet = new RequirementSet(list, null);
            }
            return requirementSet;
        }
    }

    public RequirementSet(List<Requirement> list) {
        this.requirements = list;
    }
}
