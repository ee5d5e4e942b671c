/*
 * Groups ResourceDecoder registrations under string keys and answers which target classes can be
 * decoded from a given source class into a requested type. The keys list remembers the order in
 * which keys were first requested, and lookups walk the groups in that order; both methods lock on
 * the registry.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.ResourceDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    public final Map<String, List<Registration<?, ?>>> registrations = new HashMap<>();
    public final List<String> keys = new ArrayList<>();

    public final synchronized List<Registration<?, ?>> getOrCreateRegistrations(String key) {
        // A linear contains check keeps each key once, in first-request order; the returned list
        // is the stored one, so callers add registrations by appending to it.
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<Registration<?, ?>> list = registrations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(key, list);
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> findTargetClasses(Class<T> type, Class<R> subType) {
        List<Class<R>> list = new ArrayList<>();
        for (String key : keys) {
            List<Registration<?, ?>> lr = registrations.get(key);
            if (lr == null) {
                continue;
            }
            for (Registration<?, ?> r : lr) {
                // Example: a registration from InputStream to Bitmap accepts a query of
                // FileInputStream and Object, since InputStream covers the data class and Object
                // covers Bitmap.
                if (r.accepts(type, subType)) {
                    // A target offered by several registrations is kept once, at the position
                    // where it was first found.
                    if (!list.contains(r.targetClass)) {
                        list.add((Class<R>) r.targetClass);
                    }
                }
            }
        }
        return list;
    }

    public static class Registration<T, R> {
        public final Class<T> sourceClass;
        public final Class<R> targetClass;
        public final ResourceDecoder<T, R> converter;

        public Registration(Class<T> sc, Class<R> tc, ResourceDecoder<T, R> c) {
            sourceClass = sc;
            targetClass = tc;
            converter = c;
        }

        public boolean accepts(Class<?> dataClass, Class<?> type) {

            return sourceClass.isAssignableFrom(dataClass)
                    && type.isAssignableFrom(targetClass);
        }
    }
}
