/*
 * Holds a default instance, an info string and an object array, and decodes a flags integer from
 * the start of the string. Values below 55296 fit in a single character. Larger ones are spread
 * over several characters of 13 bits each. OooO00o and OooO0O0 each read one bit of the result.
 */
package com.wellevex.mymattel;

public final class yf3 implements mf3 {

    public final of3 OooO00o;
    public final String OooO00o_5;
    public final Object[] OooO00o_6;
    public final int OooO00o_7;

    public yf3(of3 defaultInstance, String info, Object[] objects) {
        int i;
        this.OooO00o = defaultInstance;
        this.OooO00o_5 = info;
        this.OooO00o_6 = objects;
        char charAt;
        // Falls back to copies of the string when reading its first char fails
        readFirstChar: {
            try {
                charAt = info.charAt(0);
            } catch (StringIndexOutOfBoundsException e) {
                char[] chars = info.toCharArray();
                String copy = new String(chars);
                try {
                    charAt = copy.charAt(0);
                    info = copy;
                } catch (StringIndexOutOfBoundsException e1) {
                    IndexOutOfBoundsException failure;
                    retry: {
                        try {
                            char[] copiedChars = new char[copy.length()];
                            copy.getChars(0, copy.length(), copiedChars, 0);
                            copy = new String(copiedChars);
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException ex) {
                            failure = ex;
                            break retry;
                        }
                        try {
                            charAt = copy.charAt(0);
                            info = copy;
                            break readFirstChar;
                        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException ex) {
                            failure = ex;
                        }
                    }
                    // With an empty string every attempt fails and construction ends here with
                    // IllegalStateException.
                    throw new IllegalStateException(String.format("Failed parsing '%s' with charArray.length of %d", copy,
                            Integer.valueOf(chars.length)), failure);
                }
            }
        }
        // A first character below 55296 is the whole value; a char of 3 gives flags 3.
        if (charAt < 55296) {
            this.OooO00o_7 = charAt;
            return;
        }
        // Otherwise each character from 55296 up adds its low 13 bits at the next 13-bit position,
        // and the first one below 55296 supplies the top bits. For example, chars 55297 then 5
        // give 6145 | (5 << 13) = 47105.
        int i2 = charAt & 8191;
        int i3 = 13;
        int i4 = 1;
        while (true) {
            i = i4 + 1;
            // Running out of characters before one below 55296 throws
            // StringIndexOutOfBoundsException from charAt.
            char charAt2 = info.charAt(i4);
            if (charAt2 >= 55296) {
                i2 |= (charAt2 & 8191) << i3;
                i3 += 13;
                i4 = i;
            } else {
                this.OooO00o_7 = (charAt2 << i3) | i2;
                return;
            }
        }
    }

    @Override
    public final of3 OooO0OO() {
        return this.OooO00o;
    }

    @Override
    public final boolean OooO00o() {
        // True when the bit of value 2 is set; flags 2 or 3 both give true.
        return (this.OooO00o_7 & 2) == 2;
    }

    @Override
    public final int OooO0O0() {
        // Gives 1 when the bit of value 1 is set and 2 otherwise, so flags 2 gives 2.
        return (this.OooO00o_7 & 1) == 1 ? 1 : 2;
    }
}
