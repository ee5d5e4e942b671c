/*
 * Declares factories for map caches, loading maps and caches, and single-value holders. Six of its
 * eight methods take a Function0 or Converter3 loader that produces the values, and the
 * conditional value also takes callbacks to update its default and to dispose of values.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;

public interface CacheFactory {
    <K, V> MapCache<K, V> newMapCache();

    <K, V> Association<K, V> newCache();

    <T> TypedRepository<T> newValueWithDefault(Function0<? extends T> loader, T initialValue);

    <T> PersistentValue<T> newPersistentValue(Function0<? extends T> loader);

    <T> TypedRepository<T> newDeferredValue(Function0<? extends T> loader);

    <K, V> LoadingMap<K, V> newLoadingMap(Converter3<? super K, ? extends V> loader);

    <T> TypedRepository<T> newConditionalValue(
            Function0<? extends T> loader,
            Converter3<? super Boolean, ? extends T> updateDefaultValue,
            Converter3<? super T, UnitValue> disposeValue);

    <K, V> LoadingCache<K, V> newLoadingCache(Converter3<? super K, ? extends V> loader);
}
