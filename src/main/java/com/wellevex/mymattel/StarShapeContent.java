/*
 * Draws an animated star or polygon outline. The constructor creates keyframe animations from the
 * shape descriptor, registers them with the layer and listens to each; any change clears the
 * cached path and invalidates the drawable. The next getPath then rebuilds the outline from
 * current values, closes it, hands it to pathMerger with the trim paths gathered in setContents,
 * and caches it. Only starType 1 creates the inner radius and inner roundedness animations;
 * setValueCallback routes dynamic overrides to the matching animation.
 */
package com.wellevex.mymattel;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class StarShapeContent implements Content2, KeyframeAnimation.AnimationListener, StoreContract {
    /**
     * Created only when starType is 1; otherwise null, as is innerRoundedness.
     */
    public final KeyframeAnimation<?, Float> innerRadius;
    public final KeyframeAnimation<?, Float> innerRoundedness;
    public final boolean hidden;
    public final KeyframeAnimation<?, Float> rotation;
    public final int starType;
    public final KeyframeAnimation<?, Float> pointCount;
    public final String name;
    public final KeyframeAnimation<?, Float> outerRadius;
    public final AnimationDrawable drawable;
    public final KeyframeAnimation<?, PointF> position;
    public final KeyframeAnimation<?, Float> outerRoundedness;
    /**
     * Reused between rebuilds; getPath resets it instead of allocating a new Path.
     */
    public final Path path = new Path();
    public final PathMerger pathMerger = new PathMerger(1);
    /**
     * True while path matches the current animated values; onValueChanged clears it.
     */
    public boolean pathCached;

    public StarShapeContent(AnimationDrawable drawable, AnimatableHost layer, AnimatedShapeDescriptor starShape) {
        this.drawable = drawable;
        name = starShape.name;
        starType = starShape.index;
        hidden = starShape.hidden;
        pointCount = starShape.position.createAnimation();
        position = starShape.pathPoint.createAnimation();
        rotation = starShape.rotation.createAnimation();
        outerRadius = starShape.opacity.createAnimation();
        outerRoundedness = starShape.offset.createAnimation();
        // The same starType check gates creation, registration and listening, so no null animation
        // is ever added to the layer or subscribed.
        if (starType == 1) {
            innerRadius = starShape.scale.createAnimation();
            innerRoundedness = starShape.anchor.createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }

        layer.addAnimation(pointCount);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        if (starType == 1) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundedness);
        }
        // Subscribing makes every keyframe change call onValueChanged and so mark the path stale.
        pointCount.listeners.add(this);
        position.listeners.add(this);
        rotation.listeners.add(this);
        outerRadius.listeners.add(this);
        outerRoundedness.listeners.add(this);
        if (starType == 1) {
            innerRadius.listeners.add(this);
            innerRoundedness.listeners.add(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag first means the redraw triggered by invalidateSelf rebuilds the path
        // from the new values.
        pathCached = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only trim paths before this shape and with type 1 are kept, and this content registers
        // as their listener; contentsAfter is not read.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathModifier) {
                TrimPathModifier trimPath = (TrimPathModifier) content;
                if (trimPath.type == 1) {
                    pathMerger.trimPaths.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathCached) {
            return path;
        }

        // Reset comes before the hidden check, so a hidden shape caches an empty path.
        path.reset();

        if (hidden) {
            pathCached = true;
            return path;
        }
        // The stored type is mapped first: 0 builds a star, 1 a polygon, and any other result
        // leaves the path empty, though it is still closed and cached.
        switch (ErrorCodeMapper.toStarType(starType)) {
            case 0:
                createStarUi();
                break;
            case 1:
                createPolygonUi();
                break;
            default:
                break;
        }

        path.close();

        // The finished outline goes to pathMerger together with the trim paths collected in
        // setContents.
        pathMerger.merge(path);

        pathCached = true;
        return path;
    }

    @Override
    public <T> void setValueCallback(T property, DynamicRequest callback) {
        // Keys are compared by identity; an inner key whose animation is null falls through to the
        // remaining comparisons, and a key that matches nothing is ignored.
        KeyframeAnimation animation = null;
        if (property == ChartDefaults.floatSix) {
            animation = pointCount;
        } else if (property == ChartDefaults.floatSeven) {
            animation = rotation;
        } else if (property == ChartDefaults.pointE) {
            animation = position;
        } else if (property == ChartDefaults.floatEight && innerRadius != null) {
            innerRadius.setValueCallback(callback);
            return;
        } else if (property == ChartDefaults.floatNine) {
            animation = outerRadius;
        } else if (property == ChartDefaults.floatTen && innerRoundedness != null) {
            innerRoundedness.setValueCallback(callback);
            return;
        } else if (property == ChartDefaults.floatEleven) {
            animation = outerRoundedness;
        }

        if (animation != null) {
            animation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void insertChild(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is delegated to the shared helper with this content as the match
        // target.
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    // Builds a regular polygon with optionally rounded corners.
    private void createPolygonUi() {
        // Flooring drops any fraction, so 5.7 points draw a pentagon; polygons have no partial
        // vertex.
        int pointCount_ = (int) Math.floor(pointCount.getValue());
        // Subtracting 90 degrees puts the first vertex straight up at zero rotation: cos(-90°)=0
        // and sin(-90°)=-1, and screen y grows downward.
        double currentAngle = Math.toRadians((rotation != null ? rotation.getValue() : 0.0) - 90.0);

        float outerRoundedness_ = outerRoundedness.getValue() / 100f;
        float outerRadius_ = outerRadius.getValue();
        float x;
        float y;
        float previousX;
        float previousY;
        x = (float) (Math.cos(currentAngle) * outerRadius_);
        y = (float) (Math.sin(currentAngle) * outerRadius_);
        path.moveTo(x, y);
        // Example: 5 points give 2π/5 ≈ 1.2566 radians between vertices.
        double anglePerPoint = (float) (2 * Math.PI / pointCount_);
        currentAngle += anglePerPoint;

        // One iteration per vertex; the last one lands back on the start angle, so the outline
        // meets its first vertex.
        double numPoints = Math.ceil(pointCount_);
        for (int i = 0; i < numPoints; i++) {
            previousX = x;
            x = (float) (Math.cos(currentAngle) * outerRadius_);

            previousY = y;
            y = (float) (Math.sin(currentAngle) * outerRadius_);

            // Roundedness turns each edge into a cubic with control arms of radius × roundedness ×
            // 0.25, e.g. radius 100 at 50% gives arms of 12.5.
            if (outerRoundedness_ != 0) {
                // The tangent is the radius direction turned back 90 degrees; subtracting it at
                // the previous vertex and adding it at the current one places both control points
                // along the direction of travel.
                double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float previousTangentX = (float) Math.cos(previousTangentAngle);
                float previousTangentY = (float) Math.sin(previousTangentAngle);
                double tangentAngle = (float) (Math.atan2(y, x) - Math.PI / 2);
                float tangentX = (float) Math.cos(tangentAngle);
                float tangentY = (float) Math.sin(tangentAngle);

                float controlRadius = outerRadius_ * outerRoundedness_ * 0.25f;

                path.cubicTo(previousX - previousTangentX * controlRadius, previousY - previousTangentY * controlRadius,
                        x + tangentX * controlRadius, y + controlRadius * tangentY, x, y);
            } else {
                path.lineTo(x, y);
            }

            currentAngle += anglePerPoint;
        }

        // Vertices are computed around the origin, then shifted to the animated position in one
        // step.
        PointF offset = position.getValue();
        path.offset(offset.x, offset.y);
        path.close();
    }

    // Builds a star alternating between inner and outer points; a fractional point count adds a partial point.
    private void createStarUi() {
        // Kept as a float because the fraction drives the partial point.
        float pointCount_ = pointCount.getValue();
        double currentAngle = Math.toRadians((rotation != null ? rotation.getValue() : 0.0) - 90.0);
        float anglePerPoint = (float) (2 * Math.PI / pointCount_);
        float halfAnglePerPoint = anglePerPoint / 2f;
        // Example: 5.5 points give partialPointCount 0.5; a whole count gives 0, and every partial
        // branch below is skipped.
        float partialPointCount = pointCount_ - (int) pointCount_;
        if (partialPointCount != 0) {
            // Turns the start so the partial point sits symmetrically; for 5.5 points the step is
            // 2π/5.5 ≈ 1.1424, the half step ≈ 0.5712, and the start advances by 0.5 × 0.5712 ≈
            // 0.2856 radians.
            currentAngle += (double) ((1f - partialPointCount) * halfAnglePerPoint);
        }

        float outerRadius_ = outerRadius.getValue();
        // Read without a null check, so this builder relies on the inner animations that the
        // constructor creates only for starType 1.
        float innerRadius_ = innerRadius.getValue();
        // Roundedness is stored as a percentage, so 100 becomes 1.0.
        float innerRoundedness_ = innerRoundedness != null ? innerRoundedness.getValue() / 100f : 0f;
        float outerRoundedness_ = outerRoundedness != null ? outerRoundedness.getValue() / 100f : 0f;
        float x;
        float y;
        float previousX;
        float previousY;
        float partialPointRadius = 0f;

        if (partialPointCount != 0) {
            // The partial point's radius comes from EnumHelper.lerp over the two radii and the
            // fraction; the start angle then advances by half the partial point's width.
            partialPointRadius = EnumHelper.lerp(outerRadius_, innerRadius_, partialPointCount, innerRadius_);
            x = (float) (partialPointRadius * Math.cos(currentAngle));
            y = (float) (partialPointRadius * Math.sin(currentAngle));
            path.moveTo(x, y);
            currentAngle += anglePerPoint * partialPointCount / 2f;
        } else {
            x = (float) (outerRadius_ * Math.cos(currentAngle));
            y = (float) (outerRadius_ * Math.sin(currentAngle));
            path.moveTo(x, y);
            // A whole count starts on an outer point and moves half a step toward the first inner
            // point.
            currentAngle += halfAnglePerPoint;
        }

        // There are two vertices per point, inner and outer alternating; 5 points give 10 segments
        // and 5.5 points give ceil(5.5) × 2 = 12.
        double numPoints = Math.ceil(pointCount_) * 2.0;
        // Starting false sends the first segment to the inner radius; the flag flips after every
        // segment.
        boolean longSegment = false;
        for (int i = 0; i < numPoints; i++) {
            float radius = longSegment ? outerRadius_ : innerRadius_;
            float dTheta = halfAnglePerPoint;
            // The second-to-last step uses the partial width again, keeping both halves of the
            // partial point narrow; partialPointRadius is assigned only in the partial branch
            // above.
            if (partialPointRadius != 0f && i == numPoints - 2) {
                dTheta = anglePerPoint * partialPointCount / 2f;
            }

            float currentRadius;
            // The last vertex returns to the partial point; by then the angle has covered a full
            // turn, e.g. for 5.5 points 0.5·step + 5·step = 5.5·step = 2π.
            if (partialPointRadius != 0f && i == numPoints - 1) {
                currentRadius = partialPointRadius;
            } else {
                currentRadius = radius;
            }

            previousX = x;
            previousY = y;

            x = (float) (currentRadius * Math.cos(currentAngle));
            y = (float) (currentRadius * Math.sin(currentAngle));

            if (innerRoundedness_ == 0f && outerRoundedness_ == 0f) {
                path.lineTo(x, y);
            } else {
                double previousTangentAngle = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
                float previousTangentX = (float) Math.cos(previousTangentAngle);
                float previousTangentY = (float) Math.sin(previousTangentAngle);
                double tangentAngle = (float) (Math.atan2(y, x) - Math.PI / 2);
                float tangentX = (float) Math.cos(tangentAngle);
                float tangentY = (float) Math.sin(tangentAngle);

                // 0.47829 scales the arm length; the first arm uses the radius and roundedness of
                // the vertex being left, the second those of the vertex reached.
                float cp1Radius = (longSegment ? innerRadius_ : outerRadius_) * (longSegment ? innerRoundedness_ : outerRoundedness_) * 0.47829f;
                float cp1x = previousTangentX * cp1Radius;
                float cp1y = cp1Radius * previousTangentY;
                float cp2Radius = (longSegment ? outerRadius_ : innerRadius_) * (longSegment ? outerRoundedness_ : innerRoundedness_) * 0.47829f;
                float cp2x = tangentX * cp2Radius;
                float cp2y = cp2Radius * tangentY;

                // Arms touching the partial point are shortened by the fraction, so a half point
                // gets half-length arms on its first and last segments.
                if (partialPointCount != 0) {
                    if (i == 0) {
                        cp1x *= partialPointCount;
                        cp1y *= partialPointCount;
                    } else if (i == numPoints - 1) {
                        cp2x *= partialPointCount;
                        cp2y *= partialPointCount;
                    }
                }

                path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
            }

            currentAngle += dTheta;
            longSegment = !longSegment;
        }

        PointF offset = position.getValue();
        path.offset(offset.x, offset.y);
        path.close();
    }
}
