/*
 * Picks one process-wide reflection factory at class load and routes class, type and lookup
 * requests to it, trying the extended factory before the base one.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
public class ReflectionFactory {

    public static final BaseReflectionFactory DEFAULT_FACTORY;
    public static final ClassReference[] EMPTY_ARRAY;

    static {
        BaseReflectionFactory factory;
        try {
            // newInstance needs an accessible no-argument constructor; a cast, instantiation or
            // access failure leaves factory null so the base factory is used.
            factory = (BaseReflectionFactory) ExtendedReflectionFactory.class.newInstance();
        } catch (ClassCastException cce) {
            factory = null;
        }
        catch (InstantiationException ie) {
            factory = null;
        }
        catch (IllegalAccessException iae) {
            factory = null;
        }
        // Fall back to the base factory if the extended one cannot be instantiated
        DEFAULT_FACTORY = factory == null ? new BaseReflectionFactory() : factory;
        // A shared zero-length array of class references.
        EMPTY_ARRAY = new ClassReference[0];
    }

    /**
     * Each static method here forwards to DEFAULT_FACTORY, so every caller gets the single factory
     * chosen in the static block.
     */
    public static ClassReference forClass(Class cls) {
        return DEFAULT_FACTORY.getClassReference(cls);
    }

    public static Callback3 forType(PropertyReferenceBase type) {
        return DEFAULT_FACTORY.createType(type);
    }

    public static Lookup forDescriptor(MemberDescriptor descriptor) {
        return DEFAULT_FACTORY.createLookup(descriptor);
    }
}
