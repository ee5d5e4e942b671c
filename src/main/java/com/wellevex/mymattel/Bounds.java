package com.wellevex.mymattel;

public class Bounds {

    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    public final double centerX;
    public final double centerY;


    /**
     * Arguments come as minX, maxX, minY, maxY, not as x/y pairs.
     */
    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;

        // The centre is the midpoint: minX 0 and maxX 10 give centerX 5.
        this.centerX = (minX + maxX) / 2.0;
        this.centerY = (minY + maxY) / 2.0;
    }

    /**
     * Checks if a coordinate is within the bounds.
     *
     * @param x The x coordinate.
     * @param y The y coordinate.
     * @return {@code true} if the coordinate is in bounds.
     */
    public boolean contains(double x, double y) {
        // Edges count as inside. If a min exceeds its max, no point is contained.
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }
}
