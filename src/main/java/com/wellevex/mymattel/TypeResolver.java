/*
 * Contract for binding, reading and describing values of type T against declarations, and for
 * resolving one or several ResolvedTypes.
 */
package com.wellevex.mymattel;

import java.util.Collection;

public interface TypeResolver<T> {
    void bindValue(ResolvedType expectedType, ContainingDeclaration source);

    String describeName(ContainingDeclaration source);

    String describeType(ContainingDeclaration source);

    boolean isResolved();

    T readValue(ContainingDeclaration source);

    ResolvedType resolveAll(Collection<ResolvedType> source);

    ResolvedType resolveOne(ResolvedType source);
}
