/*
 * Models the states a filter view can be in as one abstract base with final nested subclasses, so
 * a consumer tells states apart by concrete type and reads the data each one carries. States
 * without data expose a shared Instance, while the others hold their data in final public fields
 * set once by the constructor.
 */
package com.wellevex.mymattel;

import com.wellevex.mymattel.domain.model.LineCategory;
import com.wellevex.mymattel.domain.model.Prefix;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FilterState implements StateMarker {

    public FilterState() {

    }

    /** object state */
    public static final class Loading extends FilterState {
        /**
         * Shared instance for reuse; the public constructor still allows separate instances, so an
         * instanceof check matches either.
         */
        public static final Loading Instance = new Loading();
        public Loading() {}
    }

    /** object state */
    public static final class Empty extends FilterState {
        public static final Empty Instance = new Empty();
        public Empty() {}
    }

    /** object state */
    public static final class Idle extends FilterState {
        public static final Idle Instance = new Idle();
        public Idle() {}
    }

    /**
     * @param value -> text
     * */
    public static final class Text extends FilterState {
        public final String value;

        public Text(String value) {
            // No null check here, so value may be null, unlike the message states below.
            this.value = value;
        }
    }

    public static final class Title extends FilterState {
        public final String value;

        public Title(String value) {
            this.value = value;
        }
    }

    /**
     * @param prefix -> prefixes
     * @param categories -> line categories
     */
    public static final class Ready extends FilterState {
        public final ArrayList<Prefix> prefixes;
        public final ArrayList<LineCategory> categories;

        public Ready(ArrayList<Prefix> prefix, ArrayList<LineCategory> categories) {
            // requireNonNull throws NullPointerException on a null list and otherwise keeps the
            // same list object, so later changes the caller makes to it show through this state.
            this.prefixes = Objects.requireNonNull(prefix);
            this.categories = Objects.requireNonNull(categories);
        }
    }

    /**
     * @param lines -> available lines
     */
    public static final class AvailableLines extends FilterState {
        public final ArrayList<String> lines;

        public AvailableLines(ArrayList<String> availableLines) {
            this.lines = Objects.requireNonNull(availableLines);
        }
    }

    public static final class ErrorMessage extends FilterState {
        public final String message;

        public ErrorMessage(String message) {
            // A null message fails at construction with NullPointerException.
            this.message = Objects.requireNonNull(message);
        }
    }

    public static final class InfoMessage extends FilterState {
        public final String message;

        public InfoMessage(String message) {
            this.message = Objects.requireNonNull(message);
        }
    }
}
