/*
 * Draws an ellipse whose size and center come from two keyframe animations, caching the built Path
 * until something changes. The constructor attaches both animations to the layer and listens to
 * them, and setContents also listens to matching trim paths. Any change runs onValueChanged, which
 * marks the cache stale and asks the drawable to redraw, and the next getPath rebuilds the curve
 * from the current values.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class EllipseContent implements Content2, BaseKeyframeAnimation.AnimationListener, StoreContract {
    public final Path path = new Path();
    public final LottieDrawable lottieDrawable;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final String name;
    public final ShapeLayerContent shapeData;

    /**
     * Cache flag for path: true means getPath can return it unchanged, and onValueChanged clears
     * it.
     */
    public boolean isPathValid;
    public final PathMerger trimPathContent = new PathMerger(1);

    public EllipseContent(LottieDrawable lottieDrawable, AnimatableLayer layer, ShapeLayerContent ellipse) {
        this.name = ellipse.name;
        this.lottieDrawable = lottieDrawable;
        this.sizeAnimation = ellipse.size.createAnimation();
        this.positionAnimation = ellipse.position.createAnimation();
        this.shapeData = ellipse;

        // Both animations are attached to the layer and listened to here, so a change to either
        // one marks the cached path stale.
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(positionAnimation);
        sizeAnimation.listeners.add(this);
        positionAnimation.listeners.add(this);
    }

    @Override
    public void onValueChanged() {
        isPathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            // Only earlier contents are scanned, and only trim paths whose type is 1 are kept;
            // each one also gets this object as a listener, so its changes rebuild the path too.
            if (content instanceof TrimPathModifier && ((TrimPathModifier) content).type == 1) {
                TrimPathModifier trimPath = (TrimPathModifier) content;
                trimPathContent.paths.add(trimPath);
                trimPath.listeners.add(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }

        path.reset();

        // A hidden ellipse leaves path empty but still marks it valid, so the empty path is reused
        // until a value changes.
        if (shapeData.hidden) {
            isPathValid = true;
            return path;
        }

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        // Bezier control point offsets approximating a quarter ellipse
        float cpW = halfWidth * 0.55228f;
        // For size (100, 50): halfWidth 50, halfHeight 25, cpW about 27.6 and cpH about 13.8.
        float cpH = 0.55228f * halfHeight;

        path.reset();
        // Both branches start at the top point (0, -halfHeight) and pass through the four axis
        // points; the normal order goes right, bottom, left, and the reversed one goes left,
        // bottom, right, so only the winding direction differs.
        if (shapeData.reversed) {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 - cpW, -halfHeight, -halfWidth, 0 - cpH, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 + cpH, 0 - cpW, halfHeight, 0, halfHeight);
            path.cubicTo(0 + cpW, halfHeight, halfWidth, 0 + cpH, halfWidth, 0);
            path.cubicTo(halfWidth, 0 - cpH, 0 + cpW, -halfHeight, 0, -halfHeight);
        } else {
            path.moveTo(0, -halfHeight);
            path.cubicTo(0 + cpW, -halfHeight, halfWidth, 0 - cpH, halfWidth, 0);
            path.cubicTo(halfWidth, 0 + cpH, 0 + cpW, halfHeight, 0, halfHeight);
            path.cubicTo(0 - cpW, halfHeight, -halfWidth, 0 + cpH, -halfWidth, 0);
            path.cubicTo(-halfWidth, 0 - cpH, 0 - cpW, -halfHeight, 0, -halfHeight);
        }


        // The curve is built around the origin and then shifted so its center lands on the
        // animated position, before trimPathContent receives it.
        PointF pos = positionAnimation.getValue();
        path.offset(pos.x, pos.y);
        path.close();
        trimPathContent.addPath(path);

        isPathValid = true;
        return path;
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only ellipse size and position callbacks are taken; a callback for any other property is
        // ignored.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
