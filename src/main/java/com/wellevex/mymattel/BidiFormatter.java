/*
 * Wraps strings in Unicode direction marks and embedding codes so they display correctly inside
 * left-to-right or right-to-left text. unicodeWrap gets the string's overall direction from a
 * heuristic. It then calls getEntryDirection and getExitDirection, which each walk the text one
 * code point at a time through a fresh DirectionalityEstimator, to decide whether an LRM or RLM
 * goes before or after it. Directions are encoded as 1 for right-to-left, -1 for left-to-right and
 * 0 for unknown. The shared LTR and RTL instances are built in the static block.
 */
package com.wellevex.mymattel;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    public static final TransferMarker DEFAULT_TEXT_DIRECTION_HEURISTIC;
    public static final String LRM_STRING;
    public static final BidiFormatter LTR;
    public static final String RLM_STRING;
    public static final BidiFormatter RTL;
    /**
     * Bit 2 enables the leading mark in unicodeWrap; both shared instances set it.
     */
    public final int flags;
    /**
     * Direction of the surrounding text; unicodeWrap compares each string's direction against it.
     */
    public final boolean isRtlContext;
    public final TransferMarker defaultTextDirectionHeuristic;

    /**
     * Scans forward for the direction the text starts with: 1 for right-to-left,
     * -1 for left-to-right, 0 if unknown.
     */
    public static int getEntryDirection(CharSequence charSequence) {
        int result = 0;
        // A new estimator is made per call, so scan positions are never shared between calls.
        DirectionalityEstimator dirEst = new DirectionalityEstimator(charSequence, false);
        dirEst.position = 0;
        // balance is the current embedding depth and levelDirection is the direction of the last
        // embedding control seen. state records the depth at which the first content character
        // inside an embedding was found, and a nonzero state ends the forward scan.
        int state = 0;
        int levelDirection = 0;
        int balance = 0;
        while (true) {
            int position = dirEst.position;
            if (position < dirEst.length && state == 0) {
                byte bidiCategory;
                // A high surrogate makes the step consume the whole code point, so the
                // directionality is that of the full character, not of half a pair.
                if (Character.isHighSurrogate(dirEst.lastChar = dirEst.text.charAt(position))) {
                    int codePoint = Character.codePointAt(dirEst.text, dirEst.position);
                    int current = dirEst.position;
                    dirEst.position = Character.charCount(codePoint) + current;
                    bidiCategory = Character.getDirectionality(codePoint);
                } else {
                    dirEst.position++;
                    char c = dirEst.lastChar;
                    // Characters below 1792 come from the precomputed table; others ask
                    // Character.getDirectionality directly.
                    if (c < 1792) {
                        bidiCategory = DirectionalityEstimator.DIR_TYPE_CACHE[c];
                    } else {
                        bidiCategory = Character.getDirectionality(c);
                    }
                }

                // These values are Character.getDirectionality results: 0 is left-to-right, 1 and
                // 2 are the right-to-left kinds, and 9 is a boundary neutral, which is skipped
                // without touching state.
                if (bidiCategory != 0) {
                    if (bidiCategory != 1 && bidiCategory != 2) {
                        if (bidiCategory == 9) {
                            continue;
                        }

                        // 14 and 15 open left-to-right embeddings or overrides, 16 and 17 open
                        // right-to-left ones, and 18 pops one level. Each case records the
                        // direction it implies and keeps scanning.
                        switch (bidiCategory) {
                            case 14:
                            case 15:
                                ++balance;
                                levelDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                ++balance;
                                levelDirection = 1;
                                continue;
                            case 18:
                                --balance;
                                levelDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (balance == 0) {
                        // A strong right-to-left character outside any embedding settles the
                        // answer at once.
                        return 1;
                    }
                } else if (balance == 0) {
                    // A strong left-to-right character at depth zero leaves the loop and returns
                    // -1 at the end.
                    break;
                }
                // At depth zero state stays 0, so the scan goes on; inside an embedding it fixes
                // state and ends the scan. Example: in "123 abc" the digits and the space leave
                // state at 0, then 'a' returns -1.
                state = balance;
                continue;
            }

            // The end of the text was reached without a strong character or any embedded content,
            // so the direction is unknown.
            if (state == 0) {
                return result;
            }
            // When the last control seen was an opener, its direction wins. Example: RLE followed
            // by "abc" gives balance 1 and levelDirection 1; then 'a' sets state to 1 and the
            // method returns 1.
            if (levelDirection != 0) {
                return levelDirection;
            }
            // Walk back to find the embedding that opened the first non-empty level.
            while (dirEst.position > 0) {
                switch (dirEst.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (state == balance) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (state == balance) {
                            return 1;
                        }
                        break;
                    case 18:
                        ++balance;
                        continue;
                    default:
                        continue;
                }
                --balance;
            }
            return result;
        }

        // Reached only through the break for a top-level left-to-right character.
        return -1;
    }

    /**
     * Scans backward for the direction the text ends with: 1 for right-to-left,
     * -1 for left-to-right, 0 if unknown.
     */
    public static int getExitDirection(CharSequence charSequence) {
        int result = 0;
        DirectionalityEstimator dirEstimator = new DirectionalityEstimator(charSequence, false);
        // The scan starts at the end and moves back with previousDirectionality, one code point
        // per step.
        dirEstimator.position = dirEstimator.length;
        // openParenDepth counts the embedding levels open at the current position. resultDir keeps
        // the depth of the last content character and stays 0 until one is found inside an
        // embedding.
        int openParenDepth = 0;
        int resultDir = 0;
        while (dirEstimator.position > 0) {
            byte dir = dirEstimator.previousDirectionality();
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    if (dir == 9) {
                        continue;
                    }

                    switch (dir) {
                        case 14:
                        case 15:
                            // Reaching the opener of the level that held the last content
                            // character yields that level's direction.
                            if (resultDir == openParenDepth) {
                                return -1;
                            }
                            openParenDepth--;
                            continue;
                        case 16:
                        case 17:
                            if (resultDir == openParenDepth) {
                                return 1;
                            }
                            openParenDepth--;
                            continue;
                        case 18:
                            // Seen backward, a pop means one more level is open to its left.
                            openParenDepth++;
                            continue;
                        default:
                            // Weak and neutral characters set resultDir only the first time; later
                            // ones are skipped.
                            if (resultDir == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    // A strong right-to-left character outside every embedding decides the result.
                    if (openParenDepth == 0) {
                        return 1;
                    }
                    if (resultDir != 0) {
                        continue;
                    }
                }
            } else {
                if (openParenDepth == 0) {
                    return -1;
                }
                if (resultDir != 0) {
                    continue;
                }
            }
            resultDir = openParenDepth;
        }
        // Example: in "abc 123" the digits and the space leave resultDir at 0, then 'c' at depth
        // zero returns -1. Only text with no top-level strong character and no matching opener
        // gets here and yields 0.
        return result;
    }

    public static BidiFormatter getLocaleInstance() {
        Locale locale = Locale.getDefault();
        int defaultDirection = LocaleDirectionHelper.DEFAULT_DIRECTION;
        int direction = ((LocaleDirectionHelper.LocaleDirectionResolver) null).getDirectionality(locale);
        final boolean isRtlLocale;
        boolean rtl = true;
        // A directionality of 1 marks a right-to-left locale; any other value counts as
        // left-to-right.
        if (direction != 1) {
            rtl = false;
        }

        isRtlLocale = rtl;
        final TransferMarker defaultHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
        // For the default heuristic the shared instance is reused instead of a new formatter being
        // allocated.
        if (defaultHeuristic == DEFAULT_TEXT_DIRECTION_HEURISTIC) {
            return isRtlLocale ? BidiFormatter.RTL : BidiFormatter.LTR;
        } else {
            return new BidiFormatter(isRtlLocale, 2, defaultHeuristic);
        }
    }

    public BidiFormatter(boolean isRtlContext, int flags, TransferMarker textDirectionHeuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.defaultTextDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Null input returns null. transferMarker must be a TextDirectionHeuristicImpl, or the cast
     * below throws ClassCastException.
     */
    public CharSequence unicodeWrap(CharSequence str, TransferMarker transferMarker, boolean isolate) {
        if (str == null) {
            return null;
        }
        int length = str.length();
        boolean isRtl = ((TextDirectionHeuristics.TextDirectionHeuristicImpl) transferMarker).isRtl(str, 0, length);
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark needs both bit 2 of flags and isolate; the trailing mark depends on
        // isolate alone.
        int isolateFlag = (this.flags & 2) != 0 ? 1 : 0;
        String mark = "";
        if (isolateFlag != 0 && isolate) {
            TransferMarker heuristic = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            int strLength = str.length();
            boolean strIsRtl = ((TextDirectionHeuristics.TextDirectionHeuristicImpl) heuristic).isRtl(str, 0, strLength);
            // In a left-to-right context, text that is right-to-left or starts right-to-left gets
            // an LRM in front. In a right-to-left context, text that is not right-to-left or
            // starts left-to-right gets an RLM. Otherwise nothing is added.
            result.append(!this.isRtlContext && (strIsRtl || getEntryDirection(str) == 1) ? LRM_STRING
                    : this.isRtlContext && (!strIsRtl || getEntryDirection(str) == -1) ? RLM_STRING : "");
        }

        // Only text whose direction differs from the context is embedded; matching text is
        // appended unchanged.
        if (isRtl != this.isRtlContext) {
            // Embed the text in an RLE or LRE ... PDF block.
            result.append(isRtl ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }

        // Same test as the leading mark, but it uses getExitDirection, so the mark follows how the
        // text ends rather than how it starts.
        if (isolate) {
            TransferMarker heuristic = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            int strLength = str.length();
            boolean strIsRtl = ((TextDirectionHeuristics.TextDirectionHeuristicImpl) heuristic).isRtl(str, 0, strLength);
            if (!this.isRtlContext && (strIsRtl || getExitDirection(str) == 1)) {
                mark = LRM_STRING;
            } else if (this.isRtlContext && (!strIsRtl || getExitDirection(str) == -1)) {
                mark = RLM_STRING;
            }
            result.append(mark);
        }

        return result;
    }

    static {
        // The heuristic must be assigned before LTR and RTL are constructed, or both would store
        // null as their heuristic.
        DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRST_STRONG;
        // U+200E and U+200F are the Unicode left-to-right and right-to-left marks.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        LTR = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
        RTL = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    }

    /**
     * Cursor over a CharSequence. Callers set position and read one code point's directionality
     * per step, and lastChar keeps the last char read.
     */
    public static class DirectionalityEstimator {
        // Directionality of every character below U+0700.
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public char lastChar;
        public int position;
        public final CharSequence text;
        public final int length;

        static {
            // The table is filled once at class load, so lookups for these characters skip
            // Character.getDirectionality.
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Requires position > 0. It steps back one code point and returns its directionality.
         */
        public byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.position - 1);
            // A low surrogate ends a pair, so codePointBefore reads the whole pair and position
            // drops by its char count, which is two for a valid pair.
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            --this.position;
            char c = this.lastChar;
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.length = text.length();
        }
    }
}
