/*
 * Limits a component's access to an injector to the dependencies the component declared. The
 * constructor sorts each declared dependency into direct, provider, set and set-provider groups.
 * Each of the four getters checks its own group before forwarding to the injector, and throws for
 * anything undeclared. A component that publishes event types also gets Publisher as a direct
 * dependency. Requests for Publisher return a wrapper that lets only those event types through.
 */
package com.wellevex.mymattel;

import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.sessions.api.FirebaseSessionsDependencies.Dependency;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDependencies extends PlatformBridge {
    public final Set<Class<?>> directTypes;
    public final Set<Class<?>> providerTypes;
    public final Set<Class<?>> setTypes;
    public final Set<Class<?>> setProviderTypes;
    public final Set<Class<?>> componentTypes;
    public final Injector injector;

    public ComponentDependencies(ComponentDescriptor<?> component, Injector injector) {
        Set<Class<?>> direct = new HashSet<>();
        Set<Class<?>> provider = new HashSet<>();
        Set<Class<?>> deferred = new HashSet<>();
        Set<Class<?>> setDir = new HashSet<>();
        Set<Class<?>> setProvider = new HashSet<>();

        // Injection type 0 is a direct dependency, 2 goes to its own group, and any other value
        // counts as a provider. Set-typed dependencies of type 0 go to the set group, and those of
        // the provider kind go to the set-provider group.
        for (Dependency d : component.dependencies) {
            int injectionType = d.injectionType;
            if (injectionType == 0) {
                if (d.isSetType()) {
                    setDir.add(d.dependencyClass);
                } else {
                    direct.add(d.dependencyClass);
                }
            } else if (injectionType == 2) {
                deferred.add(d.dependencyClass);
            } else if (d.isSetType()) {
                setProvider.add(d.dependencyClass);
            } else {
                provider.add(d.dependencyClass);
            }
        }
        // Publisher is added without being declared, so get(Publisher.class) passes the check
        // whenever the component publishes at least one type.
        if (!component.publishedTypes.isEmpty()) {
            direct.add(Publisher.class);
        }

        // The groups are stored as read-only views of sets that only this constructor filled, so
        // the getters check against exactly what was sorted above.
        this.directTypes = Collections.unmodifiableSet(direct);
        this.providerTypes = Collections.unmodifiableSet(provider);
        Collections.unmodifiableSet(deferred);
        this.setTypes = Collections.unmodifiableSet(setDir);
        this.setProviderTypes = Collections.unmodifiableSet(setProvider);
        // The component's published types serve as the allow-list that ProviderWrapper checks
        // events against.
        this.componentTypes = component.publishedTypes;
        this.injector = injector;
    }

    @Override
    public <T> Set<T> getSet(Class<T> cls) {
        if (this.setTypes.contains(cls)) {
            return this.injector.getSet(cls);
        }
        throw new NoWhenBranchException(String.format("Attempting to request an undeclared dependency Set<%s>.", new Object[]{cls}));
    }

    @Override
    public <T> Supplier3<Set<T>> getSetProvider(Class<T> cls) {
        if (!this.setProviderTypes.contains(cls)) {
            throw new NoWhenBranchException(String.format("Attempting to request an undeclared dependency Provider<Set<%s>>.", new Object[]{cls}));
        }
        return this.injector.getSetProvider(cls);
    }

    @Override
    public <T> T get(Class<T> dep) {
        if (!this.directTypes.contains(dep)) {
            throw new NoWhenBranchException(String.format("Attempting to request an undeclared dependency %s.", new Object[]{dep}));
        }
        Object instance = this.injector.get(dep);
        if (!dep.equals(Publisher.class)) {
            return (T) instance;
        }
        // Only Publisher is wrapped, so publishing is limited to componentTypes. Any other
        // dependency comes back exactly as the injector returned it.
        return (T) new ProviderWrapper(this.componentTypes, (Publisher) instance);
    }

    @Override
    public <T> Supplier3<T> getProvider(Class<T> cls) {
        if (!this.providerTypes.contains(cls)) {
            throw new NoWhenBranchException(String.format("Attempting to request an undeclared dependency Provider<%s>.", new Object[]{cls}));
        }
        return this.injector.getProvider(cls);
    }

    public static class ProviderWrapper implements Publisher {
        public final Set<Class<?>> allowedTypes;
        public final Publisher wrapped;

        public ProviderWrapper(Set<Class<?>> set, Publisher publisher) {
            this.allowedTypes = set;
            this.wrapped = publisher;
        }

        @Override
        public void publish(Event<?> event) {
            // An event whose type is outside the allowed set throws here, before the wrapped
            // publisher sees it.
            if (!this.allowedTypes.contains(event.getType())) {
                throw new NoWhenBranchException(String.format("Attempting to publish an undeclared event %s.", new Object[]{event}));
            }
            this.wrapped.publish(event);
        }
    }
}
