package com.wellevex.mymattel;

/**
 * What the transfer screen asks of its view model: the line's transfer permission (which loads the
 * transfer types when granted), the checked form's submission, and the contact list for the picker.
 */
public abstract sealed class TransfertIntent implements MviIntent {

    public static final class Granted extends TransfertIntent {
        public final boolean flag;

        public Granted(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class Submit extends TransfertIntent {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
        }
    }

    public static final class PickContact extends TransfertIntent {
        public static final PickContact INSTANCE = new PickContact();

        public PickContact() {
        }
    }
}
