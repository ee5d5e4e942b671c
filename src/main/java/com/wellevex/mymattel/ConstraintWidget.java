/*
 * Works out where a widget sits along one axis, using its anchors. applyConnection needs two
 * resolved anchors. It first fixes a match-constraint dimension by the chosen mode, then places
 * startAnchor and endAnchor inside the gap using the container's bias. getAnchor and
 * getTargetAnchor turn a LayoutAnchor's target into the matching anchor on the container's
 * horizontal or vertical widget. connect and connectWithDimension record each link in both
 * directions, so dependents can be found from either end. Subclasses supply the sizing and
 * resolution steps.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
public abstract class ConstraintWidget implements ConstraintHost {
    public int offset = 0;
    public boolean needsUpdate = false;
    public int position = 1;
    public DimensionState dimension = new DimensionState(this);
    public ConstraintLayoutState container;
    public ConstraintAnchor endAnchor = new ConstraintAnchor(this);
    public ParentGroup parentGroup;
    public ConstraintLayoutState.DimensionBehavior dimensionBehaviour;
    public int constraintMode;
    public ConstraintAnchor startAnchor = new ConstraintAnchor(this);

    public ConstraintWidget(ConstraintLayoutState container) {
        this.container = container;
    }


    /**
     * Returns 0 until the dimension is resolved, so callers can't tell an unresolved length from a
     * real zero.
     */
    public long getLength() {
        return dimension.resolved ? dimension.value : 0;
    }

    public abstract void computeSize();

    public abstract void updateHorizontal();

    public abstract void updateVertical();

    /**
     * Maps the target's type ordinal to an anchor of the target layout: 1 and 3 give horizontal
     * start and end, 2 and 4 give vertical start and end, and 5 gives the vertical baseline. No
     * target, ordinal 0 or any other ordinal gives null.
     */
    public final ConstraintAnchor getAnchor(LayoutAnchor layoutAnchor) {
        LayoutAnchor target = layoutAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintLayoutState container = target.layout;
        switch (target.type.ordinal()) {
            case 1:
                return container.horizontalWidget.startAnchor;

            case 2:
                return container.verticalWidget.startAnchor;

            case 3:
                return container.horizontalWidget.endAnchor;

            case 4:
                return container.verticalWidget.endAnchor;

            case 5:
                return container.verticalWidget.baseline;

            default:
                return null;
        }
    }

    /**
     * Records the link both ways: to joins from's targets, from joins to's dependents, and the
     * margin is kept in from.connectionType.
     */
    public final void connect(ConstraintAnchor from, ConstraintAnchor to, int margin) {
        from.targets.add(to);
        from.connectionType = margin;
        to.dependents.add(from);
    }

    public final ConstraintAnchor getTargetAnchor(LayoutAnchor layoutAnchor, int i) {
        LayoutAnchor target = layoutAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintLayoutState container = target.layout;
        ConstraintWidget widget = i == 0 ? container.horizontalWidget : container.verticalWidget;
        // The type only chooses start (1, 2) or end (3, 4) here, because i already picked the
        // axis; a baseline or any other type gives null.
        switch (target.type.ordinal()) {
            case 1:
            case 2:
                return widget.startAnchor;

            case 3:
            case 4:
                return widget.endAnchor;
        }
        return null;
    }

    @Override
    public void onUpdate(ConstraintHost constraintHost) {
    }

    public void applyConnection(LayoutAnchor anchor1, LayoutAnchor anchor2, int type) {
        ConstraintAnchor anchor1Instance = getAnchor(anchor1);
        ConstraintAnchor anchor2Instance = getAnchor(anchor2);
        // Nothing happens until both anchors are resolved. Margins pull the ends inward: values 10
        // and 200 with margins 5 give positions 15 and 195, so dist is 180.
        if (anchor1Instance.resolved && anchor2Instance.resolved) {
            int anchor1Position = anchor1Instance.value + anchor1.getMargin();
            int anchor2Position = anchor2Instance.value - anchor2.getMargin();
            int dist = anchor2Position - anchor1Position;
            if (!dimension.resolved && dimensionBehaviour == ConstraintLayoutState.DimensionBehavior.MATCH_CONSTRAINT) {
                // Resolve a match-constraint dimension according to its mode
                switch (constraintMode) {
                    // Mode 0 fills the whole gap, limited by the container's minimum or maximum.
                    case 0:
                        this.dimension.setValue(getLimitedSize(dist, type));
                        break;
                    case 1:
                        // Mode 1 uses the wrap size but never goes past the gap.
                        this.dimension.setValue(Math.min(getLimitedSize(dimension.wrapSize, type), dist));
                        break;
                    case 2: {
                        ConstraintLayoutState parent = container.parent;
                        if (parent != null) {
                            DimensionState parentDimension = (type == 0 ? parent.horizontalWidget : parent.verticalWidget).dimension;
                            if (parentDimension.resolved) {
                                float scale = type == 0 ? container.horizontalMatchScale : container.verticalMatchScale;
                                // Mode 2 takes a share of the resolved parent size, rounded. For
                                // example, parent 400 with scale 0.25 gives 100.5, which becomes
                                // 100.
                                this.dimension.setValue(getLimitedSize((int) (parentDimension.value * scale + 0.5f), type));
                            }
                        }
                        break;
                    }
                    case 3: {
                        ConstraintWidget horizontal = container.horizontalWidget;
                        ConstraintWidget vertical = container.verticalWidget;
                        // Mode 3 derives this size from the other axis by the ratio. It is skipped
                        // when both container widgets are in ratio mode, since each would wait on
                        // the other.
                        if (horizontal.dimensionBehaviour != ConstraintLayoutState.DimensionBehavior.MATCH_CONSTRAINT || horizontal.constraintMode != 3
                                || vertical.dimensionBehaviour != ConstraintLayoutState.DimensionBehavior.MATCH_CONSTRAINT || vertical.constraintMode != 3) {
                            DimensionState otherDimension = (type == 0 ? vertical : horizontal).dimension;
                            if (otherDimension.resolved) {
                                float ratio = container.dimensionRatio;
                                // Width is the ratio times the height, and height is the width
                                // divided by the ratio. For example, ratio 2 and width 300 give
                                // height 150.
                                this.dimension.setValue(type == 1 ? (int) (otherDimension.value / ratio + 0.5f) : (int) (ratio * otherDimension.value + 0.5f));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            if (dimension.resolved) {
                int computedWidth = dimension.value;
                // An exact fit pins both ends to the gap, with no bias needed.
                if (computedWidth == dist) {
                    startAnchor.setValue(anchor1Position);
                    endAnchor.setValue(anchor2Position);
                    return;
                }
                float biasPercent = type == 0 ? container.horizontalBiasPercent : container.verticalBiasPercent;
                // When both ends share one anchor, the widget is centred on it and the margins are
                // ignored.
                if (anchor1Instance == anchor2Instance) {
                    anchor1Position = anchor1Instance.value;
                    anchor2Position = anchor2Instance.value;
                    biasPercent = 0.5f;
                }
                // With dist 180 and width 100 the free space is 80. At bias 0.5 the start is
                // (int)(40 + 15.5) = 55 and the end is 155.
                int freeSpace = anchor2Position - anchor1Position - computedWidth;
                startAnchor.setValue((int) (freeSpace * biasPercent + (anchor1Position + 0.5f)));
                endAnchor.setValue(startAnchor.value + this.dimension.value);
            }
        }
    }

    // Limits a size by the container's minimum, or by its maximum when one is set
    public final int getLimitedSize(int size, int type) {
        int maxWidth;
        int value;
        if (type == 0) {
            maxWidth = this.container.maxWidth;
            value = Math.max(this.container.minWidth, size);
            // A positive maximum replaces the minimum clamp. Size 300 with max 200 gives 200,
            // while size 30 with min 50 and max 0 gives 50.
            if (maxWidth > 0) {
                value = Math.min(maxWidth, size);
            }
            if (value == size) {
                return size;
            }
        } else {
            maxWidth = this.container.maxHeight;
            value = Math.max(this.container.minHeight, size);
            if (maxWidth > 0) {
                value = Math.min(maxWidth, size);
            }
            if (value == size) {
                return size;
            }
        }
        size = value;
        return size;
    }

    public abstract boolean isResolved();

    /**
     * Unlike connect, from also lists this widget's dimension among its targets. From is added to
     * the given dimension's dependents, and the margin goes to connectionCreator.
     */
    public final void connectWithDimension(ConstraintAnchor from, ConstraintAnchor to, int margin, DimensionState dimension) {
        from.targets.add(to);
        from.targets.add(this.dimension);
        from.connectionCreator = margin;
        from.dimensionState = dimension;
        to.dependents.add(from);
        dimension.dependents.add(from);
    }
}
