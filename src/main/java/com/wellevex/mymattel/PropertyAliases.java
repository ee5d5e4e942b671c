/*
 * Builds fixed lookup tables when the class loads. Eight property references (enum name and
 * ordinal, collection size, map size, keys, values and entries, and char sequence length) are
 * mapped to target identifiers. From that map it derives a reverse index from each target
 * identifier to the short names pointing at it, the key set, and the set of short names.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.util.CollectionUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PropertyAliases {

    public static final PropertyAliases instance = new PropertyAliases();
    /**
     * Map keys and values differ in two cases, keys to keySet and entries to entrySet. The other
     * six keep the same name.
     */
    public static final Map<Annotations, ClassOrigin> propertyNames;
    /**
     * "size" maps back to two short names, one from collection size and one from map size.
     */
    public static final Map<ClassOrigin, List<ClassOrigin>> reverseAliases;
    public static final Set<Annotations> keys;
    /**
     * Duplicate short names collapse here, so the two size entries give one "size".
     */
    public static final Set<ClassOrigin> names;

    static {
        ValuePair[] pairs = new ValuePair[8];
        RawName enumType = UnsignedTypes.Names.enumType;
        pairs[0] = new ValuePair<>(Intrinsics.unsafeChild(enumType, "name"), ClassOrigin.identifier("name"));
        pairs[1] = new ValuePair<>(Intrinsics.unsafeChild(enumType, "ordinal"), ClassOrigin.identifier("ordinal"));
        pairs[2] = new ValuePair<>(Intrinsics.child(UnsignedTypes.Names.collection, "size"), ClassOrigin.identifier("size"));
        Annotations map = UnsignedTypes.Names.map;
        pairs[3] = new ValuePair<>(Intrinsics.child(map, "size"), ClassOrigin.identifier("size"));
        pairs[4] = new ValuePair<>(Intrinsics.unsafeChild(UnsignedTypes.Names.charSequence, "length"), ClassOrigin.identifier("length"));
        pairs[5] = new ValuePair<>(Intrinsics.child(map, "keys"), ClassOrigin.identifier("keySet"));
        pairs[6] = new ValuePair<>(Intrinsics.child(map, "values"), ClassOrigin.identifier("values"));
        pairs[7] = new ValuePair<>(Intrinsics.child(map, "entries"), ClassOrigin.identifier("entrySet"));
        propertyNames = MapUtils.mapOf(pairs);

        // Each key is reduced to its short name and paired with its target identifier, ready for
        // grouping.
        Iterable entries = propertyNames.entrySet();
        ArrayList shortNamePairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            shortNamePairs.add(new ValuePair<>(((Annotations) entry.getKey()).shortName(), entry.getValue()));
        }

        // LinkedHashMap keeps target identifiers in the order they first appear while iterating
        // propertyNames.
        Map aliasMap = new LinkedHashMap<>();
        for (ValuePair pair : (ArrayList<ValuePair>) shortNamePairs) {
            ClassOrigin alias = (ClassOrigin) pair.second;
            Object ref = aliasMap.get(alias);
            if (ref == null) {
                ref = new ArrayList<>();
                aliasMap.put(alias, ref);
            }
            ((List) ref).add((ClassOrigin) pair.first);
        }

        reverseAliases = aliasMap;
        // A view of propertyNames' keys, not a copy.
        keys = propertyNames.keySet();
        Collection shortNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
        Iterator<Annotations> iterator = keys.iterator();
        while (iterator.hasNext()) {
            shortNames.add(iterator.next().shortName());
        }

        names = IterableUtils.toSet(shortNames);
    }
}
