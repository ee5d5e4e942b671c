/*
 * Empty type parameterized by a containing message type and a value type.
 */
package com.wellevex.mymattel;

public final class ExtensionInfo<ContainingType extends MessageLite, Type> {
}
