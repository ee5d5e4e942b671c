package com.wellevex.mymattel;

/**
 * Adds nothing to PlaceholderBinding except the bounded type parameter O.
 */
public final class TypedOptions<O extends oOo00ooO.OooO0o> extends PlaceholderBinding {
}
