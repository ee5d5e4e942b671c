/*
 * Combines several StaticScope instances into one, so that each name lookup queries every member
 * in order and merges the answers. Classifier lookup yields at most one result. Functions,
 * variables and descriptors are concatenated across members with ListUtils.concat, and name sets
 * are unions. The constructor is private, and the shown factories create a composite only for two
 * or more scopes. debugName serves only as the toString text.
 */
package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

internal class CompositeMemberScope private constructor(
    private val debugName: String,
    private val members: Array<out StaticScope>
) : StaticScope {

    override fun toString(): String {
        return debugName
    }

    override fun getClassifierNames(): Set<FieldName>? {
        return members.asIterable().mergeClassifierNames()
    }

    // Prefers the first non-expect classifier; an expect one is only returned as a fallback.
    override fun getContributedClassifier(
        name: FieldName,
        location: Provider2
    ): NavigationScreen? {
        // With members A returning an expect classifier and B a non-expect one, B's is returned;
        // if every match is expect, the first one found is kept.
        var result: NavigationScreen? = null
        for (scope in members) {
            val descriptor = scope.getContributedClassifier(name, location)
            when {
                descriptor == null -> continue
                descriptor !is ProductCatalog || !descriptor.isExpect() -> return descriptor
                result == null -> result = descriptor
            }
        }
        return result
    }

    override fun getContributedFunctions(
        name: FieldName,
        location: Provider2
    ): Collection<Node> {
        // Zero and one member are short paths. For more members, the fold starts from null and
        // concatenates each member's results, and the elvis turns a null total into an empty set.
        return when (members.size) {
            0 -> listOf()
            1 -> members[0].getContributedFunctions(name, location)
            else -> members
                .fold(null as Collection<Node>?) { descriptors, scope ->
                    ListUtils.concat(descriptors, scope.getContributedFunctions(name, location))
                }
                ?: emptySet()
        }
    }

    override fun getContributedVariables(
        name: FieldName,
        location: Provider2
    ): Collection<VariableNode> {
        // Same merging as getContributedFunctions, for variables.
        return when (members.size) {
            0 -> listOf()
            1 -> members[0].getContributedVariables(name, location)
            else -> members
                .fold(null as Collection<VariableNode>?) { descriptors, scope ->
                    ListUtils.concat(descriptors, scope.getContributedVariables(name, location))
                }
                ?: emptySet()
        }
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: Converter3<FieldName?, Boolean>
    ): Collection<VisitableNode> {
        return when (members.size) {
            0 -> listOf()
            1 -> members[0].getContributedDescriptors(kindFilter, nameFilter)
            else -> members
                .fold(null as? Collection<VisitableNode>) { descriptors, scope ->
                    ListUtils.concat(
                        descriptors,
                        scope.getContributedDescriptors(kindFilter, nameFilter)
                    )
                }
                ?: emptySet()
        }
    }

    override fun getFunctionNames(): Set<FieldName> {
        // A set union, so a name contributed by several members appears once.
        return mutableSetOf<FieldName>().apply {
            for (scope in members) {
                addAll(scope.getFunctionNames())
            }
        }
    }

    override fun getVariableNames(): Set<FieldName> {
        return mutableSetOf<FieldName>().apply {
            for (scope in members) {
                addAll(scope.getVariableNames())
            }
        }
    }

    companion object {
        /**
         * Zero scopes give StaticScope.Empty and one scope is returned itself, unwrapped.
         */
        fun fromList(debugName: String, scopes: List<StaticScope>): StaticScope {
            return when (scopes.size) {
                0 -> StaticScope.Empty
                1 -> scopes[0]
                else -> CompositeMemberScope(debugName, scopes.toTypedArray())
            }
        }

        // Skips empty scopes and flattens nested composites into a single level.
        fun fromIterable(debugName: String, scopes: Iterable<StaticScope>): StaticScope {
            // For input [Empty, Composite(A, B), C] this collects [A, B, C], and fromList wraps
            // those three in a new composite.
            val realScopes = CompactList<StaticScope>()
            for (scope in scopes) {
                when {
                    scope === StaticScope.Empty -> continue
                    scope is CompositeMemberScope -> realScopes.addAll(scope.members)
                    else -> realScopes.add(scope)
                }
            }
            return fromList(debugName, realScopes)
        }

    }
}
