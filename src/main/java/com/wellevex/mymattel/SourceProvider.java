/*
 * Child node that exposes a navigation source.
 */
package com.wellevex.mymattel;

public interface SourceProvider extends ChildNode {
    OffersNavigation getSource();
}
