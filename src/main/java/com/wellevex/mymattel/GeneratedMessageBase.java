package com.wellevex.mymattel;

/**
 * MessageType is bound to the subclass's own type, which makes the hierarchy self-typed.
 */
public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType> extends GeneratedMessage2<MessageType, BuilderType> implements ExtensionContainer {
    public UnknownFieldSet unknownFields;

    public GeneratedMessageBase() {
        // Reading the field makes UnknownFieldSet initialize before construction fails.
        int i = UnknownFieldSet.INITIAL_FLAG;
        throw null;
    }
}
