/*
 * A zero-argument Kotlin function type that returns T and adds no members.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;

public interface TypedRepository<T> extends Function0<T> {
}
