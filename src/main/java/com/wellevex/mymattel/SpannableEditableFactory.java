/*
 * Editable factory that wraps new text in a DynamicLayoutWatcher when the platform's DynamicLayout
 * change-watcher class can be loaded, and otherwise falls back to the standard factory. The lookup
 * runs in each constructor call, and its result is kept in a static field shared by all instances.
 */
package com.wellevex.mymattel;

import android.text.Editable;

/**
 * Factory for creating Editable instances.
 */
public final class SpannableEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile Editable.Factory instance;
    public static Class<?> dynamicLayoutWatcherClass;

    public SpannableEditableFactory() {
        try {
            // Passing false for initialize finds the nested class without running its static
            // initializer; the class is looked up by name because the platform does not expose it
            // publicly.
            dynamicLayoutWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                                      false,
                                                      SpannableEditableFactory.class.getClassLoader());
        } catch (final Throwable error) {
            // Skip. Class is absent, so no watchers are possible.
        }
    }

    @Override
    public Editable newEditable(final CharSequence source) {
        // A null class, left when the lookup failed, selects the plain Editable from
        // super.newEditable.
        return dynamicLayoutWatcherClass == null
               ? super.newEditable(source)
               : new DynamicLayoutWatcher(dynamicLayoutWatcherClass, source);
    }
}
