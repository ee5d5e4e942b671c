/*
 * Abstract subclass of the curve-fit Constant type that passes its value straight to the parent
 * constructor.
 */
package com.wellevex.mymattel;

import androidx.constraintlayout.core.motion.utils.CurveFit.Constant;
public abstract class AbstractTaggedBase extends Constant {
    public AbstractTaggedBase(Object value) {
        super(value);
    }
}
