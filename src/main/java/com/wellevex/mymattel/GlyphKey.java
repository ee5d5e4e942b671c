/*
 * An immutable glyph key that holds outline segments, the advance, the character and two font
 * strings. hashCode mixes only the character and the font strings, so the segments and the advance
 * never change the hash.
 */
package com.wellevex.mymattel;

import java.util.List;

public class GlyphKey {
    public final double advance;
    public final String fontName;
    public final String fontStyle;
    public final List<GlyphSegment> segments;
    public final char symbol;

    public GlyphKey(List<GlyphSegment> segments2, char symbol2, double exampleX, double advance2, String fontName2, String fontStyle2) {
        this.segments = segments2;
        this.symbol = symbol2;
        this.advance = advance2;
        this.fontName = fontName2;
        this.fontStyle = fontStyle2;
    }

    public int hashCode() {
        return computeHash(this.symbol, this.fontStyle, this.fontName);
    }

    public static int computeHash(char symbol2, String fontName2, String fontStyle2) {
        // The character code is multiplied by 31 and combined with the first string; the hash of
        // the second string is added afterwards, so that string must not be null.
        int hash = ProtoEnumUtils.combineHash(fontName2, (symbol2 + 0) * 31, 31);
        return fontStyle2.hashCode() + hash;
    }
}
