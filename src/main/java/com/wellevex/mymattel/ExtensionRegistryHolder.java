/*
 * Empty subclass that inherits all of its behaviour from ExtensionLite.
 */
package com.wellevex.mymattel;

public class ExtensionRegistryHolder extends ExtensionLite {
}
