/*
 * Empty generic marker interface with no members to implement.
 */
package com.wellevex.mymattel;

public interface ValueHolder<R> {}
