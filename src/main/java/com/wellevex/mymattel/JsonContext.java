/*
 * Empty interface with no members, usable only as a type.
 */
package com.wellevex.mymattel;

public interface JsonContext {
}
