/*
 * Resolves names stored as chains of indices. Each NameTable record points to a string in
 * StringTable and to a parent record, and -1 ends the chain. splitName walks from a record up to
 * the root, sorting each string into package or class parts by record kind. getQualifiedName joins
 * packages with '/' and classes with '.', and isLocal reports whether any record on the chain had
 * the local kind.
 */
package com.wellevex.mymattel;

import com.google.android.gms.common.util.CollectionUtils;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedList;
import java.util.List;

public final class NameResolver2 implements NameResolverContract {
    public final StringTable strings;

    public final NameTable records;

    public NameResolver2(StringTable strings, NameTable records) {
        this.strings = strings;
        this.records = records;
    }

    @Override
    public String getString(int index) {
        String str = (String) strings.stringList.get(index);

        return str;
    }

    @Override
    public String getQualifiedName(int index) {
        Triple<List<String>, List<String>, Boolean> triple = splitName(index);
        List<String> packageNames = triple.first;
        List<String> classNames = triple.second;

        String className = CollectionUtils.joinToString(classNames, ".", null, null, 0, null, null, 62);
        if (!packageNames.isEmpty()) {
            String packageName = CollectionUtils.joinToString(packageNames, "/", null, null, 0, null, null, 62);

            return packageName + '/' + className;
        }
        return className;
    }

    @Override
    public boolean isLocal(int index) {
        return splitName(index).third;
    }

    public final Triple<List<String>, List<String>, Boolean> splitName(int index) {
        LinkedList<String> packageNames = new LinkedList<>();
        LinkedList<String> classNames = new LinkedList<>();
        boolean isLocal = false;

        // Walking from child to parent and adding at the front leaves both lists in root-first
        // order. Example: class B whose parent is class A, whose parent is package p, gives
        // packages [p] and classes [A, B], so the qualified name is p/A.B.
        while (index != -1) {
            NameTable.NameRecord record = records.entries.get(index);
            String str = (String) strings.stringList.get(record.stringIndex);

            NameTable.NameRecord.NameKind kind = record.kind;
            Intrinsics.checkNotNull(kind);

            // Ordinal 1 goes to the package list. Ordinal 2 marks the name local and falls
            // through, so it is also added to the class list like 0. Any other ordinal adds
            // nothing, but its parent is still followed.
            switch (kind.ordinal()) {
                case 1:
                    packageNames.addFirst(str);
                    break;
                case 2:
                    isLocal = true;
                    // fall through
                case 0:
                    classNames.addFirst(str);
                    break;
            }
            index = record.parent;
        }
        return new Triple<>(packageNames, classNames, isLocal);
    }

}
