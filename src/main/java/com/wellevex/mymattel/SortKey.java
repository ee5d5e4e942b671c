package com.wellevex.mymattel;

/** A field and direction to sort by. */
public class SortKey {
  /** The direction of the key; 1 sorts without a "-" prefix. */
  public final int direction;

  /** The field path of the sort. */
  public final FieldPath fieldPath;

  public SortKey(int direction, FieldPath fieldPath) {
    this.direction = direction;
    this.fieldPath = fieldPath;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !(o instanceof SortKey)) {
      return false;
    }
    SortKey sortKey = (SortKey) o;

    return direction == sortKey.direction && this.fieldPath.equals(sortKey.fieldPath);
  }

  @Override
  public int hashCode() {
    // Combines the same two fields that equals compares, so equal keys always hash equally.
    int result = 29;
    result = 31 * result + ErrorCodeMapper.hashOf(direction);
    result = 31 * result + fieldPath.hashCode();

    return result;
  }

  @Override
  public String toString() {
    // Only direction 1 renders as the bare canonical path. Any other value, not just -1, gets a
    // "-" prefix.
    return (direction == 1 ? "" : "-") + fieldPath.canonicalString();
  }
}
