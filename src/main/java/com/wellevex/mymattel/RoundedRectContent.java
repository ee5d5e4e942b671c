/*
 * Builds a rounded-rectangle path from three animated values: position, which is the centre, size
 * and corner radius. The constructor registers each animation with the layer and subscribes this
 * object to their changes. onValueChanged then marks the cached path stale and invalidates the
 * drawable, and getPath rebuilds the path on its next call. setContents collects preceding type-1
 * TrimPathModifier entries into pathModifier, which receives each rebuilt path. apply routes a
 * property callback to one of the three animations.
 */
package com.wellevex.mymattel;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectContent implements k6.OooO0O0, StoreContract, Content2 {

    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final String name;
    public final PathMerger pathModifier = new PathMerger(1);
    public final boolean isReversed;
    public final k6<?, PointF> positionAnimation;
    public final k6<?, PointF> sizeAnimation;
    public final k6<?, Float> cornerRadiusAnimation;
    public final rg1 lottieDrawable;
    public boolean isPathValid;

    public RoundedRectContent(rg1 lottieDrawable, AnimatableLayer layer, RectShapeSpec rect) {
        this.name = rect.name;
        this.isReversed = rect.reversed;
        this.lottieDrawable = lottieDrawable;

        this.positionAnimation = rect.position.createAnimation();
        this.sizeAnimation = rect.size.createAnimation();
        this.cornerRadiusAnimation = rect.cornerRadius.createAnimation();

        // Registers the animations with the layer; adding this object to each animation's listener
        // list below routes their value changes to onValueChanged.
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.cornerRadiusAnimation);

        this.positionAnimation.OooO00o_5.add(this);
        this.sizeAnimation.OooO00o_5.add(this);
        this.cornerRadiusAnimation.OooO00o_5.add(this);
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag makes the next getPath call rebuild the path instead of returning the
        // cached one.
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<qn> contentsBefore, List<qn> contentsAfter) {
        // Scans only the contents that come before this one and keeps only trim paths of type 1;
        // each kept trim path also gets this object as a listener.
        for (int i = 0; i < contentsBefore.size(); i++) {
            qn content = contentsBefore.get(i);
            if (content instanceof TrimPathModifier) {
                TrimPathModifier trimPath = (TrimPathModifier) content;
                if (trimPath.type == 1) {
                    this.pathModifier.paths.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public <T> void apply(T property, qq1 callback) {
        k6 animation;

        // Each recognised property key picks the one animation that receives the callback; any
        // other key returns without effect.
        if (property == yg1.OooO0Oo_2) {
            animation = this.sizeAnimation;
        } else if (property == yg1.OooO0o0_2) {
            animation = this.positionAnimation;
        } else if (property == yg1.OooO0Oo_3) {
            animation = this.cornerRadiusAnimation;
        } else {
            return;
        }

        animation.OooOO0(callback);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // Returns the cached path untouched while no animation has changed since the last build.
        if (this.isPathValid) {
            return this.path;
        }

        this.path.reset();

        if (isReversed) {
            this.isPathValid = true;
            return this.path;
        }

        PointF size = this.sizeAnimation.OooO0o0();

        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;

        float radius = (cornerRadiusAnimation == null) ? 0f : ((FloatValueAnimation) cornerRadiusAnimation).floatValue();

        // Clamps the radius to half the shorter side. For example, a size of 100 by 40 gives
        // halves of 50 and 20, so a radius of 30 becomes 20 and the short ends turn fully round.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.positionAnimation.OooO0o0();

        // Tracing starts on the right edge just below the top-right corner and runs down it. With
        // y growing downward the path then crosses the bottom, climbs the left side and crosses
        // the top, and the corner arcs start at 0, 90, 180 and 270 degrees, each sweeping 90.
        this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);

        if (radius > 0.0f) {
            // Each corner arc is bounded by a square of side twice the radius, fitted into that
            // corner; with a zero radius all four arcs are skipped and the corners stay sharp.
            this.rect.set(
                    position.x + halfWidth - radius * 2.0f,
                    position.y + halfHeight - radius * 2.0f,
                    position.x + halfWidth,
                    position.y + halfHeight
            );
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }

        this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);

        if (radius > 0.0f) {
            this.rect.set(
                    position.x - halfWidth,
                    position.y + halfHeight - radius * 2.0f,
                    position.x - halfWidth + radius * 2.0f,
                    position.y + halfHeight
            );
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }

        this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);

        if (radius > 0.0f) {
            this.rect.set(
                    position.x - halfWidth,
                    position.y - halfHeight,
                    position.x - halfWidth + radius * 2.0f,
                    position.y - halfHeight + radius * 2.0f
            );
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }

        this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);

        if (radius > 0.0f) {
            this.rect.set(
                    position.x + halfWidth - radius * 2.0f,
                    position.y - halfHeight,
                    position.x + halfWidth,
                    position.y - halfHeight + radius * 2.0f
            );
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }

        // Closing the path joins the last arc back to the starting point on the right edge.
        this.path.close();

        // Passes the finished path to pathModifier, which holds the trim paths gathered in
        // setContents, before the path is cached.
        this.pathModifier.addPath(this.path);

        this.isPathValid = true;

        return this.path;
    }

    @Override
    public void insertChild(g81 keyPath, int depth, List<g81> accumulator, g81 currentPartialKeyPath) {
        // Delegates key-path matching, passing this content as the match target.
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
