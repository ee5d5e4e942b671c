/*
 * Joins TabTree and NavigationTargetProvider into one type and adds no members of its own.
 */
package com.wellevex.mymattel;

public interface CombinedContract extends TabTree, NavigationTargetProvider {
}
