/*
 * Base for member descriptions backed by a java.lang.reflect.Member. Modifier flags, the owning
 * class, the name and annotations are all read from the member on each access, and equality and
 * hash come from the member alone. valueParameters turns parameter types and annotations into
 * ParameterInfo entries, adding names from java.lang.reflect.Parameter when the runtime provides
 * it. The reflective lookup of getParameters and getName happens once and is kept in the shared
 * ParameterNamesLoader.cache.
 */
package com.wellevex.mymattel

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class JavaMemberBase : ConfigBase(), ChildContainer, VisibilityOwner, TypedSource {

    /**
     * Every derived property, equals and hashCode delegate to this member.
     */
    abstract val member: Member

    override val modifiers: Int
        get() = member.modifiers

    override val isAbstract: Boolean
        get() = Modifier.isAbstract(modifiers)
    override val isFinal: Boolean
        get() = Modifier.isFinal(modifiers)
    override val isStatic: Boolean
        get() = Modifier.isStatic(modifiers)

    override val containingClass: ClassInfo
        get() = ReflectClassInfo(member.declaringClass)

    /**
     * types and annotations are index-aligned, and annotations needs at least types.size entries.
     * Only the last parameter can be marked vararg, and only when isVararg is true.
     */
    fun valueParameters(
        types: Array<Type>,
        annotations: Array<Array<Annotation>>,
        isVararg: Boolean
    ): List<ParameterInfo> {
        val result: MutableList<ParameterInfo> =
            ArrayList<ParameterInfo>(types.size)

        // Parameter names are read through java.lang.reflect.Parameter when the runtime has it
        var cache = ParameterNamesLoader.cache
        // When getParameters is absent, a cache holding two nulls is stored so the probe is not
        // repeated; names are then all null.
        if (cache == null) {
            val memberClass = member.javaClass
            val getParameters = try {
                memberClass.getMethod("getParameters")
            } catch (e: NoSuchMethodException) {
                null
            }
            cache = if (getParameters == null) {
                ParameterNamesLoader.Cache(null, null)
            } else {
                val parameterClass = ClassLoaderUtil.safeClassLoader(memberClass)
                    .loadClass("java.lang.reflect.Parameter")
                ParameterNamesLoader.Cache(getParameters, parameterClass.getMethod("getName"))
            }
            ParameterNamesLoader.cache = cache
        }
        val getParameters = cache.getParameters
        val getName = cache.getName
        val reflectParameters: List<String>? =
            if (getParameters != null && getName != null) {
                (getParameters.invoke(member) as Array<*>).map { getName.invoke(it) as String }
            } else {
                null
            }
        // Names are matched from the end when reflection reports more parameters than types. With
        // 3 reflected names and 2 types, params is 1, so type 0 takes name index 1. A negative
        // offset reaches the throwing branch of getOrElse.
        val params: Int =
            if (reflectParameters == null) 0 else reflectParameters.size - types.size

        var i = 0
        val size = types.size
        while (i < size) {
            val javaType = types[i]
            // Primitive classes are tested before arrays, and both array Classes and
            // GenericArrayType become ArrayTypeKey. Any other non-wildcard type, such as a
            // parameterized type or type variable, becomes ClassifierTypeKey.
            val type: TypeKey =
                if (javaType is Class<*> && javaType.isPrimitive) PrimitiveTypeKey(javaType)
                else if (javaType is GenericArrayType || javaType is Class<*> && javaType.isArray) ArrayTypeKey(javaType)
                else if (javaType is WildcardType) WildcardTypeKey(javaType)
                else ClassifierTypeKey(javaType)

            val paramName: String? =
                if (reflectParameters == null) null
                else reflectParameters.getOrElse(i + params) {
                    throw IllegalStateException(
                        "No parameter with index $i+$params (name=$name type=$type) in $reflectParameters@ReflectJavaMember"
                    )
                }
            result.add(
                ParameterInfoImpl(
                    type,
                    annotations[i],
                    paramName,
                    i == size - 1 && isVararg
                )
            )
            i++
        }

        return result
    }

    /**
     * Falls back to NO_NAME_PROVIDED when the member reports a null name.
     */
    override val name: FieldName
        get() = member.name?.let { FieldName.identifier(it) } ?: FieldNames.NO_NAME_PROVIDED

    override fun annotatedElement(): AnnotatedElement {
        return member as AnnotatedElement
    }

    /**
     * Two wrappers of the same reflected member are equal even when they are different subclasses.
     */
    override fun equals(other: Any?): Boolean {
        return other is JavaMemberBase && member == other.member
    }

    override fun hashCode(): Int {
        return member.hashCode()
    }

    override fun toString(): String {
        return javaClass.name + ": " + member
    }
}
