/*
 * Attaches a suppressed throwable to another through Throwable.addSuppressed, which is found by
 * reflection. The nested holder runs its lookup during class initialization, when addSuppressed
 * first reads the field. If no matching method exists, the field is null and suppressed exceptions
 * are silently dropped. Failures from the reflective call are rethrown unchanged.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public class SuppressedExceptions {

    /**
     * Uses the holder-class idiom: the JVM runs the static block once, on first access, and makes
     * the result visible to all threads.
     */
    public static final class AddSuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int i = 0;
            int length = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    method = null;
                    break;
                }
                method = throwableMethods[i2];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Only a method taking exactly one Throwable parameter matches, so an overload
                    // with another signature is skipped.
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        break;
                    }
                }
                i2++;
            }
            addSuppressedMethod = method;
            int length2 = throwableMethods.length;
            while (true) {
                if (i >= length2) {
                    break;
                } else if (Intrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed")) {
                    break;
                } else {
                    i++;
                }
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // Reflection wraps an exception thrown by addSuppressed in
                // InvocationTargetException, which is rethrown as it is.
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns a new RandomProvider2, typed as BaseRandom, on every call.
     */
    public BaseRandom createReporter() {
        return new RandomProvider2();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
