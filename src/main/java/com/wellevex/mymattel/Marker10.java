/*
 * An empty marker interface that declares nothing for implementers.
 */
package com.wellevex.mymattel;

public interface Marker10 {
}
