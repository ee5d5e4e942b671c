package com.wellevex.mymattel;

import android.content.res.Configuration;

/**
 * Consumers receive the new Configuration on each change. Pass the same consumer instance to
 * removeListener that was given to addListener.
 */
public interface ConfigurationListenerRegistry {

    /**
     * Add the given listener for configuration changes
     * @param consumer listener to add
     */
    public void addListener(ValueConsumer2<Configuration> consumer);

    /**
     * Remove the given listener for configuration changes
     * @param consumer listener to remove
     */
    public void removeListener(ValueConsumer2<Configuration> consumer);
}
