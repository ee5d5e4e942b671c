/*
 * A shared BaseSettings instance, INSTANCE, that adds no members of its own.
 */
package com.wellevex.mymattel;

public final class DefaultSettings extends BaseSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
    
    public DefaultSettings() {
        super();
    }
}
