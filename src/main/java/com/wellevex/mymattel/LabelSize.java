package com.wellevex.mymattel;

public class LabelSize {
    public final String label;
    public final float height;
    public final float width;

    /**
     * Instantiates a new Label size.
     *
     * @param label  the label
     * @param width  the width
     * @param height the height
     */
    public LabelSize(String label, float width, float height) {
        // The constructor takes width before height, the reverse of the field order.
        this.label = label;
        this.height = height;
        this.width = width;
    }
}
