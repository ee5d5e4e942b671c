/*
 * Retrofit converter factory for Optional<T> return types: it finds the body converter for T, then
 * wraps its result in Optional. Other return types are left to other factories.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import okhttp3.ResponseBody;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends Converter.Factory {
    public static final Converter.Factory factory = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RetrofitBuilder retrofitBuilder) {
        // Returning null signals that this factory does not handle the type.
        if (TypeUtils.getRawType(type) != Optional.class) {
            return null;
        }
        // Looks up the converter for the upper bound of the first type argument; e.g. Optional<?
        // extends User> resolves to User.
        Converter converter = retrofitBuilder.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
        return new OptionalConverter(converter);
    }

    public static final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> converter;

        public OptionalConverter(Converter<ResponseBody, T> converter) {
            this.converter = converter;
        }

        @Override
        public Optional<T> convert(ResponseBody responseBody) {
            return Optional.ofNullable(this.converter.convert(responseBody));
        }
    }
}
