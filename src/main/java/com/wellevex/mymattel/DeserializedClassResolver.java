/*
 * Resolves a class id by finding its binary class in the storage index and reading it through the
 * class data loader. It returns null when storage has no entry for the id.
 */
package com.wellevex.mymattel;

public final class DeserializedClassResolver implements ClassResolver {

    public final ClassFileIndex storage;
    public final ClassDataLoader classDataFinder;

    public DeserializedClassResolver(ClassFileIndex storage, ClassDataLoader finder) {
        this.storage = storage;
        classDataFinder = finder;
    }

    @Override
    public ResolvedClass findClass(ItemKey id) {
        KotlinChecks.checkNotNullParameter(id, "classId");
        MessageTransport transport = ListUtils.findBinaryClass(storage, id);
        if (transport == null) {
            return null;
        }
        KotlinChecks.areEqual(transport.getSettings(), id);
        return classDataFinder.readClass(transport);
    }

}
