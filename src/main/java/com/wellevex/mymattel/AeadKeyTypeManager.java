/*
 * Serves eight key types from one class, chosen by variant 0 to 7. The constructor gives the
 * superclass sj3 a key class and a factory for that variant. Each override switches on variant to
 * parse a serialized ln4 into the key class, validate a key, build the key-format factory, return
 * the type URL, or return an int. Values outside 0 to 7 take each switch's default: keyClass and
 * the constructor's factory then match variant 0, and the other switches match variant 7.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

public final class AeadKeyTypeManager extends sj3 {
    // Selects which key type this manager handles.
    public final int variant;

    public AeadKeyTypeManager(int variant) {
        // Variants 1-7 use the shared factory indexed by variant - 1; any other value uses variant 0's factory.
        super(keyClass(variant), variant >= 1 && variant <= 7 ? new ln3(yh3.class, variant - 1) : new vm3(n84.class, 1));
        this.variant = variant;
    }

    /**
     * Variants 1 to 7 get their own key class; any other value gets cw3.
     */
    private static Class keyClass(int variant) {
        switch (variant) {
            case 1:
                return ww3.class;
            case 2:
                return ox3.class;
            case 3:
                return yx3.class;
            case 4:
                return ez3.class;
            case 5:
                return o44.class;
            case 6:
                return h54.class;
            case 7:
                return z54.class;
            default:
                return cw3.class;
        }
    }

    /**
     * Parses serialized bytes into the variant's key class, passing do4.OooO00o() each time;
     * variants 0 and 1 call OooOo0O and the rest call OooOo0.
     */
    @Override
    public final of3 OooO0OO(ln4 serialized) {
        switch (this.variant) {
            case 0:
                return cw3.OooOo0O(serialized, do4.OooO00o());
            case 1:
                return ww3.OooOo0O(serialized, do4.OooO00o());
            case 2:
                return ox3.OooOo0(serialized, do4.OooO00o());
            case 3:
                return yx3.OooOo0(serialized, do4.OooO00o());
            case 4:
                return ez3.OooOo0(serialized, do4.OooO00o());
            case 5:
                return o44.OooOo0(serialized, do4.OooO00o());
            case 6:
                return h54.OooOo0(serialized, do4.OooO00o());
            default:
                return z54.OooOo0(serialized, do4.OooO00o());
        }
    }

    /**
     * The key is cast to the variant's class, so a key of another class throws ClassCastException.
     * Each branch first passes the key's OooOOoo() value and 0 to i94.OooO0O0, and the extra
     * checks written here throw GeneralSecurityException.
     */
    @Override
    public final void OooO0Oo(of3 key) throws GeneralSecurityException {
        switch (this.variant) {
            case 0:
                validateKeyParams((cw3) key);
                return;
            case 1: {
                ww3 typedKey = (ww3) key;
                i94.OooO0O0(typedKey.OooOOoo(), 0);
                i94.OooO00o(typedKey.OooOo0().OooOO0O());
                // Only exactly 12 or 16 bytes pass: 14 passes variant 0's 12-to-16 range check but
                // fails here.
                if (typedKey.OooOo00().OooOOoo() != 12 && typedKey.OooOo00().OooOOoo() != 16) {
                    throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
                }
                return;
            }
            case 2: {
                ox3 typedKey = (ox3) key;
                i94.OooO0O0(typedKey.OooOOoo(), 0);
                i94.OooO00o(typedKey.OooOo00().OooOO0O());
                return;
            }
            case 3: {
                yx3 typedKey = (yx3) key;
                i94.OooO0O0(typedKey.OooOOoo(), 0);
                i94.OooO00o(typedKey.OooOo00().OooOO0O());
                return;
            }
            case 4: {
                ez3 typedKey = (ez3) key;
                i94.OooO0O0(typedKey.OooOOoo(), 0);
                // Only a 32-byte key passes; a length of 16 or 24 throws.
                if (typedKey.OooOo00().OooOO0O() != 32) {
                    throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
                }
                return;
            }
            case 5:
                i94.OooO0O0(((o44) key).OooOOoo(), 0);
                return;
            case 6:
                i94.OooO0O0(((h54) key).OooOOoo(), 0);
                return;
            default: {
                z54 typedKey = (z54) key;
                i94.OooO0O0(typedKey.OooOOoo(), 0);
                if (typedKey.OooOo00().OooOO0O() != 32) {
                    throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
                }
                return;
            }
        }
    }

    /**
     * Variant 0 gets fn3, and the rest get on3 with a format class and an index of variant minus
     * 1, so variant 3 gets py3.class with index 2.
     */
    @Override
    public final c6 OooO0oO() {
        switch (this.variant) {
            case 0:
                return new fn3(this, kw3.class);
            case 1:
                return new on3(this, cx3.class, 0);
            case 2:
                return new on3(this, sx3.class, 1);
            case 3:
                return new on3(this, py3.class, 2);
            case 4:
                return new on3(this, jz3.class, 3);
            case 5:
                return new on3(this, z44.class, 4);
            case 6:
                return new on3(this, m54.class, 5);
            default:
                return new on3(this, g64.class, 6);
        }
    }

    /**
     * Accepts 12 through 16 inclusive, so 11 and 17 throw while 12 and 16 pass. The
     * GeneralSecurityException goes out through sneakyThrow, so it reaches callers even though
     * this method declares no checked exception.
     */
    public static final void validateIvSize(rw3 params) {
        try {
            if (params.OooOOoo() < 12 || params.OooOOoo() > 16) {
                throw new GeneralSecurityException("invalid IV size");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void validateKeyParams(cw3 key) throws GeneralSecurityException {
        i94.OooO0O0(key.OooOOoo(), 0);
        i94.OooO00o(key.OooOo0().OooOO0O());
        validateIvSize(key.OooOo00());
    }

    @Override
    public final String OooO00o() {
        switch (this.variant) {
            case 0:
                return "type.googleapis.com/google.crypto.tink.AesCtrKey";
            case 1:
                return "type.googleapis.com/google.crypto.tink.AesEaxKey";
            case 2:
                return "type.googleapis.com/google.crypto.tink.AesGcmKey";
            case 3:
                return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
            case 4:
                return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
            case 5:
                return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
            case 6:
                return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
            default:
                return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
        }
    }

    /**
     * Variants 5 and 6 return 5, and every other value returns 2.
     */
    @Override
    public final int OooO0O0() {
        switch (this.variant) {
            case 5:
            case 6:
                return 5;
            default:
                return 2;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown unchanged;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
