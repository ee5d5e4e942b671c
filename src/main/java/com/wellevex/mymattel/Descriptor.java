package com.wellevex.mymattel;

/**
 * Exposes an index, its owning DataSources and an enabled flag.
 */
public interface Descriptor {
    int getIndex();

    com.wellevex.mymattel.DataSources getOwner();

    boolean isEnabled();

}
