/*
 * A ChildNode that also exposes its own child nodes as a list.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ChildNodeHolder extends ChildNode {
   List<ChildNode> getChildren();
}
