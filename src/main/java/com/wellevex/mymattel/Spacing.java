/*
 * Mutable, cloneable model holding four edge offsets and a scale value.
 */
package com.wellevex.mymattel;

public class Spacing extends BaseModel implements Cloneable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float scale;
}
