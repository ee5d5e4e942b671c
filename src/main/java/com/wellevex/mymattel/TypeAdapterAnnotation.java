/*
 * Annotation for classes and fields that names a class in value and has a nullSafe flag that
 * defaults to true.
 */
package com.wellevex.mymattel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the annotation be read by reflection while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeAdapterAnnotation {

    Class<?> value();

    boolean nullSafe() default true;
}
