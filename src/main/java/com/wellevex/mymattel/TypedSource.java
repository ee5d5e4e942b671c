/*
 * Combines three interfaces and adds access to a navigator descriptor.
 */
package com.wellevex.mymattel;

public interface TypedSource extends TabTree, Item2, NavigationTargetProvider {
    ClassDescriptor3 getNavigator();
}
