/*
 * Keeps a runtime annotation together with the origin handed to the base holder, and turns that
 * annotation into an AnnotationValue on request.
 */
package com.wellevex.mymattel;

import java.lang.annotation.Annotation;

/**
 * Wraps a runtime annotation and exposes it as an AnnotationValue.
 */
public final class AnnotationWrapper extends BaseAnnotationHolder implements AnnotationAccess {

    public final Annotation annotation;

    public AnnotationWrapper(ClassOrigin origin, Annotation annotation) {
        super(origin);
        this.annotation = annotation;
    }


    @Override
    public AnnotationValue toAnnotationValue() {
        // A new wrapper object is built on every call; nothing is cached.
        return new AnnotationValueImpl(this.annotation);
    }

}
