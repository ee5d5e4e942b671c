/*
 * Declares a subtype of ProviderSource that adds no members.
 */
package com.wellevex.mymattel;

public interface Tagged extends ProviderSource {
}
