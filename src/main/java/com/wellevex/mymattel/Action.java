/*
 * Defines the actions fed into an MVI flow as a closed set of payload classes: line activation, an
 * error code, SMS code verification and a transfer request. Each subclass keeps its constructor
 * arguments in public final fields, and reference arguments are checked for null at construction,
 * so consumers can read fields without null checks.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.data.dto.CreateTransferDto;
import com.wellevex.mymattel.data.dto.SmsAction;

public abstract class Action implements MviAction {

    public static final class Activation extends Action {
        public final String codeActivation;
        public final String lineOwnerId;
        public final String number;

        /**
         * The argument order differs from the field order: number comes second and lineOwnerId
         * third, so swapping these two strings still compiles but sends the wrong values.
         */
        public Activation(String codeActivation, String number, String lineOwnerId) {
            super(null);
            Intrinsics.checkNotNullParameter(codeActivation, "codeActivation");
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(lineOwnerId, "lineOwnerId");
            this.codeActivation = codeActivation;
            this.number = number;
            this.lineOwnerId = lineOwnerId;
        }
    }

    public static final class ErrorCode extends Action {
        public final int code;

        public ErrorCode(int i) {
            super(null);
            this.code = i;
        }
    }

    public static final class SmsVerification extends Action {
        public final SmsAction action;
        public final String phone;
        public final String smsCode;

        /**
         * The SMS code comes before the phone, and checkNotNullParameter throws, naming the
         * parameter, if any argument is null.
         */
        public SmsVerification(SmsAction action, String smsCode, String phone) {
            super(null);
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(smsCode, "smsCode");
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.action = action;
            this.smsCode = smsCode;
            this.phone = phone;
        }
    }

    public static final class Transfer2 extends Action {
        public final CreateTransferDto transferDto;

        public Transfer2(CreateTransferDto transferDto) {
            super(null);
            Intrinsics.checkNotNullParameter(transferDto, "transferDto");
            this.transferDto = transferDto;
        }
    }

    public Action() {
    }

    /**
     * Subclasses pass null here; the marker only selects this overload and is then ignored.
     */
    public Action(DefaultConstructorMarker constructorTag) {
        this();
    }
}
