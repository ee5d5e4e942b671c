/*
 * Declares one mapping from a coroutine context Element to another.
 */
package com.wellevex.mymattel;

import kotlin.coroutines.CoroutineContext.Element;
public interface Transformer4 {
    Element onListenerSet(Element target);
}
