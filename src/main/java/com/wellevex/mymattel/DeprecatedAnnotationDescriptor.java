/*
 * Annotation descriptor whose argument map comes from AllValueArgumentsProvider: the constructor
 * wraps the provider with the resolver's createLazyValue, and getAllValueArguments2 reads that
 * wrapper back through a property reference named allValueArguments.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlinx.coroutines.BuildersKt;
import java.util.Map;

public final class DeprecatedAnnotationDescriptor extends AnnotationDescriptorBase {
    /**
     * Holds a single property reference to getAllValueArguments on this class; index 0 is the key
     * that getAllValueArguments2 passes to BuildersKt.getValue.
     */
    public static final ValueSource<Object>[] delegatedProperties = new ValueSource[]{ReflectionHelper.mutableProperty1(new MutablePropertyReference1(ReflectionHelper.forClass(DeprecatedAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final TypedRepository allValueArguments;

    public DeprecatedAnnotationDescriptor(ItemContainer annotation, LazyContext c) {
        super(c, annotation, ((UnsignedTypes.Holder) null).defaultValue);
        this.allValueArguments = c.getJavaResolver().createLazyValue(AllValueArgumentsProvider.INSTANCE);
    }

    @Override
    public Map<ClassOrigin, Constant<?>> getAllValueArguments2() {
        // The result is cast to the map type without a check, so the provider's value must be such
        // a map.
        return (Map) BuildersKt.getValue(this.allValueArguments, delegatedProperties[0]);
    }
}
