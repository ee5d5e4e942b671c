/*
 * A typed source that also gives its navigation container and a hidden flag.
 */
package com.wellevex.mymattel;

public interface ContainerDescriptor extends TypedSource {
    OffersNavigation getContainer();

    boolean isHidden();
}
