/*
 * Decrypts an ECIES hybrid ciphertext made of an encoded ephemeral EC point followed by a
 * symmetric payload. process sizes and decodes the point according to pointFormat and validates it
 * against the recipient key's curve parameters. It then runs ECDH with the stored private key and
 * feeds the point bytes plus the shared secret through an HMAC extract-and-expand derivation,
 * using salt and the caller's context info. The derived bytes become a single, composite or
 * deterministic DEM key, which KeyRegistry turns into a cipher that decrypts the payload with
 * empty associated data.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.subtle.EngineFactory;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EciesHybridDecrypt implements ByteCipherOperation {
    /**
     * Shared zero-length array passed as associated data to every DEM decrypt call.
     */
    public static final byte[] EMPTY = new byte[0];
    /**
     * Supplies the derived key length and the key type and templates that decide how the derived
     * bytes become a DEM key.
     */
    public final AeadDemKey demParameters;
    public final String macAlgorithm;
    /**
     * Selects the ephemeral point encoding; see the format comment in process.
     */
    public final int pointFormat;
    /**
     * Built from the same private key in the constructor; its value, cast to ECPrivateKey, is what
     * point decoding and ECDH use.
     */
    public final ClientDispatcher keyWrapper;
    /**
     * Salt for the extract step; null or empty falls back to a zero-filled key of the MAC length.
     */
    public final byte[] salt;
    public final ECPrivateKey privateKey;

    @Override
    public final byte[] process(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        EllipticCurve curve = privateKey.getParams().getCurve();
        int format = pointFormat;
        BigInteger modulus = CryptoUtil.getModulus(curve);
        BigInteger one = BigInteger.ONE;
        // Byte length of one field element, found by rounding the bit length of p-1 up to whole
        // bytes; for a 256-bit prime, (256+7)/8 = 32.
        int fieldSize = (modulus.subtract(one).bitLength() + 7) / 8;
        // Format 1 is prefixed uncompressed, 3 is raw x||y, anything else is compressed.
        int formatIndex = format - 1;
        int encodedPointSize;
        // With 32-byte elements this yields 65 bytes for format 1, 64 for format 3 and 33 for
        // compressed points.
        if (formatIndex != 0) {
            if (formatIndex == 2) {
                encodedPointSize = fieldSize + fieldSize;
            } else {
                encodedPointSize = fieldSize + 1;
            }
        } else {
            // fieldSize is reused here as the x||y length, so the +1 below adds the leading prefix
            // byte.
            fieldSize += fieldSize;
            encodedPointSize = fieldSize + 1;
        }
        int length = ciphertext.length;
        // Only the point length is checked here; the remainder, possibly empty, is left for the
        // DEM cipher to accept or reject.
        if (length < encodedPointSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The point bytes are kept because they are decoded below and also start the key
        // derivation input.
        byte[] encodedPoint = Arrays.copyOfRange(ciphertext, 0, encodedPointSize);
        ClientDispatcher dispatcher = keyWrapper;
        String algorithm = macAlgorithm;
        byte[] hkdfSalt = salt;
        int keySize = demParameters.keySize;
        int encoding = pointFormat;
        ECParameterSpec params = ((ECPrivateKey) dispatcher.value).getParams();
        EllipticCurve recipientCurve = params.getCurve();
        // Sizes are recomputed from the curve of keyWrapper's key, and each branch checks the
        // point length against them again.
        int coordinateSize = (CryptoUtil.getModulus(recipientCurve).subtract(one).bitLength() + 7) / 8;
        int encodingIndex = encoding - 1;
        ECPoint point;
        if (encodingIndex != 0) {
            if (encodingIndex != 2) {
                BigInteger fieldModulus = CryptoUtil.getModulus(recipientCurve);
                int pointLength = encodedPoint.length;
                if (pointLength != coordinateSize + 1) {
                    throw new GeneralSecurityException("compressed point has wrong length");
                }
                byte prefix = encodedPoint[0];
                boolean oddY;
                // Prefix 2 selects the even y root and 3 the odd one; any other first byte is
                // rejected.
                if (prefix == 2) {
                    oddY = false;
                } else {
                    if (prefix != 3) {
                        throw new GeneralSecurityException("invalid format");
                    }
                    oddY = true;
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encodedPoint, 1, pointLength));
                if (x.signum() == -1 || x.compareTo(fieldModulus) >= 0) {
                    throw new GeneralSecurityException("x is out of range");
                }
                // y is solved from the curve equation, so this branch needs no separate on-curve
                // check.
                BigInteger y = CryptoUtil.computeY(x, oddY, recipientCurve);
                point = new ECPoint(x, y);
            } else {
                int pointLength = encodedPoint.length;
                // Raw format has no prefix: the first coordinateSize bytes are x and the rest are
                // y.
                if (pointLength != coordinateSize + coordinateSize) {
                    throw new GeneralSecurityException("invalid point size");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encodedPoint, 0, coordinateSize));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(encodedPoint, coordinateSize, pointLength));
                point = new ECPoint(x, y);
                CryptoUtil.checkPointOnCurve(point, recipientCurve);
            }
        } else {
            int pointLength = encodedPoint.length;
            if (pointLength != coordinateSize + coordinateSize + 1) {
                throw new GeneralSecurityException("invalid point size");
            }
            // Uncompressed points must begin with byte 4 before the x and y halves.
            if (encodedPoint[0] != 4) {
                throw new GeneralSecurityException("invalid point format");
            }
            int yOffset = coordinateSize + 1;
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encodedPoint, 1, yOffset));
            BigInteger y = new BigInteger(1, Arrays.copyOfRange(encodedPoint, yOffset, pointLength));
            point = new ECPoint(x, y);
            CryptoUtil.checkPointOnCurve(point, recipientCurve);
        }
        // The decoded point becomes a public key under the recipient's parameters, and its curve,
        // generator, order and cofactor are then compared with the private key's.
        ECPublicKeySpec spec = new ECPublicKeySpec(point, params);
        EngineFactory keyFactories = EngineFactory.KEY_FACTORY;
        ECPublicKey ephemeralKey = (ECPublicKey) ((KeyFactory) keyFactories.getInstance("EC")).generatePublic(spec);
        ECPrivateKey recipientKey = (ECPrivateKey) dispatcher.value;
        try {
            ECParameterSpec ephemeralParams = ephemeralKey.getParams();
            ECParameterSpec recipientParams = recipientKey.getParams();
            if (!ephemeralParams.getCurve().equals(recipientParams.getCurve()) || !ephemeralParams.getGenerator().equals(recipientParams.getGenerator())
                    || !ephemeralParams.getOrder().equals(recipientParams.getOrder()) || ephemeralParams.getCofactor() != recipientParams.getCofactor()) {
                throw new GeneralSecurityException("invalid public key spec");
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            // Failures from null or malformed parameters during the comparison are rethrown so
            // callers see only GeneralSecurityException.
            throw new GeneralSecurityException(e.toString());
        }
        ECPoint publicPoint = ephemeralKey.getW();
        // The point is checked against the recipient curve again before it is used in key
        // agreement.
        CryptoUtil.checkPointOnCurve(publicPoint, recipientKey.getParams().getCurve());
        ECParameterSpec recipientParams = recipientKey.getParams();
        ECPublicKeySpec publicSpec = new ECPublicKeySpec(publicPoint, recipientParams);
        PublicKey peerKey = ((KeyFactory) keyFactories.getInstance("EC")).generatePublic(publicSpec);
        KeyAgreement agreement = EngineFactory.KEY_AGREEMENT.getInstance("ECDH");
        // init must come before doPhase, and passing true marks the single peer phase as the last
        // one so generateSecret can follow.
        agreement.init(recipientKey);
        byte[] sharedSecret;
        try {
            agreement.doPhase(peerKey, true);
            sharedSecret = agreement.generateSecret();
            EllipticCurve secretCurve = recipientKey.getParams().getCurve();
            BigInteger secretValue = new BigInteger(1, sharedSecret);
            // The ECDH output must be a field element below the curve's prime p.
            if (secretValue.signum() == -1 || secretValue.compareTo(CryptoUtil.getModulus(secretCurve)) >= 0) {
                throw new GeneralSecurityException("shared secret is out of range");
            }
            // Fails when the shared secret is not the x coordinate of a curve point.
            CryptoUtil.computeY(secretValue, true, secretCurve);
        } catch (IllegalStateException e) {
            throw new GeneralSecurityException(e.toString());
        }
        // The input keying material is the encoded point followed by the shared secret, so the
        // derived key depends on the exact point bytes received.
        byte[] keyMaterial = CryptoUtil.concat(encodedPoint, sharedSecret);
        Mac mac = EngineFactory.MAC.getInstance(algorithm);
        // The expand counter is one byte, so at most 255 blocks are produced; with a 32-byte MAC,
        // up to 8160 key bytes are accepted.
        if (keySize > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // Extract step; a missing salt is replaced by zero bytes of the MAC length.
        mac.init(hkdfSalt != null && hkdfSalt.length != 0 ? new SecretKeySpec(hkdfSalt, algorithm)
                : new SecretKeySpec(new byte[mac.getMacLength()], algorithm));
        // The pseudorandom key is the MAC of the keying material under the salt, and it then keys
        // every expand round.
        byte[] pseudoRandomKey = mac.doFinal(keyMaterial);
        byte[] symmetricKey = new byte[keySize];
        mac.init(new SecretKeySpec(pseudoRandomKey, algorithm));
        // block starts empty, so the first round covers only the context info and counter 1.
        byte[] block = new byte[0];
        int offset = 0;
        int counter = 1;
        // Expand step: chain MAC blocks until the key is filled.
        while (true) {
            mac.update(block);
            // The context info is the expand step's info; a null array adds no bytes.
            mac.update(contextInfo);
            mac.update((byte) counter);
            block = mac.doFinal();
            int blockLength = block.length;
            int end = offset + blockLength;
            // With a 32-byte MAC and keySize 32, the first block ends at 32 and the loop breaks at
            // once; with keySize 40, block 1 fills bytes 0 to 31 and block 2 supplies the last 8.
            if (end >= keySize) {
                break;
            }
            System.arraycopy(block, 0, symmetricKey, offset, blockLength);
            counter++;
            offset = end;
        }
        // Copies only the part of the final block that is still needed.
        System.arraycopy(block, 0, symmetricKey, offset, keySize - offset);
        AeadDemKey dem = demParameters;
        Objects.requireNonNull(dem);
        if (keySize != dem.keySize) {
            throw new GeneralSecurityException("Symmetric key has incorrect length");
        }
        CipherPrimitive primitive;
        if (dem.keyType.equals(AeadKeyTypes.SINGLE_KEY_TYPE)) {
            MessageBuilder builder = SingleKeyProto.newBuilder();
            builder.mergeFrom(dem.singleKeyTemplate);
            // Single key type: the first dem.keySize derived bytes replace the template's key
            // value.
            ImmutableBytes keyValue = ImmutableBytes.copyOf(symmetricKey, 0, dem.keySize);
            // A builder that has already been built is passed through copyOnWrite and marked
            // unbuilt before a setter runs; the same guard repeats before every setter below.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            SingleKeyProto.setKeyValue((SingleKeyProto) builder.instance, keyValue);
            SingleKeyProto singleKey = (SingleKeyProto) builder.build();
            primitive = new CipherPrimitive(KeyRegistry.getPrimitive(dem.keyType, singleKey, AuthenticatedCipher.class));
        } else if (dem.keyType.equals(AeadKeyTypes.COMPOSITE_KEY_TYPE)) {
            // Composite type: bytes below encryptionKeySize form the encryption key and the rest
            // up to keySize form the MAC key, so encryptionKeySize 16 with keySize 48 splits the
            // bytes 16 and 32.
            byte[] encryptionKeyValue = Arrays.copyOfRange(symmetricKey, 0, dem.encryptionKeySize);
            byte[] macKeyValue = Arrays.copyOfRange(symmetricKey, dem.encryptionKeySize, dem.keySize);
            MessageBuilder encryptionBuilder = EncryptionKeyProto.newBuilder();
            encryptionBuilder.mergeFrom(dem.compositeKeyTemplate.getEncryptionKey());
            ImmutableBytes encryptionBytes = ImmutableBytes.copyOf(encryptionKeyValue);
            if (encryptionBuilder.isBuilt) {
                encryptionBuilder.copyOnWrite();
                encryptionBuilder.isBuilt = false;
            }
            EncryptionKeyProto.setKeyValue((EncryptionKeyProto) encryptionBuilder.instance, encryptionBytes);
            EncryptionKeyProto encryptionKey = (EncryptionKeyProto) encryptionBuilder.build();
            MessageBuilder macBuilder = MacKeyProto.newBuilder();
            macBuilder.mergeFrom(dem.compositeKeyTemplate.getMacKey());
            ImmutableBytes macBytes = ImmutableBytes.copyOf(macKeyValue);
            if (macBuilder.isBuilt) {
                macBuilder.copyOnWrite();
                macBuilder.isBuilt = false;
            }
            MacKeyProto.setKeyValue((MacKeyProto) macBuilder.instance, macBytes);
            MacKeyProto macKey = (MacKeyProto) macBuilder.build();
            MessageBuilder compositeBuilder = CompositeKeyProto.newBuilder();
            // The composite message takes its version from the template, then the two freshly
            // built sub-keys.
            int version = dem.compositeKeyTemplate.getVersion();
            if (compositeBuilder.isBuilt) {
                compositeBuilder.copyOnWrite();
                compositeBuilder.isBuilt = false;
            }
            CompositeKeyProto.setVersion((CompositeKeyProto) compositeBuilder.instance, version);
            if (compositeBuilder.isBuilt) {
                compositeBuilder.copyOnWrite();
                compositeBuilder.isBuilt = false;
            }
            CompositeKeyProto.setEncryptionKey((CompositeKeyProto) compositeBuilder.instance, encryptionKey);
            if (compositeBuilder.isBuilt) {
                compositeBuilder.copyOnWrite();
                compositeBuilder.isBuilt = false;
            }
            CompositeKeyProto.setMacKey((CompositeKeyProto) compositeBuilder.instance, macKey);
            CompositeKeyProto compositeKey = (CompositeKeyProto) compositeBuilder.build();
            primitive = new CipherPrimitive(KeyRegistry.getPrimitive(dem.keyType, compositeKey, AuthenticatedCipher.class));
        } else {
            // Any key type other than the three handled here fails before a key is built.
            if (!dem.keyType.equals(DeterministicKeyTypes.KEY_TYPE)) {
                throw new GeneralSecurityException("unknown DEM key type");
            }
            MessageBuilder builder = DeterministicKeyProto.newBuilder();
            builder.mergeFrom(dem.deterministicKeyTemplate);
            ImmutableBytes keyValue = ImmutableBytes.copyOf(symmetricKey, 0, dem.keySize);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            DeterministicKeyProto.setKeyValue((DeterministicKeyProto) builder.instance, keyValue);
            DeterministicKeyProto deterministicKey = (DeterministicKeyProto) builder.build();
            // The deterministic type is requested as a DeterministicCipher rather than an
            // AuthenticatedCipher.
            primitive = new CipherPrimitive(KeyRegistry.getPrimitive(dem.keyType, deterministicKey, DeterministicCipher.class));
        }
        // The payload is everything after the encoded point.
        byte[] payload = Arrays.copyOfRange(ciphertext, encodedPointSize, length);
        byte[] associatedData = EMPTY;
        AuthenticatedCipher cipher = (AuthenticatedCipher) primitive.authenticatedCipher;
        // CipherPrimitive holds one of the two cipher kinds; a null authenticated cipher means the
        // deterministic one decrypts.
        return cipher != null ? cipher.decrypt(payload, associatedData)
                : ((DeterministicCipher) primitive.deterministicCipher).decrypt(payload, associatedData);
    }

    /**
     * Stores the arguments without checks; the private key is kept directly for sizing the point
     * and inside keyWrapper for decoding and ECDH.
     */
    public EciesHybridDecrypt(ECPrivateKey privateKey, byte[] salt, String macAlgorithm, int pointFormat, AeadDemKey demParameters) {
        this.privateKey = privateKey;
        this.keyWrapper = new ClientDispatcher(privateKey, 7);
        this.salt = salt;
        this.macAlgorithm = macAlgorithm;
        this.pointFormat = pointFormat;
        this.demParameters = demParameters;
    }
}
