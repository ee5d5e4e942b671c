/*
 * Constant wrapping a double, whose type is the module's primitive double type.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
public final class DoubleConstant extends Constant<Double> {
    public DoubleConstant(double d) {
        super(d);
    }

    @Override
    public ResolvedType getType(NodeSource module) {
        RuntimeChecks.checkNotNullParameter(module, "module");
        SimpleResolvedType doubleType = module.getDescriptor().getPrimitiveType(PrimitiveKind.DOUBLE);
        if (doubleType != null) {
            return doubleType;
        }
        // If the descriptor has no primitive double type, BuiltInTypes.fail is called; the throw
        // after it keeps the method from falling through without a return value.
        BuiltInTypes.fail(61);
        throw null;
    }

    @Override
    public String toString() {
        return ((Number) value).doubleValue() + ".toDouble()";
    }
}
