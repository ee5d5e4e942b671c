/*
 * Wraps a metadata type table as a list of types that getType reads by index. When the table has
 * firstNullable set, every type at or past that index is rebuilt with its nullable flag on. For
 * example, with firstNullable 2 and types [A, B, C, D], C and D become nullable while A and B stay
 * as they are.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TypeTable {
    public final List<MetadataType> types;

    public TypeTable(MetadataTypeTable typeTable) {
        int index;
        List<MetadataType> typeList = typeTable.typeList;
        // Bit 1 of bitField marks firstNullable as set; without it the original list is kept
        // untouched.
        if ((typeTable.bitField & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Intrinsics.checkNotNullExpressionValue(typeList, "typeTable.typeList");
            // Sizes the new list from the source list, falling back to 10.
            ArrayList<MetadataType> arrayList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(typeList, 10));
            index = 0;
            for (MetadataType type : typeList) {
                int next = index + 1;
                // The index goes negative only if counting wraps past Integer.MAX_VALUE; that case
                // goes to throwIndexOverflow, and throw null ends the branch so no type is added.
                if (index >= 0) {
                    if (index >= firstNullable) {
                        Objects.requireNonNull(type);
                        MetadataType.Builder builder = MetadataType.newBuilder(type);
                        // Sets presence bit 2 together with nullable so the builder records the
                        // field as set.
                        builder.bitField |= 2;
                        builder.nullable = true;
                        MetadataType built = builder.buildPartial();
                        // A built type that fails its initialization check aborts the whole table
                        // with IncompleteMessageException.
                        if (built.isInitialized()) {
                            type = built;
                        } else {
                            throw new IncompleteMessageException();
                        }
                    }
                    arrayList.add(type);
                    index = next;
                } else {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
            typeList = arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(typeList, "run {\n        val originalTypes = typeTable.typeList\n        if (typeTable.hasFirstNullable()) {\n            val firstNullable = typeTable.firstNullable\n            typeTable.typeList.mapIndexed { i, type ->\n                if (i >= firstNullable) {\n                    type.toBuilder().setNullable(true).build()\n                } else type\n            }\n        } else originalTypes\n    }");
        // Holds either the rebuilt list or the source table's own list object.
        this.types = typeList;
    }

    public final MetadataType getType(int index) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return this.types.get(index);
    }
}
