/*
 * Mutable per-node record for a layout pass. It holds a ConstraintLayoutState node with its
 * anchor, its parent and four directional children, plus position counters and visibility flags.
 * All fields are public and written directly by callers. Only the node, the order and the locked
 * flag are set by the constructor.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public class LayoutItem {
    public ConstraintLayoutState anchor;
    public ConstraintLayoutState bottomChild;
    public ArrayList<ConstraintLayoutState> children;
    public int columnIndex;
    public int depth;
    public ConstraintLayoutState leftChild;
    public boolean leftVisible;
    public boolean locked;
    public ConstraintLayoutState node;
    public int order;
    public ConstraintLayoutState parentNode;
    public int priority;
    public ConstraintLayoutState rightChild;
    public boolean rightVisible;
    /**
     * These start at zero, false or null, which are the Java defaults, before the constructor body
     * runs.
     */
    public float ratio = 0.0f;
    public int index = 0;
    public int width = 0;
    public boolean topVisible = false;
    public boolean expanded = false;
    public ConstraintLayoutState topChild = null;

    public LayoutItem(ConstraintLayoutState constraintLayoutState, int i, boolean z) {
        this.locked = false;
        this.node = constraintLayoutState;
        this.order = i;
        this.locked = z;
    }
}
