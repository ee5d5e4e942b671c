/*
 * Builds and maintains a MaterialButton's background from a shape appearance, tints, stroke,
 * ripple color and insets. buildBackground assembles the layers and installs them on the button.
 * The getters then pull the foreground, surface and mask shapes back out of backgroundDrawable by
 * layer index, so they depend on the exact layer order buildBackground creates.
 * setShapeAppearance, updateTint and updateInsets change state and either patch those layers in
 * place or rebuild, keeping the button's padding consistent with the insets.
 */
package com.wellevex.mymattel;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
  public static final boolean IS_BEFORE_LOLLIPOP = Build.VERSION.SDK_INT <= 22;
  public static final boolean HAS_RIPPLE_SUPPORT = true;


  public int insetBottom;
  public int insetTop;
  public int insetRight;
  public int insetLeft;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTint;
  public ColorStateList rippleColor;
  public ColorStateList strokeColor;
  public Drawable rippleMask;
  /**
   * Holds the RippleDrawable or plain LayerDrawable last built; the shape getters navigate it by
   * index.
   */
  public LayerDrawable backgroundDrawable;

  public ShapeAppearanceModel shapeAppearance;
  public final MaterialButton button;
  public boolean checkable;
  public int elevation;
  /**
   * When true, the surface layer's stroke uses the theme's colorSurface instead of transparent.
   */
  public boolean useSurfaceColor = false;
  /**
   * When true, setShapeAppearance and updateInsets do not rebuild the background.
   */
  public boolean hasCustomBackground = false;
  public boolean paddingHandled = false;
  public boolean updatesEnabled = true;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
    this.button = button;
    shapeAppearance = shapeAppearanceModel;
  }

  /**
   * Returns the mask layer, which is index 1 in the two-layer ripple background and index 2 in the
   * three-layer plain one. It returns null before a background is built or when there is only one
   * layer.
   */
  public Shapeable getMaskShapeDrawable() {
    if (backgroundDrawable != null && backgroundDrawable.getNumberOfLayers() > 1) {
      // The mask should be the last layer of the layer drawable.
      return (backgroundDrawable.getNumberOfLayers() > 2)
          ? (Shapeable) backgroundDrawable.getDrawable(2)
          : (Shapeable) backgroundDrawable.getDrawable(1);
    }
    return null;
  }

  public MaterialShapeDrawable getShapeDrawable() {
    return getLayerShape(false);
  }

  /**
   * Descends from layer 0 (the InsetDrawable) to the inner LayerDrawable. true selects the surface
   * layer at index 0 and false selects the foreground at index 1. Returns null until
   * buildBackground has run.
   */
  public final MaterialShapeDrawable getLayerShape(boolean fromRipple) {
    if (backgroundDrawable != null && backgroundDrawable.getNumberOfLayers() > 0) {
      LayerDrawable drawable =
          backgroundDrawable;
      if (HAS_RIPPLE_SUPPORT) {
        drawable =
            ((LayerDrawable) ((InsetDrawable) backgroundDrawable.getDrawable(0)).getDrawable());
      }
      return (MaterialShapeDrawable) drawable.getDrawable(fromRipple ? 0 : 1);
    }
    return null;
  }

  public final MaterialShapeDrawable getRippleShape() {
    return getLayerShape(true);
  }

  public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    // Installing a new background can reset view padding, so the relative padding is captured
    // before rebuilding and restored after.
    if (IS_BEFORE_LOLLIPOP && !hasCustomBackground) {
      final int paddingStart = ViewCompat.Api17Impl.getPaddingStart(button);
      final int paddingTop = button.getPaddingTop();
      final int paddingEnd = ViewCompat.Api17Impl.getPaddingEnd(button);
      final int paddingBottom = button.getPaddingBottom();
      buildBackground();
      ViewCompat.Api17Impl.setPaddingRelative(
          button, paddingStart, paddingTop, paddingEnd, paddingBottom);
    } else {
      // Otherwise the existing layers are updated in place; each getter is null-checked because no
      // background may have been built yet.
      if (getShapeDrawable() != null) {
        MaterialShapeDrawable shapeDrawable = getShapeDrawable();
        shapeDrawable.drawableState.shapeAppearanceModel = shapeAppearance;
        shapeDrawable.invalidateSelf();
      }
      if (getRippleShape() != null) {
        MaterialShapeDrawable rippleShape = getRippleShape();
        rippleShape.drawableState.shapeAppearanceModel = shapeAppearance;
        rippleShape.invalidateSelf();
      }
      if (getMaskShapeDrawable() != null) {
        getMaskShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }
    }
  }

  public final void buildBackground() {
    // The foreground layer is filled with backgroundTint and draws the button's stroke.
    MaterialShapeDrawable foregroundDrawable = new MaterialShapeDrawable(shapeAppearance);
    foregroundDrawable.initializeColors(button.getContext());
    DrawableCompat.Impl.setTintList(foregroundDrawable, backgroundTint);
    if (backgroundTintMode != null) {
      DrawableCompat.Impl.setTintMode(foregroundDrawable, backgroundTintMode);
    }
    foregroundDrawable.setStroke(strokeWidth, strokeColor);

    MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(shapeAppearance);
    // Transparent layer that only draws the optional surface-colored stroke
    surfaceDrawable.setTint(Color.TRANSPARENT);
    surfaceDrawable.setStroke(
        strokeWidth, useSurfaceColor ? ParcelWriter.resolveThemeColor(button, R.attr.colorSurface)
            : Color.TRANSPARENT);

    if (HAS_RIPPLE_SUPPORT) {
      rippleMask = new MaterialShapeDrawable(shapeAppearance);
      DrawableCompat.Impl.setTint(
          rippleMask, Color.WHITE); // actual color is determined by the ripple
      // The surface-then-foreground order is what getLayerShape's indices 0 and 1 rely on.
      LayerDrawable rippleBackground =
              new LayerDrawable(new Drawable[] {surfaceDrawable, foregroundDrawable});
      InsetDrawable insetLayer =new InsetDrawable(rippleBackground, insetLeft, insetTop, insetRight, insetBottom);
      RippleDrawable rippleContent = new RippleDrawable(RippleUtils.ensureColorStateList(rippleColor),insetLayer,rippleMask);
      backgroundDrawable = rippleContent;

      button.setInternalBackground(rippleContent);
    } else {
      // Without ripple support the mask becomes a third layer drawn on top, which is why
      // getMaskShapeDrawable checks for more than two layers.
      rippleMask = new MaskDrawable(shapeAppearance);
      DrawableCompat.Impl.setTintList(
          rippleMask, RippleUtils.ensureColorStateList(rippleColor));
      backgroundDrawable =
              new LayerDrawable(new Drawable[] {surfaceDrawable, foregroundDrawable, rippleMask});
      InsetDrawable insetLayer =new InsetDrawable(backgroundDrawable, insetLeft, insetTop, insetRight, insetBottom);
      button.setInternalBackground(insetLayer);
    }

    // Elevation and the button's current drawable state are applied only to the foreground layer,
    // after installation.
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable();
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setElevation(elevation);
      materialShapeDrawable.setState(button.getDrawableState());
    }
  }

  /**
   * Reapplies stroke width and colors to the existing layers without rebuilding; the surface
   * stroke is only touched when the foreground layer exists.
   */
  public final void updateTint() {
    MaterialShapeDrawable materialShapeDrawable = getShapeDrawable();
    MaterialShapeDrawable rippleShapeDrawable = getRippleShape();
    if (materialShapeDrawable != null) {
      materialShapeDrawable.setStroke(strokeWidth, strokeColor);
      if (rippleShapeDrawable != null) {
        rippleShapeDrawable.setStroke(
            strokeWidth,
            useSurfaceColor ? ParcelWriter.resolveThemeColor(button,
                    R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }

  /**
   * Moves the inset change into padding so content keeps its distance from the visible background.
   * For example, top padding 10, old insetTop 6 and new top 4 give padding 10 + 4 - 6 = 8.
   */
  public final void updateInsets(int top, int bottom) {
    int start = ViewCompat.Api17Impl.getPaddingStart(button);
    int top1 = button.getPaddingTop();
    int end = ViewCompat.Api17Impl.getPaddingEnd(button);
    int bottom1 = button.getPaddingBottom();
    // The old insets are read before being overwritten because the padding adjustment needs the
    // difference.
    int oldInsetTop = insetTop;
    int oldInsetBottom = this.insetBottom;

    insetBottom = bottom;
    insetTop = top;

    // Rebuild the background unless a custom one was set
    if (!hasCustomBackground) {
      buildBackground();
    }
    ViewCompat.Api17Impl.setPaddingRelative(
        button, start, top1 + top - oldInsetTop, end, bottom1 + bottom - oldInsetBottom);
  }
}
