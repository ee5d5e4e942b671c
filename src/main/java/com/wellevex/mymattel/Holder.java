/*
 * Marker interface that adds no members to PropertyAccessor; enhance uses it as the setter's type.
 */
package com.wellevex.mymattel;

public interface Holder extends PropertyAccessor {
}
