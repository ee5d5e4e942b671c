/*
 * Holds an Empty owner reference and tags itself with Empty.Marker.
 */
package com.wellevex.mymattel;

public class OwnerBridge implements Empty.Marker {
    public final Empty owner;

    public OwnerBridge(Empty owner) { this.owner = owner; }
}
