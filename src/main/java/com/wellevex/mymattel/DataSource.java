/*
 * Marker interface that adds no members to Listener2.
 */
package com.wellevex.mymattel;

public interface DataSource extends Listener2 {
}
