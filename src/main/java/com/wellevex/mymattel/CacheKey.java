/*
 * AutoValue type that keys a cache by money, amount and identifier.
 */
package com.wellevex.mymattel;

import org.intellij.lang.annotations.Identifier;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {

    public abstract Money getMoney();

    public abstract long getAmount();

    public abstract Identifier getIdentifier();
}
