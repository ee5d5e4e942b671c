/*
 * Represents a 25-byte value whose subclasses supply the bytes through getByteArray. The
 * constructor checks the length and keeps Arrays.hashCode of the bytes, which getVersion and
 * hashCode both return. Equality against a RemoteService compares that hash first, then unwraps
 * the other side's getConfig result as a byte array and compares contents.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.util.Checks;
import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class FixedBytes25 extends CertDataStub {
    public final int hash;

    public FixedBytes25(byte[] bArr) {
        // Only 25-byte input is accepted
        Checks.checkArgument(bArr.length == 25);
        // The hash comes from the constructor's array, so getByteArray has to return the same
        // contents for equals and hashCode to agree.
        this.hash = Arrays.hashCode(bArr);
    }

    @Override
    public final ObjectWrapper2 getConfig() {
        byte[] bArr = getByteArray();
        return new ActivityWrapper<>(bArr);
    }

    public static byte[] stringToBytes(String str) {
        // ISO-8859-1 maps each character up to 255 to exactly one byte, so a 25-character string
        // gives 25 bytes; the charset is one every Java runtime must support.
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }

    public abstract byte[] getByteArray();

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof RemoteService)) {
            try {
                RemoteService other = (RemoteService) obj;
                // Differing hashes rule out equality without fetching the other side's bytes; a
                // RemoteException or a null config also gives false.
                if (other.getVersion() != this.hash) {
                    return false;
                }
                ObjectWrapper2 wrapped = other.getConfig();
                if (wrapped == null) {
                    return false;
                }
                byte[] otherBytes = (byte[]) ActivityWrapper.unwrap(wrapped);
                return Arrays.equals(getByteArray(), otherBytes);
            } catch (RemoteException unused) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
