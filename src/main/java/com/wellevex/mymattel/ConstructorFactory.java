/*
 * Chooses how to create a new instance of a requested type and returns that choice as an
 * ObjectConstructor. Checks run in a fixed order and the first match wins: a registered
 * InstanceCreator for the exact type, then one for its raw class, then the class's no-argument
 * constructor, then a constructor picked by the collection or map interface the class implements,
 * and last a DefaultConstructor. Every returned constructor other than the InstanceCreator
 * wrappers is handed this factory.
 */
package com.wellevex.mymattel;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import kotlin.reflect.jvm.internal.impl.util.Checks;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorFactory {
    /**
     * Used to open a no-argument constructor that is not accessible before it is wrapped.
     */
    public final AccessibleObjectHelper accessor = AccessibleObjectHelper.INSTANCE;
    /**
     * Registered creators, keyed either by a full generic Type or by a raw Class.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;

    public ConstructorFactory(Map<Type, InstanceCreator<?>> map) {
        this.instanceCreators = map;
    }

    @Override
    public String toString() {
        return this.instanceCreators.toString();
    }

    public <T> ObjectConstructor<T> create(final TypeToken<T> typeToken) {
        final Type type2 = typeToken.type;
        Class<? super T> cls2 = typeToken.rawType;
        // The exact type is looked up first, so a creator registered for List<String> wins over
        // one registered for List.
        final InstanceCreator instanceCreator = this.instanceCreators.get(type2);
        // The creator runs on each construct() call rather than once here.
        if (instanceCreator != null) {
            return new ObjectConstructor<T>() {
                @Override
                public final T construct() {
                    return (T) instanceCreator.createInstance(type2);
                }
            };
        }
        // Even when matched by raw class, the creator below still receives the full generic type.
        final InstanceCreator instanceCreator2 = this.instanceCreators.get(cls2);
        if (instanceCreator2 != null) {
            return new ObjectConstructor<T>() {
                @Override
                public final T construct() {
                    return (T) instanceCreator2.createInstance(type2);
                }
            };
        }
        ReflectiveConstructor reflectiveConstructor = null;
        try {
            // With no arguments, getDeclaredConstructor throws NoSuchMethodException when the
            // class has no such constructor, as for interfaces like List or Map, so those go on to
            // the interface checks below.
            Constructor<? super T> declaredConstructor = cls2.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                this.accessor.makeAccessible(declaredConstructor);
            }
            reflectiveConstructor = new ReflectiveConstructor(this, declaredConstructor);
        } catch (NoSuchMethodException e) {
            // no no-args constructor; fall through to the collection and default constructors
        }
        if (reflectiveConstructor != null) {
            return (ObjectConstructor<T>) reflectiveConstructor;
        }
        ObjectConstructor collectionConstructor = null;
        // Subtypes are tested before their supertypes: a SortedSet request gets
        // SortedSetConstructor, not SetConstructor; any other Collection, such as List, ends in
        // CollectionConstructor.
        if (Collection.class.isAssignableFrom(cls2)) {
            if (SortedSet.class.isAssignableFrom(cls2)) {
                collectionConstructor = new SortedSetConstructor(this);
            } else if (EnumSet.class.isAssignableFrom(cls2)) {
                collectionConstructor = new EnumSetConstructor(this, type2);
            } else if (Set.class.isAssignableFrom(cls2)) {
                collectionConstructor = new SetConstructor(this);
            } else if (Queue.class.isAssignableFrom(cls2)) {
                collectionConstructor = new SetQueueConstructor(this);
            } else {
                collectionConstructor = new CollectionConstructor(this);
            }
        } else if (Map.class.isAssignableFrom(cls2)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap, since it
            // extends both.
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls2)) {
                collectionConstructor = new Checks(this);
            } else if (ConcurrentMap.class.isAssignableFrom(cls2)) {
                collectionConstructor = new BuilderParams(this);
            } else if (SortedMap.class.isAssignableFrom(cls2)) {
                collectionConstructor = new SortedMapConstructor(this);
            } else {
                // maps whose key type is known and not a String get their own constructor
                boolean stringKeys = true;
                // Only a parameterized type reveals the key type; a raw Map keeps stringKeys true.
                // For Map<Integer, Foo> the key canonicalizes to Integer, which is not assignable
                // to String, so ObjectKeyMapConstructor is used; Map<String, Foo> gets
                // MapConstructor.
                if (type2 instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    Objects.requireNonNull(keyType);
                    Type canonicalKeyType = TypeHelper.canonicalize(keyType);
                    Class keyClass = TypeHelper.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    stringKeys = String.class.isAssignableFrom(keyClass);
                }
                if (stringKeys) {
                    collectionConstructor = new MapConstructor(this);
                } else {
                    collectionConstructor = new ObjectKeyMapConstructor(this);
                }
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        // Reached by types with no registered creator, no no-argument constructor and neither
        // Collection nor Map among their supertypes.
        return (ObjectConstructor<T>) new DefaultConstructor(this, cls2, type2);
    }
}
