/*
 * Wraps a type projection in lz2 depending on how its variance compares with its type parameter's,
 * and otherwise returns it unchanged. approximateTypes applies this to each argument of a cu0
 * substitution and rebuilds the substitution with allowNull. Any other substitution is wrapped in
 * be instead.
 */
package com.wellevex.mymattel

fun createCapturedIfNeeded(typeProjection: jz2, typeParameter: ez2?): jz2 {
    // No capture for a missing type parameter or an invariant projection
    transformToCapturedIfNeeded@ do {
        if (typeParameter == null) break@transformToCapturedIfNeeded
        // With a null parameter or an invariant projection, the loop breaks and the input
        // projection is returned as it is.
        if (typeProjection.OooO0OO() == y43.INVARIANT) break@transformToCapturedIfNeeded

        // Use-site variance equal to declaration-site variance: wrap the plain type
        if (typeParameter.Oooo0() == typeProjection.OooO0OO()) {
            if (typeProjection.OooO0O0()) {
                // Star projection: the type is computed lazily
                return lz2(dc1(af1.OooO00o) { typeProjection.OooO0o0() })
            }
            return lz2(typeProjection.OooO0o0())
        }
        return lz2(
            vd(
                typeProjection,
                zd(typeProjection), false, oO00o00O.OooO00o.OooO00o_5
            )
        )
    } while (false)

    return typeProjection
}

fun approximateTypes(substitution: mz2, allowNull: Boolean = true): mz2 {
    return when (substitution) {
        is cu0 -> {
            val params = substitution.OooO00o
            val arguments = substitution.OooO00o_5
            // Arguments and parameters are paired by index up to the shorter array, so 3 arguments
            // with 2 parameters gives 2 projections and drops the third argument.
            val count = minOf(arguments.size, params.size)
            val pairs = (0 until count).map { arguments[it] to params[it] }
            val typeProjections = pairs.map { createCapturedIfNeeded(it.first, it.second) }
            cu0(params, typeProjections.toTypedArray(), allowNull)
        }
        else -> be(allowNull, substitution)
    }
}

/**
 * True only when o000OoO() returns a yd instance.
 */
fun k91.isCapturedType(): Boolean = o000OoO() is yd
