/*
 * Annotation for parameters, kept at run time so reflection can read its encoding string, which
 * defaults to "binary".
 */
package com.wellevex.mymattel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncoding {

    String encoding() default "binary";
}
