/*
 * Abstract contract for handling a message's extension fields. It covers looking up an extension
 * by field number, getting, mutating and clearing a message's extension set, sizing and writing
 * single entries, and parsing extension data from a reader into an ExtensionRegistry. Subclasses
 * supply all behaviour, and T is the descriptor type the registry is keyed by.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.StreamReader;
import java.util.Map;

public abstract class ExtensionSchema2<T extends ExtensionRegistry.ExtensionDescriptor<T>> {
    public abstract Object findExtensionByNumber(ExtensionRegistryLite extensionRegistryLite, TagReader descriptor, int number);

    public abstract ExtensionRegistry<T> getExtensions(Object message);

    public abstract void clearExtensions(Object message);

    public abstract boolean hasExtensionDescriptor(TagReader descriptor);

    public abstract int extensionSize(Map.Entry<?, ?> entry);

    public abstract ExtensionRegistry<T> getMutableExtensions(Object message);

    public abstract void parseExtension(StreamReader reader, Object container, ExtensionRegistryLite extensionRegistry, ExtensionRegistry<T> extensions);

    /**
     * Returns a value of the caller's unknown-fields type UB, built from unknownFields with the
     * given UnknownFieldSchema.
     */
    public abstract <UT, UB> UB parseExtensionField(StreamReader reader, Object container, ExtensionRegistryLite extensionRegistry, ExtensionRegistry<T> extensions, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema);

    public abstract void writeExtensionEntry(StreamWriter writer, Map.Entry<?, ?> entry);

    public abstract void writeExtensionTo(ByteString output, Object container, ExtensionRegistryLite extensionRegistry, ExtensionRegistry<T> extensions) ;

}
