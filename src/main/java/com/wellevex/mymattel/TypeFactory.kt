/*
 * Builds a TypeSubstitution that resolves each KotlinType by its type constructor through the
 * abstract buildType. It also provides factories that create substitutions from a type's
 * parameters and arguments. createFromType passes a type's constructor and arguments to
 * createFromArguments. That method returns a map-backed lookup when the first parameter is reified
 * and a parallel-array substitution otherwise.
 */
package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

abstract class TypeFactory : TypeSubstitution() {

    /**
     * Only the constructor is consulted, so types that share a constructor but differ in arguments
     * resolve to the same result.
     */
    override fun substitute(type: KotlinType): StateData? = buildType(type.constructor)

    abstract fun buildType(typeConstructor: TypeConstructor): StateData?

    companion object {

        fun create(
            entries: Map<Source, StateData>,
            enabled: Boolean = false
        ): TypeFactory {
            return MapBackedLookup(entries, enabled)
        }

        fun createFromType(kotlinType: KotlinType): TypeSubstitution =
            createFromArguments(kotlinType.constructor, kotlinType.arguments)

        fun createFromArguments(
            typeConstructor: TypeConstructor,
            arguments: List<StateData>
        ): TypeSubstitution {
            val existingTypeParams = typeConstructor.parameters
            // An empty parameter list gives false here, so that case takes the array branch.
            val isReified = existingTypeParams.firstOrNull()?.isReified == true

            return if (isReified) {
                val existingTypeParamNames = existingTypeParams.map {
                    it.typeConstructor
                }

                // Map each parameter's type constructor to its argument when the first parameter is reified
                val typeMap = existingTypeParamNames.zip(arguments).toMap()
                create(typeMap)
            }
            else {
                // Otherwise pass parameters and arguments as parallel arrays
                val typesArray = existingTypeParams.toTypedArray()
                val argumentsArray = arguments.toTypedArray()
                ArrayTypeSubstitution(typesArray, argumentsArray, false)
            }
        }
    }

}
