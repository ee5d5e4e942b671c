/*
 * Abstract self-typed base for generated messages that extends GeneratedMessage, implements
 * MessageLite2 and holds an unknownFields value.
 */
package com.wellevex.mymattel;

public abstract class GeneratedMessage3<MessageType extends GeneratedMessage3<MessageType, BuilderType>, BuilderType>
        extends GeneratedMessage<MessageType, BuilderType> implements MessageLite2 {

    public UnknownFields unknownFields;

    public GeneratedMessage3() {
        int defaultValue = UnknownFields.defaultValue;
        throw null;
    }

}
