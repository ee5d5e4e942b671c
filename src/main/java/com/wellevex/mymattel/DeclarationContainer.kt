/*
 * Resolves JVM method descriptors such as "(I[Ljava/lang/String;)V" into Class objects and
 * reflective Method or Constructor lookups on the container's Java class, and filters Kotlin
 * member descriptors from a scope. lookupMethod parses the parameter and return types through
 * parseParamTypes and parseReturnType, which both rely on parseType. It then walks the class, its
 * superclasses and its interfaces with findMethodInHierarchy, and each step calls
 * findDeclaredMethod, which requires an exact return type. addParameterTypes builds an extended
 * parameter list from a descriptor, and subclasses supply the constructors, functions and
 * properties.
 */
package com.wellevex.mymattel

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import java.lang.reflect.Constructor
import java.lang.reflect.Method

abstract class DeclarationContainer : ClassSupplier {
    /**
     * Gives the class mapped in ClassMapping.primitiveTypes when targetClass has an entry there,
     * and targetClass itself otherwise.
     */
    open val javaObjectType: Class<*>
        get() {
            return ClassMapping.primitiveTypes.get(targetClass) ?: targetClass;
        }

    abstract val constructors: Collection<ConfigurableRequest>

    abstract fun getFunctions(name: FieldName): Collection<CallableDescriptor>

    abstract fun getProperties(name: FieldName): Collection<Node>

    abstract fun getLocalProperty(index: Int): Node

    /**
     * A [belonginess] of 1 selects the real (declared) members, any other value the non-real ones.
     */
    fun getMembers(scope: StaticScope, belonginess: Int): Collection<Any?> {
        // The container is passed as both arguments to MemberFilter, and mapNotNull also drops any
        // descriptor for which the filter's visit returns null.
        val filter = MemberFilter(this, this);
        return scope.getDescriptors().mapNotNull { descriptor ->
            if (descriptor is CallableMemberDescriptor &&
                descriptor.getVisibility() != Visibilities.INVISIBLE_FAKE &&
                descriptor.getKind().isReal() == (belonginess == 1)
            ) {
                descriptor.accept(filter, Unit)
            } else {
                null
            }
        }.toList();
    }

    /**
     * The range desc[start, end) must hold exactly one type. "Ljava/lang/String;" drops the L and
     * the trailing ';' and loads java.lang.String through targetClass's loader. "[[I" recurses
     * twice and yields int[][], with each array class taken from a zero-length instance.
     */
    fun parseType(desc: String, start: Int, end: Int): Class<*> {
        when {
            desc[start] == 'L' -> {
                var classLoader = ClassMapping.safeClassLoader(targetClass);
                val name = desc.substring(start + 1, end - 1);
                return classLoader.loadClass(name.replace('/', '.'));
            }
            desc[start] == '[' -> {
                val componentType = parseType(desc, start + 1, end);
                return java.lang.reflect.Array.newInstance(componentType, 0).javaClass;
            }
            else -> {
                when (desc[start]) {
                    'V' -> return java.lang.Void.TYPE
                    'Z' -> return java.lang.Boolean.TYPE
                    'I' -> return java.lang.Integer.TYPE
                    'J' -> return java.lang.Long.TYPE
                    'D' -> return java.lang.Double.TYPE
                    'F' -> return java.lang.Float.TYPE
                    'C' -> return java.lang.Character.TYPE
                    'B' -> return java.lang.Byte.TYPE
                    'S' -> return java.lang.Short.TYPE
                    else -> throw InvalidStateError("Unknown type prefix in the method signature: $desc")
                }
            }
        }
    }

    fun parseParamTypes(desc: String): List<Class<*>> {
        val list = ArrayList<Class<*>>();
        // Index 0 is the opening '(', so scanning starts at 1 and stops at ')'.
        var i1 = 1;
        while (desc[i1] != ')') {
            var i = i1;
            // Array dimensions are skipped first, so the element letter decides where this type
            // ends.
            while (desc[i] == '[') {
                i++;
            }
            if ("VZCBSIFJD".contains(desc[i])) {
                i++;
            } else if (desc[i] != 'L') {
                throw InvalidStateError("Unknown type prefix in the method signature: $desc");
            } else {
                // Example "(I[Ljava/lang/String;)V": 'I' adds int and moves to index 2; '[' then
                // 'L' ends just past the next ';' and adds String[]; the scan then meets ')' with
                // the result [int, String[]].
                i = desc.indexOf(';', i1) + 1;
            }
            list.add(parseType(desc, i1, i));
            i1 = i;
        }
        return list;
    }

    fun parseReturnType(desc: String): Class<*> {
        // The return type runs from just after ')' to the end, so "(I)V" gives void.
        return parseType(desc, desc.indexOf(')') + 1, desc.length);
    }

