/*
 * Read-only contract describing a class-like declaration through boolean modifier flags and
 * collections of its constructors, members, parameters and supertypes, on top of three parent
 * interfaces. Only queries are declared, so each implementation decides how values are computed;
 * getCompanionObject returns another SourceElement.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.util.Collection;

public interface SourceElement extends CombinedContract, Item2, ItemList2 {

    Collection<ConstructorElement> getConstructors();

    Annotations getDefaultType();

    Collection<NestedClassElement> getNestedClasses();

    Collection<EnumEntryElement> getEnumEntries();

    boolean isInline();

    Collection<ValueParameterElement> getValueParameters();

    boolean isData();

    Collection<TypeParameterElement> getTypeParameters();

    boolean isFun();

    boolean isExpect();

    SourceElement getCompanionObject();

    Collection<ConstructorElement> getInheritedConstructors();

    boolean isAbstract();

    int getArity();

    boolean isSealed();

    Collection<FieldName> getSupertypes();
}
