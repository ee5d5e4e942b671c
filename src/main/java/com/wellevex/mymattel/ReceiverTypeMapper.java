/*
 * One-argument function that asks a type refiner for the refined classifier of the held class
 * descriptor and returns that classifier's content, or null when the refiner finds none.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.jvm.internal.Lambda;

public final class ReceiverTypeMapper extends Lambda implements Converter3 {
    public final ClassDescriptor classDescriptor;

    public ReceiverTypeMapper(ClassDescriptor classDescriptor) {
        // Declares an arity of one for the Lambda base.
        super(1);
        this.classDescriptor = classDescriptor;
    }

    @Override
    public Object convert(Object refiner) {
        NavigationScreen classifier = ((KotlinTypeRefiner)refiner).getTypeAlias(this.classDescriptor);
        return classifier == null?null:classifier.getContent();
    }
}
