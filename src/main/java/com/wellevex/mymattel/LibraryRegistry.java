/*
 * Process-wide holder: a shared INSTANCE with a concurrent map of string properties, and a static
 * TagLogger created with "LibraryVersion".
 */
package com.wellevex.mymattel;

import java.util.concurrent.ConcurrentHashMap;

public class LibraryRegistry {

    public static final TagLogger libraryVersion = new TagLogger("LibraryVersion",  "", 0);

    public static LibraryRegistry INSTANCE = new LibraryRegistry();
    public ConcurrentHashMap<String, String> properties = new ConcurrentHashMap<>();

}
