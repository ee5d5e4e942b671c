/*
 * Sealed MVI intent base whose nested WrapperImpl carries a RechargeMode; the no-argument
 * constructor leaves that delegate null.
 */
package com.wellevex.mymattel;

public abstract sealed class BaseWrapper implements MviIntent {

    public static final class WrapperImpl extends BaseWrapper {

        public final RechargeMode delegate;

        public WrapperImpl(RechargeMode param) {
            this.delegate = param;
        }
        public WrapperImpl() {
            this(null);
        }
    }
}
