/*
 * Defines a closed set of one-shot effect messages for the MVI flow, each a final nested subclass
 * with public final fields: a transfer to create, a line to activate, a retry attempt number, or
 * an SMS action with number and body. Consumers tell them apart by subclass type.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.wellevex.mymattel.data.dto.CreateTransferDto;
import com.wellevex.mymattel.data.dto.SmsAction;

public abstract sealed class Effect implements MviIntent {

    public Effect() {

    }

    public static final class CreateTransferEffect extends Effect {
        public final CreateTransferDto transferDto;

        public CreateTransferEffect(CreateTransferDto createTransferDto) {
            super(null);
            // Rejects a null DTO at construction, so consumers can read transferDto without a null
            // check.
            Intrinsics.checkNotNullParameter(createTransferDto, "transferDto");
            this.transferDto = createTransferDto;
        }
    }

    public static final class ActivateLineEffect extends Effect {
        public final String code;
        public final String lineOwnerId;
        public final String extra;

        /**
         * Argument order (code, extra, owner) differs from field order; extra is the only argument
         * allowed to be null.
         */
        public ActivateLineEffect(String codeActivation, String extra, String lineOwnerId) {
            super(null);
            Intrinsics.checkNotNullParameter(codeActivation, "codeActivation");
            Intrinsics.checkNotNullParameter(lineOwnerId, "lineOwnerId");
            this.code = codeActivation;
            this.extra = extra;
            this.lineOwnerId = lineOwnerId;
        }

    }

    public static final class RetryEffect extends Effect {
        public final int attempt;

        public RetryEffect(int i) {
            super(null);
            this.attempt = i;
        }
    }

    public static final class SmsActionEffect extends Effect {
        public final SmsAction action;
        public final String body;
        public final String phoneNumber;


        /**
         * No null checks here, so action, phone number and body may each be null.
         */
        public SmsActionEffect(SmsAction action, String str, String str2) {
            super(null);
            this.action = action;
            this.phoneNumber = str;
            this.body = str2;
        }
    }

    /**
     * Every subclass reaches this through super(null); the marker argument is ignored.
     */
    public Effect(DefaultConstructorMarker defaultArgsMarker) {
    }
}
