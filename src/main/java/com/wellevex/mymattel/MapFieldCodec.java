/*
 * Declares map-field operations: reading entries or a view, merging, sizing a field, moving
 * between mutable and immutable forms, and reading entry metadata, all on untyped Object
 * arguments.
 */
package com.wellevex.mymattel;

import java.util.Map;

public interface MapFieldCodec {

  Map<?, ?> getMapEntries(Object map);

  Object mergeFrom(Object destination, Object source);

  MapEntry.MapEntryMetadata<?, ?> getMetadata(Object mapEntryMetadata);

  int computeSize(int fieldNumber, Object mapDefaultEntry, Object map);

  boolean isMutable(Object map);

  Map<?, ?> getMapView(Object map);

  Object toImmutable(Object map);

  Object newMutableCopy(Object map);
}
