/*
 * Collects changes in a mutable protobuf-lite message and hands it out as a finished message. The
 * builder owns one working instance. buildPartial freezes that instance and sets isBuilt, and the
 * next merge first copies it into a new instance, so a message already returned keeps its
 * contents. build also checks that the message is initialized and throws UninitializedException if
 * not. clone starts a fresh builder and merges in this builder's current contents.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import java.io.IOException;

public class GeneratedBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends AbstractMessage {
    public final MessageType defaultInstance;
    /**
     * True once instance has been frozen and handed out; the next merge clears it after copying
     * instance.
     */
    public boolean isBuilt;
    public MessageType instance;

    public GeneratedBuilder(MessageType generatedMessageLite) {
        this.defaultInstance = generatedMessageLite;
        this.instance = (MessageType) generatedMessageLite.dynamicMethod(4, null, null);
        this.isBuilt = false;
    }

    /**
     * The cast to T is erased at runtime, so the throwable is rethrown unchanged and checked
     * exceptions escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th2) throws T {
        throw (T) th2;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        // Code 1 reads the cached initialization state (1 = initialized, 0 = not, otherwise unknown); code 2 stores it.
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1, null, null)).byteValue();
        boolean z = true;
        if (byteValue == 1) {
            z = true;
        } else {
            if (byteValue == 0) {
                z = false;
            } else {
                // The cache holds neither 1 nor 0, so the schema checks the fields; the result is
                // recorded by passing the message when it is initialized and null when it is not.
                z = Protobuf.INSTANCE.schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dynamicMethod(2, true != z ? null : buildPartial, null);
            }
        }
        if (z) {
            return buildPartial;
        }
        throw new UninitializedException();
    }

    public void copyOnWrite() {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) this.instance.dynamicMethod(4, null, null);
        // Copies the frozen message's fields into the fresh instance, so later edits go to the
        // copy.
        Protobuf.INSTANCE.schemaFor(generatedMessageLite.getClass()).mergeFrom(generatedMessageLite, this.instance);
        this.instance = (MessageType) generatedMessageLite;
    }

    public final BuilderType mergeFrom(MessageType generatedMessageLite) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        MessageType generatedMessageLite2 = this.instance;
        Protobuf.INSTANCE.schemaFor(generatedMessageLite2.getClass()).mergeFrom(generatedMessageLite2, generatedMessageLite);
        return (BuilderType) this;
    }

    public final BuilderType mergeFrom(byte[] bArr, int i, int i2, GeneratedExtensionRegistry generatedExtensionRegistry) {
        try {
            if (this.isBuilt) {
                copyOnWrite();
                this.isBuilt = false;
            }
            try {
                Protobuf.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, bArr, i, i + i2, new TaggedValue(generatedExtensionRegistry));
                return (BuilderType) this;
            } catch (InvalidProtocolException2 e) {
                throw e;
            } catch (IndexOutOfBoundsException unused) {
                // Reading past the end of the given range means the bytes stop mid-message, so
                // this is reported as a truncated-message error.
                throw InvalidProtocolException2.truncatedMessage();
            } catch (IOException e2) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ConfigSource2 getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final BuilderType clone() {
        BuilderType buildertype = (BuilderType) this.defaultInstance.dynamicMethod(5, null, null);
        // buildPartial freezes this builder's instance, so its next merge will copy before
        // writing.
        buildertype.mergeFrom(buildPartial());
        return buildertype;
    }

    public MessageType buildPartial() {
        if (this.isBuilt) {
            return (MessageType) this.instance;
        }
        MessageType generatedMessageLite = this.instance;
        Protobuf.INSTANCE.schemaFor(generatedMessageLite.getClass()).makeImmutable(generatedMessageLite);
        this.isBuilt = true;
        return (MessageType) this.instance;
    }
}
