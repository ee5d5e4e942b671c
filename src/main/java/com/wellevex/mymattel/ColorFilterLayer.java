/*
 * Draws a stroked Lottie layer whose paint color comes from an animated value and can be tinted by
 * an optional color filter set through a value callback. The constructor hands the model's stroke
 * settings to BaseLayer and subscribes the layer to its color animation. It also registers that
 * animation with the parent so it advances with the rest of the composition. drawLayer then reads
 * the current values just before delegating the stroke drawing.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ColorFilterLayer extends BaseLayer {

  public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
  public final AnimatableHost parentLayer;
  public final String name;
  public final boolean hidden;

  public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

  public ColorFilterLayer(AnimationDrawable lottieDrawable, AnimatableHost parentLayer, LayerModel layerModel) {
    super(
            lottieDrawable,
        parentLayer, Forms.toPaintCap(layerModel.capType), EnumConverters.toPaintJoin(layerModel.joinType),
        layerModel.miterLimit, layerModel.opacity, layerModel.width,
        layerModel.lineDashPattern, layerModel.dashOffset);
    this.parentLayer = parentLayer;
    this.name = layerModel.name;
    this.hidden = layerModel.hidden;
    this.opacityAnimation = layerModel.color.createAnimation();
    opacityAnimation.listeners.add(this);
    parentLayer.addAnimation(opacityAnimation);
  }

  @Override
  public <T> void addValueCallback(T property, DynamicRequest callback) {
    super.addValueCallback(property, callback);
    // Properties are matched by identity against the ChartDefaults keys, so only those exact
    // objects take effect here.
    if (property == ChartDefaults.integerTwo) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == ChartDefaults.emptyColorFilter) {
      if (colorFilterAnimation != null) {
        // The old filter animation is removed from the parent first, so replacing it leaves no
        // stale one registered; a null callback then clears the filter.
        parentLayer.animations.remove(colorFilterAnimation);
      }
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new StaticKeyframe<>(callback, null);
        colorFilterAnimation.listeners.add(this);
        parentLayer.addAnimation(colorFilterAnimation);
      }
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    Paint paint = this.paint;
    BaseKeyframeAnimation<Integer, Integer> baseKeyframeAnimation = opacityAnimation;
    // Assumes the model's color animation is an OpacityAnimatedProperty; any other type throws
    // ClassCastException.
    OpacityAnimatedProperty colorAnimation = (OpacityAnimatedProperty) baseKeyframeAnimation;
    int intColor = colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress());
    paint.setColor(intColor);
    if (colorFilterAnimation != null) {
      this.paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.drawLayer(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
