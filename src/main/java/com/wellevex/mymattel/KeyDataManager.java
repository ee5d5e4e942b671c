/*
 * Handles one kind of key: createFrom parses a key-format record from bytes, dispatch checks its
 * version and nested format, and extract turns a record into a new SymmetricKey. The key gets the
 * record's nested format and a fresh array of random bytes whose length is the record's getVersion
 * value, so a record reporting 32 yields a 32-byte value.
 */
package com.wellevex.mymattel;

public final class KeyDataManager extends ItemPool {
    public KeyDataManager(AeadKeyTypeManager aeadKeyTypeManager, Class cls) {
        super(cls, 2);
    }

    @Override
    public final MessageLite createFrom(ByteString2 byteString) {
        return ProtoRecord.parseFrom(byteString, NativeLoader.get());
    }

    @Override
    public final Object extract(MessageLite messageLite) {
        return buildKeyData((ProtoRecord) messageLite);
    }

    @Override
    public final void dispatch(MessageLite messageLite) {
        ProtoRecord protoRecord = (ProtoRecord) messageLite;
        KeyValidator.validateVersion(protoRecord.getVersion());
        AeadKeyTypeManager.validateIvSize(protoRecord.getNested());
    }

    public static final SymmetricKey buildKeyData(ProtoRecord protoRecord) {
        MessageBuilder5 builder = SymmetricKey.newBuilder();
        KeyFormat nested = protoRecord.getNested();
        // A builder that was already built copies its instance before a setter, so a message
        // returned by an earlier build() stays unchanged; the same guard precedes each setter
        // below.
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SymmetricKey.setNested((SymmetricKey) builder.instance, nested);
        byte[] bytes = SecureRandomBytes.randomBytes(protoRecord.getVersion());
        ByteString2 copyFrom = ByteString2.copyFrom(bytes, 0, bytes.length);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SymmetricKey.setValue((SymmetricKey) builder.instance, copyFrom);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        SymmetricKey.markComplete((SymmetricKey) builder.instance);
        return (SymmetricKey) builder.build();
    }
}
