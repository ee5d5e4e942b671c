/*
 * Immutable holder that groups an Address2 node, an int index and a Sorter, all set once at
 * construction.
 */
package com.wellevex.mymattel;

public final class NodeIndexPair {
   public final Address2 node;
   public final int index;
   public final Sorter scope;

   public NodeIndexPair(Address2 node, int index, Sorter scope) {
      this.node = node;
      this.index = index;
      this.scope = scope;
   }
}
