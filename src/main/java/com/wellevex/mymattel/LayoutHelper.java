/*
 * Groups constraint layout states into LayoutNode groups for one axis at a time, where axis 0 is
 * horizontal and 1 is vertical, using a list of nodes that the caller passes to every call.
 * resolveAnchor finds or creates the node for a state and records the node's id on the state. If
 * the state already belongs to another group, it connects the passed node to that group and drops
 * the passed node from the list. It then passes the same list and node to the state's anchors and
 * dimensions. findNodeById is a plain lookup by id, and hasFlexibleDimension tests dimension
 * behaviors against those of the parent.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;

public class LayoutHelper {

    /**
     * Returns the node that holds the state on axis i. For example, on axis 0 with
     * state.horizontalId 7, a node of id 3 and a list holding nodes 3 and 7, node 3 is connected
     * to node 7 and removed from the list, and node 7 is used from then on.
     */
    public static LayoutNode resolveAnchor(ConstraintLayoutState state, int i, ArrayList<LayoutNode> arrayList, LayoutNode node) {
        int anchorId;
        if (i == 0) {
            anchorId = state.horizontalId;
        } else {
            anchorId = state.verticalId;
        }
        if (anchorId != -1 && (node == null || anchorId != node.id)) {
            for (int index = 0; index < arrayList.size(); index++) {
                LayoutNode candidate = arrayList.get(index);
                if (candidate.id == anchorId) {
                    if (node != null) {
                        node.connect(i, candidate);
                        arrayList.remove(node);
                    }
                    node = candidate;
                    break;
                }
            }
        } else if (anchorId != -1) {
            // The state is already recorded in this node, so the node is returned with no further
            // work; this ends a repeat visit to the same state.
            return node;
        }
        // No group was found: a container tries the group of its first child that is already
        // grouped on this axis, and otherwise a new node is created; either way the node is added
        // to the list.
        if (node == null) {
            if (state instanceof ContainerNode2) {
                ContainerNode2 container = (ContainerNode2) state;
                int index = 0;
                int childGroupId;
                // Reuse the group of the first child that already has one
                while (true) {
                    if (index >= container.childCount) {
                        childGroupId = -1;
                        break;
                    }
                    ConstraintLayoutState child = container.children[index];
                    if (i == 0) {
                        childGroupId = child.horizontalId;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (i == 1) {
                        childGroupId = child.verticalId;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    index++;
                }
                if (childGroupId != -1) {
                    for (int k = 0; k < arrayList.size(); k++) {
                        LayoutNode candidate = arrayList.get(k);
                        if (candidate.id == childGroupId) {
                            node = candidate;
                            break;
                        }
                    }
                }
            }
            if (node == null) {
                node = new LayoutNode(i);
            }
            arrayList.add(node);
        }
        // A node that does not accept the state is still returned, but the state's id and its
        // anchors are left unchanged.
        if (node.accepts(state)) {
            // A guideline's helper is applied on the other axis: orientation 0 uses axis 1, and
            // any other orientation uses axis 0.
            if (state instanceof GuidelineWidget) {
                GuidelineWidget guideline = (GuidelineWidget) state;
                guideline.helper.applyTo(guideline.orientation == 0 ? 1 : 0, arrayList, node);
            }
            // The id is stored before the applyTo calls, so a later resolveAnchor call for this
            // state, axis and node takes the early return instead of repeating the work.
            if (i == 0) {
                state.horizontalId = node.id;
                state.horizontalRun.applyTo(i, arrayList, node);
                state.horizontalAnchor.applyTo(i, arrayList, node);
            } else {
                state.verticalId = node.id;
                state.horizontalDimension.applyTo(i, arrayList, node);
                state.verticalDimension.applyTo(i, arrayList, node);
                state.verticalAnchor.applyTo(i, arrayList, node);
            }

            // The baseline dimension is applied on both axes.
            state.baselineDimension.applyTo(i, arrayList, node);
        }
        return node;
    }

    /**
     * Linear scan that returns the first node whose id equals i, or null when no node matches,
     * including when the list is empty.
     */
    public static LayoutNode findNodeById(ArrayList<LayoutNode> arrayList, int i) {
        int index = arrayList.size();
        for (int k = 0; k < index; ++k) {
            LayoutNode node = arrayList.get(k);
            if (i == node.id) {
                return node;
            }
        }
        return null;
    }

    /**
     * Returns true when either axis is FIXED or WRAP_CONTENT, or is MATCH_PARENT under a parent
     * axis that is not WRAP_CONTENT. For example, a horizontal MATCH_PARENT inside a WRAP_CONTENT
     * parent does not count, so the result then rests on the vertical test alone.
     */
    public static boolean hasFlexibleDimension(ConstraintLayoutState.DimensionBehavior parentHorizontal, ConstraintLayoutState.DimensionBehavior parentVertical, ConstraintLayoutState.DimensionBehavior horizontal, ConstraintLayoutState.DimensionBehavior vertical) {
        boolean horizontalFlexible;
        boolean verticalFlexible;
        ConstraintLayoutState.DimensionBehavior matchParent = ConstraintLayoutState.DimensionBehavior.MATCH_PARENT;
        ConstraintLayoutState.DimensionBehavior wrapContent = ConstraintLayoutState.DimensionBehavior.WRAP_CONTENT;
        ConstraintLayoutState.DimensionBehavior fixed = ConstraintLayoutState.DimensionBehavior.FIXED;
        if (horizontal != fixed && horizontal != wrapContent && (horizontal != matchParent || parentHorizontal == wrapContent)) {
            horizontalFlexible = false;
        } else {
            horizontalFlexible = true;
        }
        if (vertical == fixed || vertical == wrapContent || (vertical == matchParent && parentVertical != wrapContent)) {
            verticalFlexible = true;
        } else {
            verticalFlexible = false;
        }
        if (horizontalFlexible || verticalFlexible) {
            return true;
        }
        return false;
    }
}
