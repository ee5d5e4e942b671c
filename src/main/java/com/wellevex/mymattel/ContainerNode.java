package com.wellevex.mymattel;

import java.util.ArrayList;

public class ContainerNode extends ConstraintLayoutState {
    public ArrayList<ConstraintLayoutState> children = new ArrayList<>();

    /**
     * Clears the children, then resets this node.
     */
    @Override
    public void reset() {
        // Children are dropped before the node's own reset runs.
        children.clear();
        super.reset();
    }

    /**
     * Draws this node through the given builder, then each of its children.
     */
    @Override
    public void draw(ResultBuilder builder) {
       super.draw(builder);
       // Children draw after this node, in list order.
       for (int i = 0, size = children.size(); i < size; i++) {
            children.get(i).draw(builder);
        }
    }

    public void updateGroups() {
        if (children == null) {
            return;
        }
        // Size is read once, and recursion reaches only nested ContainerNode children.
        for (int i = 0, numChildren = children.size(); i < numChildren; i++) {
            ConstraintLayoutState child = children.get(i);
            if (child instanceof ContainerNode) {
                ((ContainerNode) child).updateGroups();
            }
        }
    }
}
