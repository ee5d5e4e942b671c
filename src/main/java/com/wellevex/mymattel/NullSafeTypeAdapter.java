/*
 * Gson type adapter built from an optional serializer and an optional deserializer for one type.
 * When either is missing, that direction goes to the next adapter Gson offers for the type after
 * skipPast, looked up on first use and kept in delegate. When present, reading parses the next
 * value into a tree for the deserializer, and writing serializes the value to a tree and writes
 * that. Null never reaches the custom code: JSON null and an empty document read as null, and a
 * null value is written as JSON null. I/O failures are rethrown as unchecked Gson exceptions.
 */
package com.wellevex.mymattel;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.stream.JsonReader;
import java.io.EOFException;
import java.io.IOException;

public final class NullSafeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    /**
     * The context handed to the serializer and deserializer; one is shared for the life of this
     * adapter.
     */
    public final NullSafeTypeAdapter<T>.GsonContext contextHelper = new GsonContext();
    /**
     * Fallback adapter shared by read and write; stays null until a direction without custom code
     * is first used.
     */
    public TypeAdapter<T> delegate;
    /**
     * Passed to getDelegateAdapter, which returns the first matching adapter from the factories
     * registered after this one.
     */
    private final com.google.gson.TypeAdapterFactory skipPast;

    public NullSafeTypeAdapter(
            JsonSerializer<T> serializer,
            JsonDeserializer<T> deserializer,
            Gson gson,
            TypeToken<T> typeToken,
            com.google.gson.TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

    @Override
    public T read(JsonReader in) {
        if (deserializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            // If no delegate has been looked up yet, do so lazily.
            if (delegate == null) {
                delegate = gson.getDelegateAdapter(skipPast, typeToken);
                this.delegate = delegate;
            }
            try {
                return delegate.read(in);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // Reads the next value as a tree; an empty document is read as JSON null.
        boolean isEmpty = true;
        JsonElement2 value;
        try {
            // On empty input peek throws EOFException while isEmpty is still true, so the document
            // is taken as null.
            in.peek();
            isEmpty = false;
            value = ((TypeAdapters.JsonElementAdapter) TypeAdapters.JSON_ELEMENT).read(in);
        } catch (EOFException e) {
            // End of input after a successful peek means the input stopped mid-value, which counts
            // as a syntax error.
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            value = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // JSON null is returned as null without calling the deserializer.
        if (value instanceof JsonNull) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.type, contextHelper);
    }

    @Override
    public void write(JsonWriter out, T value) {
        if (serializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            // If no delegate has been looked up yet, do so lazily.
            if (delegate == null) {
                delegate = gson.getDelegateAdapter(skipPast, typeToken);
                this.delegate = delegate;
            }
            try {
                delegate.write(out, value);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            return;
        }
        // A null value is written directly, so the serializer never sees null.
        if (value == null) {
            try {
                out.nullValue();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            return;
        }
        JsonElement2 tree = serializer.serialize(value, typeToken.type, contextHelper);
        try {
            ((TypeAdapters.JsonElementAdapter) TypeAdapters.JSON_ELEMENT).write(out, tree);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final class GsonContext implements Marker2, JsonContext {
    }
}
