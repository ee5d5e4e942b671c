/*
 * Interface for a Tagged builder that exposes its Options and merges in a TypeSubstitution2.
 */
package com.wellevex.mymattel;

public interface Builder extends Tagged {
    Options getOptions();

    Builder mergeFrom(TypeSubstitution2 typeSubstitution2);
}
