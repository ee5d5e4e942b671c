/*
 * Runs the inherited layout first, then pins only the first widget to all four edges of this
 * layout with zero margins and even bias; an empty layout is left as the superclass arranged it.
 */
package com.wellevex.mymattel;

public class CenteredLayout extends WidgetHelper {
  @Override
  public void applyLayout(LayoutSystem widgetContainer, boolean optimizeWrap) {
    super.applyLayout(widgetContainer, optimizeWrap);
    // Centre the first widget on all four sides of this layout.
    if (widgetCount > 0) {
      LayoutWidget widget = widgets[0];
      // Clearing old anchors first keeps earlier connections from conflicting with the four new
      // ones.
      widget.resetConstraints();
      widget.horizontalBias = 0.5f;
      widget.verticalBias = 0.5f;
      widget.connect(Anchor.Type.LEFT, this, Anchor.Type.LEFT, 0);
      widget.connect(Anchor.Type.RIGHT, this, Anchor.Type.RIGHT, 0);
      widget.connect(Anchor.Type.TOP, this, Anchor.Type.TOP, 0);
      widget.connect(Anchor.Type.BOTTOM, this, Anchor.Type.BOTTOM, 0);
    }
  }
}
