/*
 * Declares a hook that, given a class and its supertypes, returns the supertypes to keep. It takes
 * one callback that looks up a class's supertypes and another that reports a loop.
 * EmptyLoopChecker is a shared implementation that performs no check.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public interface SupertypeLoopChecker {
    Collection<KotlinType> checkForLoops(ClassDescriptor classDescriptor, Collection<? extends KotlinType> collection, Function1<? super ClassDescriptor, ? extends Iterable<? extends KotlinType>> supertypesOf, Function1<? super KotlinType, Unit> reportLoop);

    public final class EmptyLoopChecker implements SupertypeLoopChecker {
        public static final EmptyLoopChecker INSTANCE = new EmptyLoopChecker();

        @Override
        public final Collection<KotlinType> checkForLoops(ClassDescriptor currentTypeConstructor, Collection<? extends KotlinType> superTypes, Function1<? super ClassDescriptor, ? extends Iterable<? extends KotlinType>> supertypesOf, Function1<? super KotlinType, Unit> reportLoop) {
            Intrinsics.checkNotNullParameter(currentTypeConstructor, "currentTypeConstructor");
            Intrinsics.checkNotNullParameter(superTypes, "superTypes");
            // Only the first two arguments are null-checked. The same supertype collection comes
            // back unchanged, and neither callback is ever invoked.
            return (Collection<KotlinType>) superTypes;
        }
    }
}
