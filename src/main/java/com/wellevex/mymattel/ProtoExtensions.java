/*
 * Declares protobuf extension fields that attach annotation data to message types: most add a
 * repeated list of AnnotationMessage, two hold a single value. They are static and built when the
 * class loads, so each extended type's default instance must be usable by then. Extension numbers
 * only need to be unique within one extended type, which lets 150 recur across different
 * containers.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class ProtoExtensions {
    /**
     * A singular int32 extension at number 151 on PackageMessage.
     */
    public static final ExtensibleMessage.Extension<PackageMessage, Integer> intExtension = ExtensibleMessage.newSingular(PackageMessage.DEFAULT_INSTANCE, 0, null, null, 151, WireType.INT32, Integer.class);
    /**
     * Each repeated extension gives AnnotationMessage's default instance as the prototype for its
     * list elements.
     */
    public static final ExtensibleMessage.Extension<ClassMessage, List<AnnotationMessage>> classListExtension = ExtensibleMessage.newRepeated(ClassMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<ConstructorMessage, List<AnnotationMessage>> constructorListExtension = ExtensibleMessage.newRepeated(ConstructorMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<ProtoContext, List<AnnotationMessage>> contextListExtension = ExtensibleMessage.newRepeated(ProtoContext.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyListExtension = ExtensibleMessage.newRepeated(PropertyMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    /**
     * PropertyMessage carries four extensions, at 150, 151, 152 and 153, all distinct so none
     * collides with another on the wire.
     */
    public static final ExtensibleMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyListExtension152 = ExtensibleMessage.newRepeated(PropertyMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 152, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<PropertyMessage, List<AnnotationMessage>> propertyListExtension153 = ExtensibleMessage.newRepeated(PropertyMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 153, WireType.MESSAGE, false, AnnotationMessage.class);
    /**
     * The only singular message-typed extension; it holds one annotation argument value rather
     * than a list.
     */
    public static final ExtensibleMessage.Extension<PropertyMessage, AnnotationMessage.Argument.Value> propertyValueExtension = ExtensibleMessage.newSingular(PropertyMessage.DEFAULT_INSTANCE, AnnotationMessage.Argument.Value.DEFAULT_INSTANCE, AnnotationMessage.Argument.Value.DEFAULT_INSTANCE, null, 151, WireType.MESSAGE, AnnotationMessage.Argument.Value.class);
    public static final ExtensibleMessage.Extension<ClientInfo, List<AnnotationMessage>> clientInfoListExtension = ExtensibleMessage.newRepeated(ClientInfo.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<ProtoRecord3, List<AnnotationMessage>> recordListExtension = ExtensibleMessage.newRepeated(ProtoRecord3.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<ParameterMessage, List<AnnotationMessage>> parameterListExtension = ExtensibleMessage.newRepeated(ParameterMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
    public static final ExtensibleMessage.Extension<TypeMessage, List<AnnotationMessage>> typeListExtension = ExtensibleMessage.newRepeated(TypeMessage.DEFAULT_INSTANCE, AnnotationMessage.DEFAULT_INSTANCE, null, 150, WireType.MESSAGE, false, AnnotationMessage.class);
}
