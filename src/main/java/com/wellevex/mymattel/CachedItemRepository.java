/*
 * Resolves an Annotations key to a RepositoryEntry. The component finder supplies a descriptor,
 * and a cache made by the LazyContext's Java resolver builds one entry per key on first request.
 * Each EntryProvider method goes through getEntry, turning a missing descriptor into an empty
 * result.
 */
package com.wellevex.mymattel;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.List;

public final class CachedItemRepository implements EntryProvider {

    public final LazyContext cacheStore;
    public final MapCache<Annotations, RepositoryEntry> cache;

    public CachedItemRepository(ComponentContext componentsProvider) {
        ValueHolder mock = new ValueHolder(null);
        this.cacheStore = new LazyContext(
                    componentsProvider,
                    TypeMapper.NoOpTypeMapper.INSTANCE,
                    mock);
        // The cache comes from the same context that every RepositoryEntry is built with, since
        // each entry receives cacheStore.
        this.cache = this.cacheStore.getJavaResolver().createCache();

    }

    public final RepositoryEntry getEntry(Annotations annotations) {
        ItemDescriptor classDescriptor = ((ComponentContext) this.cacheStore.components).finder.find(annotations);
        if (classDescriptor == null) {
            // A key with no descriptor is not cached, so the finder is asked again on every later
            // call.
            return null;
        }
        MapCache<Annotations, RepositoryEntry> cache = this.cache;
        final class EntryFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new RepositoryEntry(CachedItemRepository.this.cacheStore, classDescriptor);
            }
            public EntryFactory() {
                super(0);
            }
        }
        EntryFactory factory = new EntryFactory();
        // Creates the entry on first request and reuses it afterwards
        return (RepositoryEntry) ((CacheStorage.KeyedCache) cache).getOrCompute(annotations, factory);
    }

    @Override
    public Collection getSubKeys(Annotations p0, Converter3 p1) {
        RepositoryEntry entry = getEntry(p0);
        List<Annotations> list;
        if (entry == null) {
            list = null;
        } else {
            list = entry.contents.keys();
        }
        // A missing entry and null content keys both give the empty list.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public void collectEntries(Annotations p0, Collection<EntryDescriptor> p1) {
        Intrinsics.addIfNotNull(p1, getEntry(p0));
    }

    @Override
    public List<RepositoryEntry> getEntries(Annotations param1) {
        // Gives a list of zero or one entry.
        return ListUtils.listOfNotNull(getEntry(param1));
    }
}
