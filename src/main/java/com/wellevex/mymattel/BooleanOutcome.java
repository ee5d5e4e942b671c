/*
 * Models a yes/no outcome as a small class hierarchy whose only state is flag. Granted carries
 * true, while Denied and FailedOutcome both carry false, so callers can test either flag or the
 * subclass.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BooleanOutcome {
    public final boolean flag;
    
    public BooleanOutcome(boolean flag, DefaultConstructorMarker marker) {
        super();
        this.flag = flag;
    }
    
    public static final class Denied extends com.wellevex.mymattel.BooleanOutcome {
        public static final com.wellevex.mymattel.BooleanOutcome.Denied INSTANCE = new com.wellevex.mymattel.BooleanOutcome.Denied();
        
        public Denied() {
            super(false, null);
        }
    }
    
    public static final class FailedOutcome extends com.wellevex.mymattel.BooleanOutcome {
        
        public FailedOutcome(java.lang.String message) {
            // Reports false just as Denied does, so only the subclass type tells a failure apart
            // from a denial.
            super(false, null);
        }
    }
    
    public static final class Granted extends com.wellevex.mymattel.BooleanOutcome {
        public static final com.wellevex.mymattel.BooleanOutcome.Granted INSTANCE = new com.wellevex.mymattel.BooleanOutcome.Granted();
        
        public Granted() {
            super(true, null);
        }
    }
}
