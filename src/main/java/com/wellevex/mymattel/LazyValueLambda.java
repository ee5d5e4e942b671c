/*
 * Supplies a value on demand: it reads the owner's soft lazy value, casts the result to
 * SourceValue and converts it with ValueMapper.map.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyValueLambda
extends Lambda
implements Function0 {
    public final LazyTypeOwner owner;

    @Override
    public Object invoke() {
        LazyValues.LazySoftVal lazyValue = owner.lazyValue;
        ValueSource valueSource = LazyTypeOwner.delegatedProperties[0];
        return ValueMapper.map((SourceValue) lazyValue.invoke());
    }

    public LazyValueLambda(LazyTypeOwner owner) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.owner = owner;
    }
}
