/*
 * Runtime-visible, documented annotation for methods, carrying one optional string value that is
 * empty by default.
 */
package com.wellevex.mymattel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodMarker {
    String value() default "";
}
