/*
 * Declares loading a list of Listener2 entries for given annotations, and filtering annotations
 * through a converter that yields a Boolean.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.util.Collection;
import java.util.List;

public interface ItemSource {
    List<Listener2> loadItems(Annotations annotations);

    Collection<Annotations> filterItems(Annotations annotations, Converter3<? super FieldName, Boolean> converter);
}
