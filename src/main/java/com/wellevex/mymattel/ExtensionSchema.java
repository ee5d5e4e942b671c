/*
 * Declares abstract operations for handling extension fields: checking whether a message has
 * extensions, looking up and freezing extension field sets, and parsing extensions, message-set
 * items, lazy fields and unknown fields from a ProtoReader. T is the field descriptor type the
 * field sets are keyed by, and a concrete subclass supplies every operation.
 */
package com.wellevex.mymattel;

public abstract class ExtensionSchema<T extends FieldDescriptorLite<T>> {
    public abstract boolean hasExtensions(DataSources messageLite);
    public abstract FieldSet<T> findExtensionByNumber(Object extensionRegistryLite);
    public abstract void makeImmutable(Object b);
    public abstract <UT, UB> UB parseUnknownFields(
            ProtoReader reader,
            Object containerMessage,
            NativeLoader extensionRegistry,
            FieldSet<T> extensions,
            UB unknownFields,
            UnknownFieldSchema<UT, UB> unknownFieldSchema);
    public abstract void parseMessageSetItem(
            ProtoReader reader, Object extension, NativeLoader extensionRegistry, FieldSet<T> extensions);
    public abstract FieldSet<T> findExtensionByName(Object message);
    public abstract Object parseExtension(NativeLoader extensionRegistry,
                                          DataSources defaultInstance,
                                          int fieldNumber);
    public abstract void parseLazyField(
            ByteString2 value, Object builder, NativeLoader extensionRegistry, FieldSet<T> extensions);
}
