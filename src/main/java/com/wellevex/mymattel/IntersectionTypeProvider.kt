package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

open class IntersectionTypeProvider(val typeParameter: TypeParameterHolder) : () -> MemberScope {

    override fun invoke(): MemberScope {
        // Create a scope name using the type parameter's name
        val typeName = "Scope for type parameter ${typeParameter.typeParameter.name}"

        // Collect all upper bounds and map them to their MemberScope
        val scopes = typeParameter.owner.upperBounds
            .map { it.memberScope }
            .toCompactList()

        // No bounds gives Empty, and one bound gives its own scope unwrapped. Two bounds give a
        // CompositeMemberScope of both, which is then wrapped in an IntersectionScope.
        val scope = when (scopes.size) {
            0 -> MemberScope.Empty
            1 -> scopes[0]
            else -> CompositeMemberScope(typeName, scopes.toTypedArray())
        }

        // If there is more than one upper bound, wrap the scope in an IntersectionScope
        return if (scopes.size > 1) {
            IntersectionScope(typeName, scope)
        } else {
            scope
        }
    }
}
