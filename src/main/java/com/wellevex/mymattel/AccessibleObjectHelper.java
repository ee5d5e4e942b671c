package com.wellevex.mymattel;

import java.lang.reflect.AccessibleObject;

/**
 * Makes reflection members accessible, with an implementation chosen by the Java version.
 */
public abstract class AccessibleObjectHelper {

    /**
     * The implementation for the running Java version.
     */
    public static final AccessibleObjectHelper INSTANCE =
            RuntimeVersion.javaMajorVersion < 9
                    ? new PreJava9AccessibleHelper()
                    : new Java9AccessibleHelper();

    /**
     * Makes the given field, method or constructor accessible.
     *
     * @param ao the member to make accessible.
     */
    public abstract void makeAccessible(AccessibleObject ao);

}
