/*
 * Value describing text styling: italic, bold, weight, underline and small-caps flags, and four
 * metric values, plus an optional family name held in the one non-final field. equals and hashCode
 * cover every field, family included, so two configs match only when all fields agree. Builder
 * starts the numeric fields at -1, and build() takes one of two paths. With a family set, the
 * weight passed to the constructor is derived from StringHasher's hash of the family and the
 * family is attached afterwards. Without one, the stored weight is used and fontFamily stays null.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;

public final class FontConfig {
    public final boolean bold;
    public String fontFamily;
    public final int weight;
    public final boolean italic;
    public final int ascent;
    public final int descent;
    public final int leading;
    public final int lineHeight;
    public final boolean underline;
    public final boolean smallCaps;

    public FontConfig(boolean italic, boolean bold, int weight, boolean underline, boolean smallCaps,
                       int ascent, int descent, int leading, int lineHeight) {
        this.italic = italic;
        this.bold = bold;
        this.weight = weight;
        this.underline = underline;
        this.smallCaps = smallCaps;
        this.ascent = ascent;
        this.descent = descent;
        this.leading = leading;
        this.lineHeight = lineHeight;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the multiplier 31, so equal configs give
        // equal hashes. A null family contributes 0.
        int result = italic ? 1 : 0;
        result = result * 31 + (bold ? 1 : 0);
        result = result * 31 + weight;
        result = result * 31 + (fontFamily != null ? fontFamily.hashCode() : 0);
        result = result * 31 + (underline ? 1 : 0);
        result = result * 31 + (smallCaps ? 1 : 0);
        result = result * 31 + ascent;
        result = result * 31 + descent;
        result = result * 31 + leading;
        result = result * 31 + lineHeight;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || !Intrinsics.areEqual(FontConfig.class, other.getClass())) {
            return false;
        } else {
            FontConfig otherConfig = (FontConfig)other;
            if (italic != otherConfig.italic || bold != otherConfig.bold) {
                return false;
            } else if (!(weight == otherConfig.weight && Intrinsics.areEqual(fontFamily, otherConfig.fontFamily))) {
                return false;
            } else if (!(underline == otherConfig.underline && smallCaps == otherConfig.smallCaps && ascent == otherConfig.ascent)) {
                return false;
            } else {
                return descent == otherConfig.descent && leading == otherConfig.leading && lineHeight == otherConfig.lineHeight;
            }
        }
    }

    public static final class Builder {
        public boolean bold;
        public String fontFamily;
        public boolean italic;
        public int weight;
        public boolean underline;
        public boolean smallCaps;
        public int ascent;
        public int descent;
        public int leading;
        public int lineHeight;

        public Builder() {
            // -1 marks a value the caller has not set. build passes it through unchanged, so a
            // FontConfig may carry -1 in weight or in any metric.
            weight = -1;
            ascent = -1;
            descent = -1;
            leading = -1;
            lineHeight = -1;
        }

        public final Builder withWeight(int weight, boolean underline, boolean smallCaps) {
            this.weight = weight;
            // Clearing the family makes build take the branch that keeps this explicit weight
            // instead of one derived from a family hash.
            fontFamily = null;
            this.underline = underline;
            this.smallCaps = smallCaps;
            return this;
        }

        public final FontConfig build() {
            String family = fontFamily;
            boolean isItalic;
            // With a family present, the weight comes from hashing the family, and any value set
            // through withWeight is ignored.
            if (family != null) {
                isItalic = italic;
                boolean isBold = bold;
                boolean isUnderline = underline;
                boolean isSmallCaps = smallCaps;
                int ascentValue = ascent;
                int descentValue = descent;
                int leadingValue = leading;
                int lineHeightValue = lineHeight;
                // Reading the field initializes its class
                StringHasher hasher = StringHasher.INSTANCE;
                // The int weight is the hashCode of whatever StringHasher.hash returns for the
                // family, so it depends only on that result.
                int familyHash = StringHasher.hash(family).hashCode();
                FontConfig fontConfig = new FontConfig(isItalic, isBold, familyHash, isUnderline, isSmallCaps, ascentValue, descentValue, leadingValue, lineHeightValue);
                // The family is set after construction because the constructor takes no family.
                // Without this line the config would equal one with the same hashed weight and a
                // null family.
                fontConfig.fontFamily = family;
                return fontConfig;
            } else {
                isItalic = italic;
                boolean isBold = bold;
                int weightValue = weight;
                boolean isUnderline = underline;
                boolean isSmallCaps = smallCaps;
                int ascentValue = ascent;
                int descentValue = descent;
                int leadingValue = leading;
                int lineHeightValue = lineHeight;
                return new FontConfig(isItalic, isBold, weightValue, isUnderline, isSmallCaps, ascentValue, descentValue, leadingValue, lineHeightValue
                );
            }
        }
    }
}
