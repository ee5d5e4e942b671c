/*
 * Predicate over reflected methods that returns a Boolean. Synthetic methods are rejected, and
 * when the handler reports an enum class, the generated values() and valueOf(String) are rejected
 * too; every other method passes.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class EnumMethodFilter extends Lambda implements Converter3 {
    public final EnumClassHandler handler;

    public EnumMethodFilter(EnumClassHandler handler) {
        // Arity 1, because the lambda takes one argument: the Method.
        super(1);
        this.handler = handler;
    }

    @Override // com.wellevex.mymattel.Converter3
    public Object convert(Object o) {
        Method method = (Method) o;
        // Starts as accepted; for a non-synthetic method, only the enum check below can clear it.
        boolean z = true;
        if (!method.isSynthetic()) {
            if (this.handler.isEnumClass()) {
                // values() and valueOf(String) are generated for every enum
                String name = method.getName();
                boolean isEnumSpecialMethod;
                if (name.equals("values")) {
                    isEnumSpecialMethod = method.getParameterTypes().length == 0;
                } else if (name.equals("valueOf")) {
                    isEnumSpecialMethod = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                } else {
                    isEnumSpecialMethod = false;
                }
                if (isEnumSpecialMethod) {
                    z = false;
                }
            }
            return z;
        }
        return false;
    }
}
