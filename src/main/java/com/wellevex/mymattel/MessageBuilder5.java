/*
 * Builds messages over a mutable working instance that starts as a fresh copy from the default
 * instance's dynamicMethod(4). buildPartial freezes that instance through its schema and marks it
 * built, and build also rejects uninitialized results. A mergeFrom after building first copies the
 * frozen instance, so a message already returned is not changed.
 */
package com.wellevex.mymattel;

public class MessageBuilder5<MessageType extends GeneratedMessage2<MessageType, BuilderType>, BuilderType extends MessageBuilder5<MessageType, BuilderType>> extends AbstractMessage {
    public final MessageType defaultInstance;
    public MessageType instance;
    public boolean built;

    public static final void mergeMessage(GeneratedMessage2 message, GeneratedMessage2 oldMessage) {
        SchemaRegistry2.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, oldMessage);
    }

    public void copyOnWrite() {
        // Makes a new empty instance and merges the frozen one into it, leaving the previously
        // returned message untouched.
        MessageType newInstance = (MessageType)instance.dynamicMethod(4, null, null);
        MessageType oldInstance = instance;
        SchemaRegistry2.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
        instance = newInstance;
    }

    public MessageType buildPartial() {
        // Repeated calls return the same frozen instance without running makeImmutable again.
        if (built) {
            return instance;
        }

        MessageType msg = instance;
        SchemaRegistry2.INSTANCE.schemaFor(msg.getClass()).makeImmutable(msg);
        built = true;
        return instance;
    }

    @Override
    public final Object clone() {
        // Starts a new builder from dynamicMethod(5) and merges in the current message; as a side
        // effect, this builder's own instance becomes frozen.
        BuilderType builder = (BuilderType) defaultInstance.dynamicMethod(5, null, null);
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public MessageBuilder5(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        built = false;
    }

    @Override
    public final MessageLite getBinding() {
        return defaultInstance;
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        if (!result.isInitialized()) {
            throw new NoWhenBranchException(1);
        }
        return result;
    }

    public final BuilderType mergeFrom(MessageType other) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        mergeMessage(instance, other);
        return (BuilderType) this;
    }
}
