/*
 * Contract for opening an InputStream from a set of Kotlin annotations.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import java.io.InputStream;

public interface StreamOpener {
    InputStream open(Annotations annotations);
}
