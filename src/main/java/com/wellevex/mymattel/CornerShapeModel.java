/*
 * Describes a four-corner shape in which each corner has a treatment (ParcelWriter), a size
 * (ScaleCalculator) resolved against a rectangle, and an EdgeStyle. Models come either from the
 * no-argument constructor's defaults or from ShapeAppearanceBuilder, whose build passes all twelve
 * fields to the private constructor. createFromAttributes reads two style resource ids from view
 * attributes and hands them to createFromStyle. That method themes a context with them and fills a
 * builder with per-corner treatments and sizes. withCornerSize derives a new model through a
 * builder, and isRoundRect tests the four corners for matching edge class, size and flat
 * treatment.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import java.util.Objects;

public class CornerShapeModel {

    /**
     * Corner treatments; isRoundRect needs all four to be FlatEdgeTreatment instances.
     */
    public ParcelWriter topLeftCorner;

    public ParcelWriter topRightCorner;

    public ParcelWriter bottomRightCorner;

    public ParcelWriter bottomLeftCorner;

    /**
     * Corner sizes are calculators, not numbers; computeScale resolves each against a RectF, as
     * isRoundRect does.
     */
    public ScaleCalculator topLeftCornerSize;

    public ScaleCalculator topRightCornerSize;

    public ScaleCalculator bottomRightCornerSize;

    public ScaleCalculator bottomLeftCornerSize;

    /**
     * isRoundRect compares these by exact class, so only plain EdgeStyle instances count there,
     * not subclasses.
     */
    public EdgeStyle topLeftEdge;

    public EdgeStyle topRightEdge;

    public EdgeStyle bottomRightEdge;

    public EdgeStyle bottomLeftEdge;

    /**
     * Instantiates a new corner shape model.
     */
    public CornerShapeModel() {
        // Defaults match the builder's no-argument constructor: flat treatments, zero fixed sizes
        // and a fresh createCornerTreatment edge style per corner, so a default model passes
        // isRoundRect's treatment check.
        this.topLeftCorner = new FlatEdgeTreatment();
        this.topRightCorner = new FlatEdgeTreatment();
        this.bottomRightCorner = new FlatEdgeTreatment();
        this.bottomLeftCorner = new FlatEdgeTreatment();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = ShapeTreatments.createCornerTreatment();
        this.topRightEdge = ShapeTreatments.createCornerTreatment();
        this.bottomRightEdge = ShapeTreatments.createCornerTreatment();
        this.bottomLeftEdge = ShapeTreatments.createCornerTreatment();
    }

    public static ShapeAppearanceBuilder createFromStyle(Context context, int i, int i2,
                                                         ScaleCalculator scaleCalculator) {
        Context themedContext = new ContextThemeWrapper(context, i);
        // i2 is an overlay applied on top of i only when nonzero, so its attributes win over those
        // of i; 0 means no overlay.
        if (i2 != 0) {
            themedContext = new ContextThemeWrapper(themedContext, i2);
        }
        TypedArray obtainStyledAttributes =
                themedContext.obtainStyledAttributes(StyleableAttrs.SHAPE_APPEARANCE_STYLE);
        // The try/finally recycles the TypedArray even when a read throws.
        try {
            // Index 0 is a shared default corner family (0 if unset), and indices 3, 4, 2 and 1
            // override it for top-left, top-right, bottom-right and bottom-left; i and i2 are
            // reused to hold these families. For example, index 0 = 1 with only index 4 = 0 gives
            // top-right 0 and the other three 1.
            int i3 = obtainStyledAttributes.getInt(0, 0);
            i = obtainStyledAttributes.getInt(3, i3);
            i2 = obtainStyledAttributes.getInt(4, i3);
            int i4 = obtainStyledAttributes.getInt(2, i3);
            int i5 = i3;
            i3 = obtainStyledAttributes.getInt(1, i5);
            // Index 5 is read first, with the caller's calculator as fallback, and becomes the
            // default size for the four per-corner reads.
            scaleCalculator = readCornerSize(obtainStyledAttributes, 5, scaleCalculator);
            ScaleCalculator scaleCalculator2 = readCornerSize(obtainStyledAttributes, 8, scaleCalculator);
            ScaleCalculator scaleCalculator3 = readCornerSize(obtainStyledAttributes, 9, scaleCalculator);
            ScaleCalculator scaleCalculator4 = readCornerSize(obtainStyledAttributes, 7, scaleCalculator);
            // This read must stay last: it overwrites scaleCalculator, which the three reads above
            // use as their fallback, and moving it earlier would make bottom-left's size the
            // default for the others.
            scaleCalculator = readCornerSize(obtainStyledAttributes, 6, scaleCalculator);
            ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
            // Each family int becomes a treatment through ShapeTreatments.createEdgeTreatment;
            // edge styles are not read from the style and keep the builder's defaults.
            builder.topLeftCorner = ShapeTreatments.createEdgeTreatment(i);
            ShapeAppearanceBuilder.checkEdgeTreatment(builder.topLeftCorner);
            builder.topLeftCornerSize = scaleCalculator2;
            builder.topRightCorner = ShapeTreatments.createEdgeTreatment(i2);
            ShapeAppearanceBuilder.checkEdgeTreatment(builder.topRightCorner);
            builder.topRightCornerSize = scaleCalculator3;
            builder.bottomRightCorner = ShapeTreatments.createEdgeTreatment(i4);
            ShapeAppearanceBuilder.checkEdgeTreatment(builder.bottomRightCorner);
            builder.bottomRightCornerSize = scaleCalculator4;
            builder.bottomLeftCorner = ShapeTreatments.createEdgeTreatment(i3);
            ShapeAppearanceBuilder.checkEdgeTreatment(builder.bottomLeftCorner);
            builder.bottomLeftCornerSize = scaleCalculator;
            return builder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ShapeAppearanceBuilder createFromAttributes(Context context, AttributeSet attributeSet, int i, int i2) {

        // The fallback is a zero FixedCornerSize, so a corner with no dimension or fraction at its
        // own index or at index 5 gets size 0.
        FixedCornerSize fixedCornerSize = new FixedCornerSize(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                attributeSet,
                StyleableAttrs.SHAPE_APPEARANCE_ATTRS,
                i,
                i2);
        // Indices 0 and 1 hold style resource ids (0 when absent) that become createFromStyle's
        // base style and overlay.
        i = obtainStyledAttributes.getResourceId(0, 0);
        i2 = obtainStyledAttributes.getResourceId(1, 0);

        // The array is recycled once both ids are read, before createFromStyle obtains its own.
        obtainStyledAttributes.recycle();

        return createFromStyle(context, i, i2, fixedCornerSize);
    }

    /**
     * With corner size corner shape model.
     *
     * @param size the size
     * @return the corner shape model
     */
    public CornerShapeModel withCornerSize(float size) {
        // The builder starts from this model's references and the setters swap in new
        // FixedCornerSize objects, so this model is unchanged and the result shares its treatments
        // and edge styles.
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(this);
        builder.setTopLeftCornerSize(size);
        builder.setTopRightCornerSize(size);
        builder.setBottomRightCornerSize(size);
        builder.setBottomLeftCornerSize(size);
        return builder.build();
    }

    /**
     * Copies the builder's references one by one; later assignments to builder fields do not reach
     * a model already built.
     */
    private CornerShapeModel(ShapeAppearanceBuilder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topLeftEdge = builder.topLeftEdge;
        this.topRightEdge = builder.topRightEdge;
        this.bottomRightEdge = builder.bottomRightEdge;
        this.bottomLeftEdge = builder.bottomLeftEdge;
    }

    public static ScaleCalculator readCornerSize(
            TypedArray typedArray, int i, ScaleCalculator scaleCalculator) {
        TypedValue peekValue;
        peekValue = typedArray.peekValue(i);
        // No value at this index keeps the fallback calculator.
        if (peekValue == null) {
            return scaleCalculator;
        } else {
            i = peekValue.type;
            // Type 5 is TypedValue.TYPE_DIMENSION: the dimension is converted to whole pixels with
            // the current display metrics and wrapped as a fixed size.
            if (i == 5) {
                return new FixedCornerSize(
                        TypedValue.complexToDimensionPixelSize(peekValue.data,
                                typedArray.getResources().getDisplayMetrics()));
            }
            // Type 6 is TypedValue.TYPE_FRACTION; with both bases 1.0 the raw fraction is kept, so
            // 50% becomes 0.5 for ScaleByHeight. Any other type keeps the fallback.
            if (i == 6) {
                return new ScaleByHeight(peekValue.getFraction(1.0f, 1.0f));
            }
            return scaleCalculator;
        }
    }

    /**
     * Is round rect boolean.
     *
     * @param rect the rect
     * @return the boolean
     */
    public boolean isRoundRect(RectF rect) {
        // Edge styles must be exactly EdgeStyle by class equality, so a subclass instance fails
        // here even though instanceof would accept it.
        boolean cornerTriangleTreatment = (bottomLeftEdge.getClass().equals(EdgeStyle.class))
                && (topRightEdge.getClass().equals(EdgeStyle.class))
                && (topLeftEdge.getClass().equals(EdgeStyle.class))
                && (bottomRightEdge.getClass().equals(EdgeStyle.class));
        // Top-left's size for rect is the reference, and the others must equal it by exact float
        // ==; for example fixed sizes 8, 8, 8 and 6 give false.
        float computeCornerSize = topLeftCornerSize.computeScale(rect);
        boolean hasSameCornerSize =
                (topRightCornerSize.computeScale(rect) == computeCornerSize)
                        && (bottomLeftCornerSize.computeScale(rect) == computeCornerSize)
                        && (bottomRightCornerSize.computeScale(rect) == computeCornerSize);
        // Treatments are tested with instanceof, unlike edges, so FlatEdgeTreatment subclasses
        // pass.
        boolean flatEdgeTreatment = topRightCorner instanceof FlatEdgeTreatment
                && (topLeftCorner instanceof FlatEdgeTreatment)
                && (bottomRightCorner instanceof FlatEdgeTreatment)
                && (bottomLeftCorner instanceof FlatEdgeTreatment);
        return cornerTriangleTreatment && hasSameCornerSize && flatEdgeTreatment;
    }

    /**
     * The type Shape appearance builder.
     */
    public static final class ShapeAppearanceBuilder {
        /**
         * The same twelve fields as the model; they are public, createFromStyle assigns them
         * directly, and build copies them as they stand.
         */
        public ParcelWriter topLeftCorner;

        public ParcelWriter topRightCorner;

        public ParcelWriter bottomRightCorner;

        public ParcelWriter bottomLeftCorner;

        public ScaleCalculator topLeftCornerSize;

        public ScaleCalculator topRightCornerSize;

        public ScaleCalculator bottomRightCornerSize;

        public ScaleCalculator bottomLeftCornerSize;

        public EdgeStyle topLeftEdge;

        public EdgeStyle topRightEdge;

        public EdgeStyle bottomRightEdge;

        public EdgeStyle bottomLeftEdge;

        /**
         * Instantiates a new Shape appearance builder.
         */
        public ShapeAppearanceBuilder() {
            // Same defaults as the model's no-argument constructor.
            this.topLeftCorner = new FlatEdgeTreatment();
            this.topRightCorner = new FlatEdgeTreatment();
            this.bottomRightCorner = new FlatEdgeTreatment();
            this.bottomLeftCorner = new FlatEdgeTreatment();
            this.topLeftCornerSize = new FixedCornerSize(0.0f);
            this.topRightCornerSize = new FixedCornerSize(0.0f);
            this.bottomRightCornerSize = new FixedCornerSize(0.0f);
            this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
            this.topLeftEdge = ShapeTreatments.createCornerTreatment();
            this.topRightEdge = ShapeTreatments.createCornerTreatment();
            this.bottomRightEdge = ShapeTreatments.createCornerTreatment();
            this.bottomLeftEdge = ShapeTreatments.createCornerTreatment();
        }

        /**
         * Returns -1.0f on every path, including a null argument, which matches neither instanceof
         * test; the casts do not affect the result.
         */
        public static float checkEdgeTreatment(ParcelWriter arcShape) {
            if (arcShape instanceof FlatEdgeTreatment) {
                arcShape = (FlatEdgeTreatment) arcShape;
            } else if (!(arcShape instanceof SecondaryCorner)) {
                return -1.0F;
            } else {
                arcShape = (SecondaryCorner) arcShape;
            }
            Objects.requireNonNull(arcShape);
            return -1.0F;
        }


        /**
         * Build corner shape model.
         *
         * @return the corner shape model
         */
        public CornerShapeModel build() {
            // Each call makes a new model from the builder's current fields, so one builder can
            // produce several models.
            return new CornerShapeModel(this);
        }

        /**
         * Instantiates a new Shape appearance builder.
         *
         * @param shapeAppearanceModel the corner shape model
         */
        public ShapeAppearanceBuilder(CornerShapeModel shapeAppearanceModel) {
            // Copies references from the model; the setters replace fields with new objects, so
            // the source model's fields stay as they were.
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
            this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
            this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
            this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            this.topLeftEdge = shapeAppearanceModel.topLeftEdge;
            this.topRightEdge = shapeAppearanceModel.topRightEdge;
            this.bottomRightEdge = shapeAppearanceModel.bottomRightEdge;
            this.bottomLeftEdge = shapeAppearanceModel.bottomLeftEdge;
        }

        /**
         * Set all corner sizes builder.
         *
         * @param size the size
         * @return the builder
         */
        public ShapeAppearanceBuilder setAllCornerSizes(float size) {
            // Every corner gets its own new FixedCornerSize, replacing any fraction-based size;
            // returns this for chaining.
            setTopLeftCornerSize(size);
            setTopRightCornerSize(size);
            setBottomRightCornerSize(size);
            setBottomLeftCornerSize(size);
            return this;
        }

        /**
         * Sets bottom left corner size.
         *
         * @param size the size
         * @return the builder
         */
        public ShapeAppearanceBuilder setBottomLeftCornerSize(float size) {
            // Replaces the calculator rather than changing it, so models built earlier keep their
            // old size.
            this.bottomLeftCornerSize = new FixedCornerSize(size);
            return this;
        }

        /**
         * Sets top left corner size.
         *
         * @param size the size
         * @return the builder
         */
        public ShapeAppearanceBuilder setTopLeftCornerSize(float size) {
            this.topLeftCornerSize = new FixedCornerSize(size);
            return this;
        }

        /**
         * Sets bottom right corner size.
         *
         * @param size the size
         * @return the builder
         */
        public ShapeAppearanceBuilder setBottomRightCornerSize(float size) {
            this.bottomRightCornerSize = new FixedCornerSize(size);
            return this;
        }

        /**
         * Sets top right corner size.
         *
         * @param size the size
         * @return the builder
         */
        public ShapeAppearanceBuilder setTopRightCornerSize(float size) {
            this.topRightCornerSize = new FixedCornerSize(size);
            return this;
        }
    }
}