    fun addParameterTypes(list: MutableList<Class<*>>, desc: String, withDefault: Boolean) {
        val list1 = parseParamTypes(desc);
        list.addAll(list1 as Collection<Class<*>>);
        // This is a ceiling division that adds one Int per started group of 32 parameters: 0
        // parameters add none, 1 to 32 add one, 33 add two. For 3 parameters with withDefault set,
        // the list becomes [p1, p2, p3, int, DefaultArgsMarker].
        val i = (list1.size + 32 - 1) / 32;
        for (i1 in 0..i - 1) {
            val c: Class<*> = java.lang.Integer.TYPE;
            list.add(c);
        };
        list.add(
            if (withDefault) DefaultArgsMarker::class.java else Any::class.java
        );
    }

    /**
     * The search order is methods declared on klass, then the superclass chain recursively, then
     * each interface recursively. With withReceiver set, params[0] is overwritten in place with
     * the class being searched, so params must be non-empty and the caller's array is changed.
     */
    fun findMethodInHierarchy(
        klass: Class<*>,
        name: String,
        params: Array<Class<*>>,
        returnType: Class<*>,
        withReceiver: Boolean
    ): Method? {
        if (withReceiver) {
            params[0] = klass;
        }
        val findDeclaredMethod = findDeclaredMethod(klass, name, params, returnType);
        if (findDeclaredMethod != null) {
            return findDeclaredMethod;
        }
        val superclass = klass.superclass;
        if (superclass != null) {
            val findMethodInHierarchy = findMethodInHierarchy(
                superclass,
                name,
                params,
                returnType,
                withReceiver
            );
            if (findMethodInHierarchy != null) {
                return findMethodInHierarchy;
            }
        }
        for (superInterface in klass.interfaces) {
            val findMethodInHierarchy2 =
                findMethodInHierarchy(superInterface, name, params, returnType, withReceiver);
            if (findMethodInHierarchy2 != null) {
                return findMethodInHierarchy2;
            }
            // For each interface, a method with a receiver is also looked up in the interface's
            // "$DefaultImpls" class, with the interface itself as the first parameter.
            if (withReceiver) {
                val c3 = Preconditions.loadClassOrNull(
                    ClassMapping.safeClassLoader(superInterface),
                    superInterface.name + "\$DefaultImpls"
                )

                if (c3 != null) {
                    params[0] = superInterface;
                    val findDeclaredMethod2 = findDeclaredMethod(c3, name, params, returnType);
                    if (findDeclaredMethod2 != null) {
                        return findDeclaredMethod2;
                    }
                }
            }
        }
        return null;
    }

    fun lookupMethod(name: String, desc: String): Method? {
        // Constructors are never resolved here; findConstructor covers them.
        if (name == "<init>") {
            return null;
        }
        val cs =
            parseParamTypes(desc).toTypedArray()
        val c = parseReturnType(desc);
        val findMethodInHierarchy = findMethodInHierarchy(javaObjectType, name, cs, c, false);
        if (findMethodInHierarchy != null) {
            return findMethodInHierarchy;
        }
        // Class.getSuperclass returns null for an interface, so Object's methods would otherwise
        // never be searched.
        if (javaObjectType.isInterface) {
            val findMethodInHierarchy2 = findMethodInHierarchy(Any::class.java, name, cs, c, false);
            if (findMethodInHierarchy2 != null) {
                return findMethodInHierarchy2;
            }
        }
        return null;
    }

    fun findConstructor(klass: Class<*>, list: List<Class<*>>): Constructor<*>? {
        var constructor: Constructor<*>? = null;
        try {
            // Only an exact match among the declared constructors, including non-public ones, is
            // found; otherwise the result is null.
            constructor = klass.getDeclaredConstructor(*list.toTypedArray());
        } catch (e: NoSuchMethodException) {
        }
        return constructor;
    }

    fun findDeclaredMethod(
        klass: Class<*>,
        name: String,
        params: Array<Class<*>>,
        returnType: Class<*>
    ): Method? {
        var method2: Method? = null;
        try {
            // getDeclaredMethod matches only the name and parameters, and several declared methods
            // can share those while returning different types. On a return-type mismatch, the
            // declared methods are scanned for an exact name, return type and parameter match,
            // with null if none is found.
            val method = klass.getDeclaredMethod(name, *params);
            return if (method.getReturnType() == returnType) {
                method
            } else {
                for (method3 in klass.getDeclaredMethods()) {
                    if (method3.getName() == name &&
                        method3.getReturnType() == returnType &&
                        method3.getParameterTypes().contentEquals(params)
                    ) {
                        method2 = method3;
                        break
                    }
                }
                method2
            }
        } catch (e: NoSuchMethodException) {
            return null
        }
    }

    abstract inner class Data {
        /** Softly cached module data of the container's class. */
        val moduleData by LazyProperties.lazySoft { ModuleRegistry.getOrCreateModule(targetClass) }
    }

    companion object {
        /** Matches the signature of a local variable, e.g. `<v#0>`. */
        val LOCAL_VARIABLE_SIGNATURE = Regex("<v#(\\d+)>")
    }
}
