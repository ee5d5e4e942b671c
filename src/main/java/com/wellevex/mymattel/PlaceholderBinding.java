/*
 * Declares a subclass of WeakSetHolder that adds nothing of its own.
 */
package com.wellevex.mymattel;

public class PlaceholderBinding extends WeakSetHolder {}
