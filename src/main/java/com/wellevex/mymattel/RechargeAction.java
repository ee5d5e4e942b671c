/*
 * Defines MVI actions for recharging: Submit and Confirm each carry a RechargeModel that must be
 * non-null, or construction throws NullPointerException, while Reset carries no data and offers a
 * shared INSTANCE.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.domain.model.RechargeModel;

public abstract class RechargeAction implements MviAction {

    public static final class Confirm extends RechargeAction {

        public final RechargeModel model;

        public Confirm(RechargeModel rechargeModel) {
            super(null);
            Intrinsics.checkNotNullParameter(rechargeModel, "rechargeModel");
            this.model = rechargeModel;
        }
    }

    public static final class Reset extends RechargeAction {

        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class Submit extends RechargeAction {

        public final RechargeModel model;

        public Submit(RechargeModel rechargeModel) {
            super(null);
            Intrinsics.checkNotNullParameter(rechargeModel, "rechargeModel");
            this.model = rechargeModel;
        }
    }

    /**
     * Lets the nested subclasses call super(null); the marker is ignored and the no-argument
     * constructor runs.
     */
    public RechargeAction(DefaultConstructorMarker constructorTag) {
        this();
    }

    public RechargeAction() {
    }
}
