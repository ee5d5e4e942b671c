package com.wellevex.mymattel;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@code JsonWriter} that builds a {@code JsonElement2} tree.
 */
public final class JsonTreeBuilder extends JsonWriter {
  public static final Writer UNWRITABLE_WRITER = new Writer() {
    @Override public void write(char[] buffer, int offset, int counter) {
      throw new AssertionError();
    }
    @Override public void flush() {
      throw new AssertionError();
    }
    @Override public void close() {
      throw new AssertionError();
    }
  };

  /** Sentinel pushed onto the stack once the writer is closed. */
  public static final JsonPrimitive CLOSED_SENTINEL = new JsonPrimitive("closed");

  /** Tree nodes being built. The top is an open array or object. */
  public final List<JsonElement2> stack2 = new ArrayList<>();

  /** Name to apply to the next property of the open object. */
  public String pendingName;

  /** The top-level element, set when a value is written while the stack is empty. */
  public JsonElement2 root = JsonNull.INSTANCE;

  public JsonTreeBuilder() {
    super(UNWRITABLE_WRITER);
  }

  @Override public JsonWriter beginArray() {
    ValueArray array = new ValueArray();
    put(array);
    stack2.add(array);
    return this;
  }

  @Override public JsonWriter endArray() {
    if (stack2.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    }
    JsonElement2 element = peek2();
    if (!(element instanceof ValueArray)) {
      throw new IllegalStateException();
    }
    stack2.remove(stack2.size() - 1);
    return this;
  }

  @Override public JsonWriter beginObject() {
    JsonObject object = new JsonObject();
    put(object);
    stack2.add(object);
    return this;
  }

  @Override public JsonWriter endObject() {
    if (stack2.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    }
    JsonElement2 element = peek2();
    if (!(element instanceof JsonObject)) {
      throw new IllegalStateException();
    }
    stack2.remove(stack2.size() - 1);
    return this;
  }

  @Override public JsonWriter name(String name) {
    if (stack2.isEmpty() || pendingName != null) {
      throw new IllegalStateException();
    }
    JsonElement2 element = peek2();
    if (!(element instanceof JsonObject)) {
      throw new IllegalStateException();
    }
    pendingName = name;
    return this;
  }

  @Override public JsonWriter value(String value) {
    if (value == null) {
      return nullValue();
    }
    put(new JsonPrimitive(value));
    return this;
  }

  @Override public JsonWriter nullValue() {
    put(JsonNull.INSTANCE);
    return this;
  }

  @Override public JsonWriter value(boolean value) {
    put(new JsonPrimitive(value));
    return this;
  }

  @Override public JsonWriter value(Boolean value) {
    if (value == null) {
      return nullValue();
    }
    put(new JsonPrimitive(value));
    return this;
  }

  @Override public JsonWriter value(long value) {
    put(new JsonPrimitive(value));
    return this;
  }

  @Override public JsonWriter value(double value) {
    if (!lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
      throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
    }
    put(new JsonPrimitive(value));
    return this;
  }

  @Override public JsonWriter value(Number value) {
    if (value == null) {
      return nullValue();
    }

    if (!lenient) {
      double d = value.doubleValue();
      if (Double.isNaN(d) || Double.isInfinite(d)) {
        throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
      }
    }

    put(new JsonPrimitive(value));
    return this;
  }

  @Override public void flush() {
  }

  @Override public void close() throws IOException {
    if (!stack2.isEmpty()) {
      throw new IOException("Incomplete document");
    }
    stack2.add(CLOSED_SENTINEL);
  }

  /**
   * Adds the value to the open object or array, or makes it the root when nothing is open.
   *
   * @param element the value to add.
   */
  public final void put(JsonElement2 element) {
    // Complete a name/value pair.
    if (pendingName != null) {
      if (!(element instanceof JsonNull) || serializeNulls) {
        JsonObject object = (JsonObject) peek2();
        object.members.put(pendingName, element);
      }
      pendingName = null;

    // Set the top-level value.
    } else if (stack2.isEmpty()) {
      root = element;

    // Add a value to an array.
    } else {
      JsonElement2 element2 = peek2();
      if (!(element2 instanceof ValueArray)) {
        throw new IllegalStateException();
      }
      ((ValueArray) element2).values.add(element);
    }
  }

  /** Returns the element on the top of the stack. */
  public final JsonElement2 peek2() {
    return stack2.get(stack2.size() - 1);
  }
}
