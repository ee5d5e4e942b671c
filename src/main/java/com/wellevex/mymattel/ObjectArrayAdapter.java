/*
 * Reads and writes Java arrays as JSON arrays. FACTORY recognises array types, fetches the element
 * adapter from the registry and builds an ObjectArrayAdapter. read buffers the elements in a list,
 * then copies them into an array of the component class. write sends each element through the
 * wrapped element adapter.
 */
package com.wellevex.mymattel;

import com.google.gson.stream.JsonWriter;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ObjectArrayAdapter<E> extends ValueAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public <T> ValueAdapter<T> create(AdapterRegistry registry, TypeKey<T> typeKey) {
            Type type = typeKey.type;
            // Returning null means this factory does not handle the type; for example, String[]
            // passes and List<String> does not.
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            // A GenericArrayType covers arrays such as List<String>[], whose component is
            // List<String> and whose raw type is List.
            Type subtype = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            ValueAdapter<?> subtypeAdapter = registry.getAdapter(new TypeKey<>(subtype));
            return (ValueAdapter<T>) new ObjectArrayAdapter(registry, subtypeAdapter, TypeUtils.getRawType(subtype));
        }
    };

    public final ValueAdapter<E> elementAdapter;
    public final Class<E> componentType;

    public ObjectArrayAdapter(AdapterRegistry registry, ValueAdapter<E> elementAdapter, Class<E> componentType) {
        // Element reads and writes go through ElementAdapterWrapper, not through the given adapter
        // directly.
        this.elementAdapter = new ElementAdapterWrapper<>(registry, elementAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader reader) {
        // The NULL token marks a JSON null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // The length is unknown until the array ends, so elements are collected before the array
        // is built.
        ArrayList<E> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementAdapter.read(reader));
        }
        reader.endArray();

        int size = list.size();
        // For a primitive component, Array.set unboxes each value, and a null element then throws
        // IllegalArgumentException.
        Object array = Array.newInstance(componentType, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginArray();
            // Array.getLength and Array.get also accept primitive arrays, boxing each value before
            // the unchecked cast to E.
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                Object item = Array.get(value, i);
                E element = (E) item;
                elementAdapter.write(writer, element);
            }
            writer.endArray();
        }
    }
}
