/*
 * Computes a SHA-1 digest of an installed package's signing certificate. getSignatureDigest reads
 * the package's signatures through ClientHolder's context and hashes the single certificate. It
 * returns null when there is not exactly one signature or when no SHA1 digest can be obtained.
 * getMessageDigest supplies the digest, and rethrow passes any failure out unchanged.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatures {

    @Deprecated
    public static byte[] getSignatureDigest(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // 64 asks the package manager for the package's signatures
            packageInfo = ClientHolder.getClient(context).context.getPackageManager().getPackageInfo(packageName, 64);
            Signature[] signatures = packageInfo.signatures;
            // Packages with several signers, or none reported, give null rather than picking one.
            if (signatures != null && signatures.length == 1) {
                MessageDigest messageDigest = getMessageDigest("SHA1");
                if (messageDigest != null) {
                    return messageDigest.digest(packageInfo.signatures[0].toByteArray());
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        // Tries the lookup twice and then gives null, so callers must handle a missing algorithm.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                if (messageDigest != null) {
                    return messageDigest;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
        }
        return null;
    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
