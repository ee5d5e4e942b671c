/*
 * Zero-argument function that, on each invoke, reads the source's first and second values and
 * returns the result of CombineUtils.combine applied to them.
 */
package com.wellevex.mymattel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairProvider
        extends Lambda
        implements Function0
{
    public final CombinedSource source;


    public PairProvider(CombinedSource source)
    {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        return CombineUtils.combine(source.getFirst(), source.getSecond());
    }
}
