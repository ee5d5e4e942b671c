package com.wellevex.mymattel;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    /**
     * The short label.
     */
    public final String label;

    /**
     * ValidationMode constructor
     * @param label label
     */
    ValidationMode(String label){
        // Each label is the lower-case form of the constant's name.
        this.label = label;
    }

    /**
     * Check if is warning
     * @return true/false
     */
    public final boolean isWarn() {
        // Only WARN counts; STRICT does not.
        return this == WARN;
    }
}
