package com.wellevex.mymattel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Allows calling constructors, methods and fields by reflection.
 *
 * @param <M> Member (Constructor, Method, Field)
 */
public interface Callable2<M extends Member> {

    /**
     * Return member used for invocation.
     *
     * @return Member
     */
    M getMember();

    /**
     * Get parameter types.
     *
     * @return List of parameter types
     */
    List<Type> getParameterTypes();

    /**
     * Get return type.
     *
     * @return Return type
     */
    Type getReturnType();

    /**
     * Call associated member.
     *
     * @param args Arguments
     * @return Result of the call
     * @throws IllegalAccessException       IAE
     * @throws InstantiationException       IE
     * @throws InvocationTargetException    ITE
     */
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    /**
     * Shared precondition check for call implementations.
     */
    final class ArgumentValidator {
        public static <M extends Member> void checkArgumentCount(Callable2<? extends M> method, Object[] args) {
            // An arity mismatch throws before any reflective call is made. The message gives both
            // the expected and the supplied count. A null args array throws NullPointerException
            // here.
            if (ReflectionCalls.arity(method) != args.length) {
                throw new IllegalArgumentException(EnumHelper.appendAndBuild(EnumConverters.newBuilder("Callable expects ").append(ReflectionCalls.arity(method)).append(" arguments, but "), args.length, " were provided."));
            }
        }
    }
}
