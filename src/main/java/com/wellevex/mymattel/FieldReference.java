/*
 * Empty generic type parameterised by a ConfigSource2 containing type and a value type.
 */
package com.wellevex.mymattel;

public final class FieldReference<ContainingType extends ConfigSource2, Type> {
}
