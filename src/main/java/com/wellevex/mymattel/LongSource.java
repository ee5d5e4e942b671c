/*
 * Marker interface narrowing ProtoList to Long elements, adding no members.
 */
package com.wellevex.mymattel;

public interface LongSource extends ProtoList<Long> {
}
