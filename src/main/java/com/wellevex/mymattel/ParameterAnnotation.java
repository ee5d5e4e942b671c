package com.wellevex.mymattel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime; an unset value reads as an empty string.
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParameterAnnotation {
    String value() default "";
    /**
     * The encoding of the parameter's value. If omitted, it defaults to binary.
     */
    String encoding() default "binary";
}
