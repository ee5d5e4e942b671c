/*
 * Base for results that carry a primary and a secondary key; subclasses decide validity through
 * isValid.
 */
package com.wellevex.mymattel;

public abstract class AbstractResult {
    public final DocumentKey primary;
    public final DocumentKey2 secondary;

    public AbstractResult(DocumentKey primary, DocumentKey2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public abstract boolean isValid();
}
