/*
 * Turns a value of type F into a T. Factory hands out converters for request and response bodies
 * by type and annotations, and both of its methods return null unless a subclass overrides them.
 */
package com.wellevex.mymattel;

import okhttp3.ResponseBody;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<F, T> {

    abstract class Factory {
        public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                              Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
                                                              Retrofit2 retrofit) {
            return null;
        }

        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations, Retrofit2 retrofit) {
            return null;
        }
    }

    T convert(F value);
}
