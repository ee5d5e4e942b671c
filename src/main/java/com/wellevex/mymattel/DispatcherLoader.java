/*
 * Resolves the main coroutine dispatcher once, during class initialization. It loads the available
 * MainDispatcherFactory services, keeps the one with the highest load priority, and asks it to
 * create the dispatcher, passing it the full factory list. If creation throws, the factory's
 * hintOnError is called and the case is handled like having no factory. Class loading then fails
 * with IllegalStateException.
 */
package com.wellevex.mymattel;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import java.util.Iterator;
import java.util.List;

public final class DispatcherLoader {

    public static final MainDispatcher dispatcher;

    static {
        SystemPropertyReader.readBoolean("kotlinx.coroutines.fast.service.loader", true);
        // The list is materialized so it can be both scanned for priority and handed whole to
        // createDispatcher.
        List factories = SequenceCollector.toList(IteratorSequences.asSequence(FactoryServiceLoader.loadFactories()));
        Iterator iterator = factories.iterator();
        Object result;
        boolean first = iterator.hasNext();
        if (!first) {
            result = null;
        } else {
            // Pick the factory with the highest load priority
            result = iterator.next();
            if (iterator.hasNext()) {
                int maxPriority = ((MainDispatcherFactory) result).getLoadPriority();
                do {
                    Object e = iterator.next();
                    int priority = ((MainDispatcherFactory) e).getLoadPriority();
                    // The strict comparison keeps the earliest factory on ties: with priorities 1,
                    // 3, 3 the second factory wins.
                    if (maxPriority < priority) {
                        result = e;
                        maxPriority = priority;
                    }
                } while (iterator.hasNext());

            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) result;
        MainDispatcher mainDispatcher = null;
        // A null factory means no service was found.
        if (factory != null) {
            try {
                mainDispatcher = factory.createDispatcher(factories);
            } catch (Throwable cause) {
                factory.hintOnError();
            }
        }
        if (mainDispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = mainDispatcher;
    }
}
