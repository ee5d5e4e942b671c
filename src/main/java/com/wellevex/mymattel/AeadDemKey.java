/*
 * Builds a DEM key description from a typed key message by reading its type URL and handling three
 * types: AES-GCM, AES-CTR-HMAC and AES-SIV. For the matched type it parses the serialized value as
 * that type's key format to get a byte size. It also has KeyManagerRegistry parse the key into
 * that type's field. Fields for the other types stay null. Any other type URL, or a format value
 * that fails to parse, ends in GeneralSecurityException.
 */
package com.wellevex.mymattel;

import com.google.crypto.tink.KeyManagerRegistry;
import java.security.GeneralSecurityException;

public final class AeadDemKey {
    public final String keyType;
    public SettingsMessage4 aesGcmKey;
    public final int keySize;
    public AesCtrHmacKeyFormat aesCtrHmacKey;
    /**
     * Set only on the AES-CTR-HMAC path, where it holds the AES-CTR part of keySize.
     */
    public int aesKeySize;
    public SettingsMessage5 aesSivKey;

    public AeadDemKey(SubMessage key) throws GeneralSecurityException {
        this.keyType = key.getTypeUrl();
        // Each matched branch returns early so that the final field keySize is assigned exactly
        // once.
        if (this.keyType.equals(AeadKeyTypes.AES_GCM_TYPE_URL)) {
            try {
                // The value is parsed as a format only to read sizes; the typed key itself comes
                // from the registry on the next line.
                AesGcmKeyFormatProto format = AesGcmKeyFormatProto.parseFrom(key.getValue(), NativeLoader.getExtensionRegistry());
                this.aesGcmKey = (SettingsMessage4) KeyManagerRegistry.parseKey(key);
                this.keySize = format.getKeySize();
                return;
            } catch (InvalidProtocolException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesGcmKeyFormat", e);
            }
        }
        if (this.keyType.equals(AeadKeyTypes.AES_CTR_HMAC_AEAD_TYPE_URL)) {
            try {
                AesCtrHmacKeyFormatProto format = AesCtrHmacKeyFormatProto.parseFrom(key.getValue(), NativeLoader.getExtensionRegistry());
                this.aesCtrHmacKey = (AesCtrHmacKeyFormat) KeyManagerRegistry.parseKey(key);
                // For example, a 16-byte AES-CTR key and a 32-byte HMAC key give keySize 48.
                this.aesKeySize = format.getAesCtrKeyFormat().getKeySize();
                int hmacKeySize = format.getHmacKeyFormat().getKeySize();
                // The DEM key holds the AES-CTR key followed by the HMAC key.
                this.keySize = this.aesKeySize + hmacKeySize;
                return;
            } catch (InvalidProtocolException e) {
                throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e);
            }
        }
        // Reached only when neither earlier branch matched, so AES-SIV is the last accepted type
        // and every other URL is rejected here.
        if (!this.keyType.equals(DeterministicAeadKeyTypes.AES_SIV_TYPE_URL)) {
            String type = String.valueOf(this.keyType);
            // An empty type URL yields the message without a suffix.
            throw new GeneralSecurityException(type.length() != 0
                    ? "unsupported AEAD DEM key type: ".concat(type) : new String("unsupported AEAD DEM key type: "));
        }
        try {
            AesSivProto format = AesSivProto.parseFrom(key.getValue(), NativeLoader.getExtensionRegistry());
            this.aesSivKey = (SettingsMessage5) KeyManagerRegistry.parseKey(key);
            // For AES-SIV, keySize is the single size stored in the format.
            this.keySize = format.getKeySize();
        } catch (InvalidProtocolException e) {
            throw new GeneralSecurityException("invalid KeyFormat protobuf, expected AesCtrHmacAeadKeyFormat", e);
        }
    }
}
