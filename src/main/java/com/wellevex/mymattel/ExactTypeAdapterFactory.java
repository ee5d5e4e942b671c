/*
 * Gson adapter factory that hands out one fixed adapter for exactly two raw classes and declines
 * every other type.
 */
package com.wellevex.mymattel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
public class ExactTypeAdapterFactory implements AdapterFactory {
    public final TypeAdapter adapter;
    public final Class type;
    public final Class unboundType;

    public ExactTypeAdapterFactory(Class cls, Class cls2, TypeAdapter adapter) {
        this.unboundType = cls;
        this.type = cls2;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> cls = typeToken.rawType;
        // Raw classes are compared by identity, so subclasses and all other types get null, which
        // lets Gson try its next factory.
        if (cls == this.unboundType || cls == this.type) {
            return this.adapter;
        }
        return null;
    }

    /**
     * Lists type before unboundType, the reverse of the constructor's argument order.
     */
    public String toString() {
        StringBuilder m = EnumConverters.newBuilder("Factory[type=");
        m.append(this.type.getName());
        m.append("+");
        m.append(this.unboundType.getName());
        m.append(",adapter=");
        m.append(this.adapter);
        m.append("]");
        return m.toString();
    }
}
