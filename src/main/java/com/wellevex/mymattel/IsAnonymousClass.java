/*
 * Single-argument function that takes a Class and returns true when its simple name is empty,
 * which Class.getSimpleName reports for anonymous classes.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;

public final class IsAnonymousClass
        extends Lambda
        implements Converter
{

    public static final IsAnonymousClass INSTANCE = new IsAnonymousClass();

    @Override
    public Object convert(Object klass)
    {


        return ((Class<?>) klass).getSimpleName().length() == 0;

    }

    public IsAnonymousClass()
    {
        super(1);
    }
}
