/*
 * A mutable key/value entry tied to its owning SortedMapImpl. Ordering uses only the key, while
 * equality and hashing use both key and value as Map.Entry requires, and every value change goes
 * through the owner's checkModifiable first.
 */
package com.wellevex.mymattel;

import java.util.Map;

/**
 * An entry of a SortedMapImpl. Implements Comparable and Map.Entry so that
 * entries are ordered by key and can be compared with any other Map.Entry.
 */
public final class SortedMapEntry implements Comparable, Map.Entry {
  public final SortedMapImpl owner;
  public final Comparable key;
  public Object value;

  public SortedMapEntry(SortedMapImpl owner, Comparable key, Object value) {
    this.owner = owner;
    this.key = key;
    this.value = value;
  }

  @Override
  public int compareTo(Object value) {
    // Entries with equal keys compare as 0 even when their values differ. The argument must be a
    // SortedMapEntry, or the cast throws.
    return key.compareTo(((SortedMapEntry) value).key);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Map.Entry) {
      Map.Entry entry = (Map.Entry) obj;
      return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
          && (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    } else {
      return false;
    }
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
  }

  @Override
  public Object setValue(Object newValue) {
    // If checkModifiable throws, value is left as it was.
    owner.checkModifiable();
    Object oldValue = value;
    value = newValue;
    return oldValue;
  }

  @Override
  public String toString() {
    return String.valueOf(key) + '=' + String.valueOf(value);
  }
}
