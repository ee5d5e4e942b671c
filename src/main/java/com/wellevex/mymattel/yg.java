/*
 * Interface that adds no members of its own to ls.
 */
package com.wellevex.mymattel;

public interface yg extends ls {
}
