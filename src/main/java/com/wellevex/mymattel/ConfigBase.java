/*
 * Abstract base with no members; it only ties subclasses to ConfigMarker.
 */
package com.wellevex.mymattel;

public abstract class ConfigBase implements ConfigMarker {
}
