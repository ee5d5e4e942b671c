/*
 * Supplier variant that also exposes the Class object it targets.
 */
package com.wellevex.mymattel;

public interface ClassSupplier extends BaseSupplier {
    Class<?> getTargetClass();
}
