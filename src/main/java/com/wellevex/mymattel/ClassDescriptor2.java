/*
 * Declares access to a class descriptor's Annotations-typed name, its subclass descriptors, and
 * the contributed descriptors selected by a FieldName-to-Boolean converter.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.util.Collection;

public interface ClassDescriptor2 extends TabTree, ConfigMarker {
    Annotations getFqName();

    Collection<ClassDescriptor2> getSubclasses();

    Collection<ClassDescriptor3> getContributedDescriptors(Converter3<? super FieldName, Boolean> converter3);
}
