/*
 * Generic interface with key and value type parameters and no members.
 */
package com.wellevex.mymattel;

public interface Association<K,V> {

 }
