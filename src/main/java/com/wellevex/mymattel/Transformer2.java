/*
 * Maps one NodeSource to another; each implementation defines the conversion.
 */
package com.wellevex.mymattel;

public interface Transformer2 {

    public NodeSource transform(NodeSource inputIS);
}
