/*
 * Exposes one accessor that returns text as a CharSequence.
 */
package com.wellevex.mymattel;

public interface TextSource {
    CharSequence getText();
}
