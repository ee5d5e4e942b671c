/*
 * Suspends once through yield, letting cancellation or other coroutines run, then throws the given
 * exception.
 */
package com.wellevex.mymattel

import kotlinx.coroutines.yield

internal suspend fun yieldAndThrow(exception: Exception) {
    yield()
    throw exception
}
