/*
 * Variant of RemovableItem whose isEnabled always returns false.
 */
package com.wellevex.mymattel;

public class DisabledFeatureFlags extends RemovableItem {
    @Override // com.wellevex.mymattel.RemovableItem
    public boolean isEnabled() {
        return false;
    }
}
