/*
 * Appends an arc to a path and then a straight line whose end lies radius times arcAngle from the
 * origin, in the direction given by startAngle.
 */
package com.wellevex.mymattel;

public class ArcShape extends ParcelWriter {
    @Override
    public void applyArc(Path2 path, float startAngle, float arcAngle, float radius) {
        path.arcTo(0, radius * arcAngle, 180, 180 - startAngle);
        path.lineTo(
                (float) (radius * Math.sin(Math.toRadians(startAngle)) * arcAngle), // x
                (float) (radius * Math.sin(Math.toRadians(90 - startAngle)) * arcAngle) // y
        );
    }
}
