package com.wellevex.mymattel;

/**
 * Supplies a primary and an alternate MessageValue alongside an int and a ValueKind.
 */
public interface MessageProvider extends ProviderBase {
    MessageValue getPrimary();

    int getSecondary();

    ValueKind getTertiary();

    MessageValue getAlternate();
}
