/*
 * Read-only view of an indexed group of locales, with size, emptiness and language tag.
 */
package com.wellevex.mymattel;

import java.util.Locale;

public interface LocaleCollection {
    Object getItem();

    Locale getLocale(int i);

    String getLanguageTag();

    boolean isEmpty();

    int size();
}
