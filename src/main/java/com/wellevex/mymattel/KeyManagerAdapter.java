/*
 * Handles seven key formats chosen by keyType: createFrom parses serialized bytes into that
 * format's message, dispatch validates a parsed format, and extract builds a new key message from
 * it. keyType values 0 to 5 map to the EAX, GCM, GCM-SIV, ChaCha, KMS and envelope branches. Any
 * other value, negative ones included, takes the XChaCha branch in all three methods. The three
 * switches must stay in step, because dispatch and extract cast the format to the type that the
 * matching createFrom branch produced; a mismatch throws ClassCastException.
 */
package com.wellevex.mymattel;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter extends ItemPool {
  public final int keyType;

  public KeyManagerAdapter(TypedKeyManager keyManager, Class keyClass, int type) {
    super(keyClass, 2);
    this.keyType = type;
  }

  @Override
  public final MessageLite createFrom(ByteString2 serialized) {
    // Each branch pairs the bytes with ExtensionFilter.emptyRegistry(); only the target format
    // differs.
    switch (keyType) {
      case 0:
        return EaxFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      case 1:
        return GcmFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      case 2:
        return GcmSivFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      case 3:
        return ChaChaFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      case 4:
        return KmsFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      case 5:
        return EnvelopeFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
      default:
        return XChaChaFormat.parseFrom(serialized, ExtensionFilter.emptyRegistry());
    }
  }

  @Override
  public final void dispatch(MessageLite format) throws GeneralSecurityException {
    switch (keyType) {
      case 0: {
        EaxFormat eaxFormat = (EaxFormat) format;
        // For keyType 0 the AES key size is checked first, and then the IV size must be exactly 12
        // or 16: a format with IV size 16 passes, while one with IV size 8 throws
        // GeneralSecurityException.
        KeyValidators.validateAesKeySize(eaxFormat.getKeySize());
        if (eaxFormat.getParams().getIvSize() != 12 && eaxFormat.getParams().getIvSize() != 16) {
          throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
        return;
      }
      case 1:
        // GCM and GCM-SIV formats are checked on AES key size alone.
        KeyValidators.validateAesKeySize(((GcmFormat) format).getKeySize());
        return;
      case 2:
        KeyValidators.validateAesKeySize(((GcmSivFormat) format).getKeySize());
        return;
      // The remaining formats have nothing to validate.
      case 3:
        return;
      case 4:
        return;
      case 5:
        return;
      default:
        return;
    }
  }

  @Override
  public final Object extract(MessageLite format) {
    switch (keyType) {
      case 0: {
        EaxFormat eaxFormat = (EaxFormat) format;
        // Key bytes come from SecureRandomBytes at the format's key size (for example, 32 bytes
        // for key size 32). They are copied into a ByteString2 and set as the key value, together
        // with the format's params.
        MessageBuilder builder = EaxKey.newBuilder();
        byte[] keyBytes = SecureRandomBytes.randomBytes(eaxFormat.getKeySize());
        ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        // Every setter in every branch sits behind the same guard: if the builder is marked built,
        // copyOnWrite runs and the mark is cleared before instance is changed.
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        EaxKey.setKeyValue((EaxKey) builder.instance, keyValue);
        EaxParameters params = eaxFormat.getParams();
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        EaxKey.setParams((EaxKey) builder.instance, params);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        EaxKey.resetVersion((EaxKey) builder.instance);
        return (EaxKey) builder.build();
      }
      case 1: {
        GcmFormat gcmFormat = (GcmFormat) format;
        // GCM keys get only a random key value of the format's key size and a reset version; no
        // params are copied from the format.
        MessageBuilder builder = GcmKey.newBuilder();
        byte[] keyBytes = SecureRandomBytes.randomBytes(gcmFormat.getKeySize());
        ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        GcmKey.setKeyValue((GcmKey) builder.instance, keyValue);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        GcmKey.resetVersion((GcmKey) builder.instance);
        return (GcmKey) builder.build();
      }
      case 2: {
        GcmSivFormat sivFormat = (GcmSivFormat) format;
        // This branch fills a MacKeyProto: random bytes of the format's key size become its
        // payload, and its flags are cleared.
        MessageBuilder builder = MacKeyProto.newBuilder();
        byte[] keyBytes = SecureRandomBytes.randomBytes(sivFormat.getKeySize());
        ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        MacKeyProto.setPayload((MacKeyProto) builder.instance, keyValue);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        MacKeyProto.clearFlags((MacKeyProto) builder.instance);
        return (MacKeyProto) builder.build();
      }
      case 3: {
        // The ChaCha branch ignores the format and always draws 32 random bytes; the version is
        // reset before the key value is set.
        MessageBuilder builder = ChaChaKey.newBuilder();
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ChaChaKey.resetVersion((ChaChaKey) builder.instance);
        byte[] keyBytes = SecureRandomBytes.randomBytes(32);
        ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        ChaChaKey.setKeyValue((ChaChaKey) builder.instance, keyValue);
        return (ChaChaKey) builder.build();
      }
      case 4: {
        // KMS and envelope keys hold no generated bytes: the parsed format itself is stored as the
        // key's params, and the version is reset.
        KmsFormat kmsFormat = (KmsFormat) format;
        MessageBuilder builder = KmsKey.newBuilder();
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        KmsKey.setParams((KmsKey) builder.instance, kmsFormat);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        KmsKey.resetVersion((KmsKey) builder.instance);
        return (KmsKey) builder.build();
      }
      case 5: {
        EnvelopeFormat envelopeFormat = (EnvelopeFormat) format;
        MessageBuilder builder = EnvelopeKey.newBuilder();
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        EnvelopeKey.setParams((EnvelopeKey) builder.instance, envelopeFormat);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        EnvelopeKey.resetVersion((EnvelopeKey) builder.instance);
        return (EnvelopeKey) builder.build();
      }
      default: {
        // The default branch mirrors the ChaCha one with XChaChaKey, again drawing a fixed 32
        // random bytes.
        MessageBuilder builder = XChaChaKey.newBuilder();
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        XChaChaKey.resetVersion((XChaChaKey) builder.instance);
        byte[] keyBytes = SecureRandomBytes.randomBytes(32);
        ByteString2 keyValue = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        if (builder.built) {
          builder.copyOnWrite();
          builder.built = false;
        }
        XChaChaKey.setKeyValue((XChaChaKey) builder.instance, keyValue);
        return (XChaChaKey) builder.build();
      }
    }
  }
}
