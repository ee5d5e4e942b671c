/*
 * An empty, deprecated subclass of BaseComponent that adds no members.
 */
package com.wellevex.mymattel;

@Deprecated
public class DeprecatedBase extends BaseComponent {}
