/*
 * Keeps a growable list of child ConstraintLayoutState nodes that arrive through onWidgetChanged
 * and clears it in onReset. copyFrom rebuilds the list from another ContainerNode2 by mapping each
 * source child through the given map. dispatchChildren first visits every child with the supplied
 * LayoutNode, and only then resolves each child's anchor.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ContainerNode2 extends ConstraintLayoutState implements ConstraintListener {
    /**
     * Starts with room for four children; only the first childCount slots hold valid entries.
     */
    public ConstraintLayoutState[] children = new ConstraintLayoutState[4];
    public int childCount = 0;

    @Override
    public void onLayoutChanged(LayoutEvent layoutEvent) {
    }

    @Override
    public void onReset() {
        this.childCount = 0;
        Arrays.fill(this.children, (Object) null);
    }

    @Override
    public void onWidgetChanged(ConstraintLayoutState constraintLayoutState) {
        // Rejects self and null, so a copied child with no entry in the copy map is silently
        // dropped.
        if (constraintLayoutState == this || constraintLayoutState == null) {
            return;
        }
        int i = this.childCount;
        int i2 = i + 1;
        ConstraintLayoutState[] constraintLayoutStateArr2 = this.children;
        // Double the capacity when the array is full
        if (i2 > constraintLayoutStateArr2.length) {
            // For example, adding a fifth child to a full four-slot array grows it to eight before
            // storing.
            this.children = Arrays.copyOf(constraintLayoutStateArr2, constraintLayoutStateArr2.length * 2);
        }
        this.children[this.childCount] = constraintLayoutState;
        this.childCount++;
    }

    @Override
    public void copyFrom(ConstraintLayoutState constraintLayoutState, HashMap<ConstraintLayoutState, ConstraintLayoutState> map) {
        super.copyFrom(constraintLayoutState, map);
        ContainerNode2 containerNode2 = (ContainerNode2) constraintLayoutState;
        // The count is reset so the copied children replace any existing ones instead of being
        // appended.
        this.childCount = 0;
        for (int i = 0; i < containerNode2.childCount; i++) {
            onWidgetChanged(map.get(containerNode2.children[i]));
        }
    }

    public void dispatchChildren(ArrayList<LayoutNode> arrayList, int i, LayoutNode layoutNode) {
        for (int i2 = 0; i2 < this.childCount; i2++) {
            layoutNode.visit(this.children[i2]);
        }
        // Anchors are resolved in a second pass, after every child has been visited.
        for (int i3 = 0; i3 < this.childCount; i3++) {
            LayoutHelper.resolveAnchor(this.children[i3], i, arrayList, layoutNode);
        }
    }
}
