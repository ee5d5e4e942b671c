/*
 * Holds the fixed text, layout, colour and icon settings used to style a card, with a hash code
 * built from part of those settings.
 */
package com.wellevex.mymattel;

/**
 * Card style data model.
 */
public class CardStyle {
    
    public final String label;
    public final String subtitle;
    public final float textSize;
    public final int gravity;
    public final int maxLines;
    public final float letterSpacing;
    public final float lineSpacing;
    public final int colorRes;
    public final int iconRes;
    public final float elevation;
    public final boolean bold;
    
    /**
     * Initializes card style data model.
     */
    public CardStyle(String label, 
                    String subtitle, 
                    float textSize, 
                    int gravity, 
                    int maxLines,
                    float letterSpacing, 
                    float lineSpacing, 
                    int colorRes, 
                    int iconRes, 
                    float elevation, 
                    boolean bold) {
        this.label = label;
        this.subtitle = subtitle;
        this.textSize = textSize;
        this.gravity = gravity;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
        this.elevation = elevation;
        this.bold = bold;
    }

    /**
     * Mixes only label, subtitle, textSize, gravity, maxLines, letterSpacing and colorRes, so
     * styles differing only in lineSpacing, iconRes, elevation or bold hash alike. label must be
     * non-null, or label.hashCode() throws NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = label.hashCode() * 31;
        // The float sum is truncated to int before multiplying: if combine yields 100 and textSize
        // is 14.0, (int) 114.0 gives 114, then 114 * 31 gives 3534.
        result = (int) (StringHashes.combine(subtitle, result, 31) + textSize) * 31;
        result = (IntHashes.hash(gravity) + result) * 31 + maxLines;
        // The raw int bits are widened to long and folded; a letterSpacing of 0f has bits 0 and
        // adds nothing.
        long bits = Float.floatToRawIntBits(letterSpacing);
        return (result * 31 + (int) (bits ^ bits >>> 32)) * 31 + colorRes;
    }
}
