/*
 * Pins a child's edges straight to its parent's bounds on each axis where the child is
 * MATCH_PARENT and the parent is not WRAP_CONTENT, giving the anchors solver variables and storing
 * the resulting position and size. Axes that do not qualify stay marked unresolved. A separate
 * helper tests bit masks.
 */
package com.wellevex.mymattel;

public class ConstraintMeasurer {
    public static boolean[] enabledFlags = new boolean[3];

    public static void applyMatchConstraints(LayoutEvent layoutEvent, ConstraintSolver constraintSolver, ConstraintLayoutState constraintLayoutState) {
        ConstraintLayoutState.DimensionBehavior dimensionBehavior = ConstraintLayoutState.DimensionBehavior.MATCH_PARENT;
        // Both axes start at -1 so a skipped axis stays unresolved; a handled axis becomes 2
        // below.
        constraintLayoutState.horizontalResolution = -1;
        constraintLayoutState.verticalResolution = -1;
        if (layoutEvent.dimensionBehaviors[0] != ConstraintLayoutState.DimensionBehavior.WRAP_CONTENT && constraintLayoutState.dimensionBehaviors[0] == dimensionBehavior) {
            int i = constraintLayoutState.leftAnchor.margin;
            // Right edge sits at parent width minus right margin: width 400 with margins 16 and 24
            // gives left 16, right 376, width 360.
            int width = layoutEvent.getWidth() - constraintLayoutState.rightAnchor.margin;
            LayoutAnchor layoutAnchor = constraintLayoutState.leftAnchor;
            // Each anchor needs a solver variable before applyConstraint can fix it to a value.
            layoutAnchor.resolved = constraintSolver.resolveAnchor(layoutAnchor);
            LayoutAnchor layoutAnchor2 = constraintLayoutState.rightAnchor;
            layoutAnchor2.resolved = constraintSolver.resolveAnchor(layoutAnchor2);
            constraintSolver.applyConstraint(constraintLayoutState.leftAnchor.resolved, i);
            constraintSolver.applyConstraint(constraintLayoutState.rightAnchor.resolved, width);
            constraintLayoutState.horizontalResolution = 2;
            constraintLayoutState.horizontalPosition = i;
            int i2 = width - i;
            constraintLayoutState.width = i2;
            int i3 = constraintLayoutState.minWidth;
            // Width never drops below minWidth: with minWidth 400 the 360 above becomes 400.
            if (i2 < i3) {
                constraintLayoutState.width = i3;
            }
        }
        if (layoutEvent.dimensionBehaviors[1] != ConstraintLayoutState.DimensionBehavior.WRAP_CONTENT && constraintLayoutState.dimensionBehaviors[1] == dimensionBehavior) {
            int i4 = constraintLayoutState.topAnchor.margin;
            int height = layoutEvent.getHeight() - constraintLayoutState.bottomAnchor.margin;
            LayoutAnchor layoutAnchor3 = constraintLayoutState.topAnchor;
            layoutAnchor3.resolved = constraintSolver.resolveAnchor(layoutAnchor3);
            LayoutAnchor layoutAnchor4 = constraintLayoutState.bottomAnchor;
            layoutAnchor4.resolved = constraintSolver.resolveAnchor(layoutAnchor4);
            constraintSolver.applyConstraint(constraintLayoutState.topAnchor.resolved, i4);
            constraintSolver.applyConstraint(constraintLayoutState.bottomAnchor.resolved, height);
            int i5 = constraintLayoutState.topMargin;
            // Baseline is pinned at top plus topMargin when that margin is positive or visibility
            // equals 8.
            if (i5 > 0 || constraintLayoutState.visibility == 8) {
                LayoutAnchor layoutAnchor5 = constraintLayoutState.baselineAnchor;
                layoutAnchor5.resolved = constraintSolver.resolveAnchor(layoutAnchor5);
                constraintSolver.applyConstraint(constraintLayoutState.baselineAnchor.resolved, i4 + i5);
            }
            constraintLayoutState.verticalResolution = 2;
            constraintLayoutState.verticalPosition = i4;
            int i6 = height - i4;
            constraintLayoutState.height = i6;
            int i7 = constraintLayoutState.minHeight;
            if (i6 < i7) {
                constraintLayoutState.height = i7;
            }
        }
    }

    /**
     * True only when every bit of i2 is set in i: hasFlag(6, 2) is true, hasFlag(6, 3) is false
     * since 6 & 3 is 2, and a zero mask always passes.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }
}
