/*
 * Behavior implementation that declares no members of its own.
 */
package com.wellevex.mymattel;

public class DefaultBehavior implements Behavior {}
