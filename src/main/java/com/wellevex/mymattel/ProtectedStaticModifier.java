/*
 * Singleton modifier registered under the key "protected_static" with the constructor flag set to
 * true. It reports PUBLIC as its base modifier and prints as "protected" followed by a comment
 * naming the static form.
 */
package com.wellevex.mymattel;

public final class ProtectedStaticModifier extends AbstractModifier {
    public static final ProtectedStaticModifier INSTANCE = new ProtectedStaticModifier();

    public ProtectedStaticModifier() {
        super("protected_static", true);
    }

    @Override
    public final AbstractModifier getBaseModifier() {
        return Modifiers.PUBLIC.INSTANCE;
    }

    @Override
    public final String getName() {
        return "protected/*protected static*/";
    }
}
