/*
 * Typed configuration flag whose get() resolves lazily and caches the result per commit
 * generation: when the shared commitCount is above the flag's cachedVersion, it resolves again
 * under the instance lock. Resolution tries a content provider or context registry source unless
 * the debug bypass is on, then the TargetData value stored under the flag name, then the default;
 * present overrides then decide the final value. Subclasses turn raw values into T through parse,
 * and the static factory must be assigned before the first get.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @hide
 */
public abstract class PhenotypeFlag<T> {
    public static final Object lock;
    public static final AtomicInteger commitCount;
    public static volatile FlagEnvironment factory;
    public final T defaultValue;
    public final FlagFactory config;
    public final String flagName;
    /**
     * Starting at -1, below the AtomicInteger's initial 0, forces the first get to resolve.
     */
    public volatile int cachedVersion = -1;
    public volatile T cachedValue;

    @SuppressWarnings("unchecked")
    public PhenotypeFlag(final FlagFactory config, final String s, final Object defaultValue) {
        if (config.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.config = config;
        this.flagName = s;
        this.defaultValue = (T) defaultValue;
    }

    @SuppressWarnings("unchecked")
    public final T get() {
        final int value = PhenotypeFlag.commitCount.get();
        // The unlocked check keeps cached reads lock-free; repeating it inside the lock stops two
        // threads from resolving the same generation twice.
        if (this.cachedVersion < value) {
            synchronized (this) {
                if (this.cachedVersion < value) {
                    // factory is one static environment shared by every flag.
                    final FlagEnvironment factory = PhenotypeFlag.factory;
                    if (factory == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }
                    final String bypass = TargetData.getInstance(factory.getContext()).getValue("gms:phenotype:phenotype_flag:debug_bypass_phenotype");
                    String overrideValue = null;
                    Object resolved;
                    // A bypass value matching truePattern skips the provider source, so the value
                    // comes from TargetData or the default.
                    if (bypass != null && BooleanPatterns.truePattern.matcher(bypass).matches()) {
                        if (Log.isLoggable("PhenotypeFlag", 3)) {
                            final String valueOf = String.valueOf(this.getFlagName());
                            if (valueOf.length() != 0) {
                                "Bypass reading Phenotype values for flag: ".concat(valueOf);
                            }
                        }
                        resolved = null;
                    }
                    else {
                        FlagSource source;
                        if (this.config.uri != null) {
                            // Reads the provider only when ProviderAccess allows this uri;
                            // otherwise source stays null and resolution moves on to TargetData.
                            if (ProviderAccess.isAllowed(factory.getContext(), this.config.uri)) {
                                source = ProviderFlagSource.getInstance(factory.getContext().getContentResolver(), this.config.uri);
                            }
                            else {
                                source = null;
                            }
                        }
                        else {
                            final Context context = factory.getContext();
                            source = ContextKeyedRegistry.getInstance(context, null);
                        }
                        if (source != null) {
                            final Object rawValue = source.getFlag(this.getFlagName());
                            if (rawValue != null) {
                                resolved = this.parse(rawValue);
                            }
                            else {
                                resolved = null;
                            }
                        }
                        else {
                            resolved = null;
                        }
                    }
                    // Fallback: the stored value is parsed like the provider one, and a missing or
                    // unparsable value yields the constructor's default.
                    if (resolved == null) {
                        final TargetData targetData = TargetData.getInstance(factory.getContext());
                        final String storedValue = targetData.getValue(this.flagName);
                        if (storedValue != null) {
                            resolved = this.parse(storedValue);
                        }
                        else {
                            resolved = null;
                        }
                        if (resolved == null) {
                            resolved = this.defaultValue;
                        }
                    }
                    // When overrides are present they replace the earlier result: the entry under
                    // this uri and flag name is parsed, and when there is no such entry the
                    // default is used.
                    final OptionalValue<FlagOverrides> result = (OptionalValue<FlagOverrides>) factory.getOverrides().get();
                    if (result.isPresent()) {
                        final FlagOverrides overrides = result.get();
                        final Uri uri = this.config.uri;
                        final String flagName = this.flagName;
                        if (uri != null) {
                            final Map<String, String> map = overrides.overrides.get(uri.toString());
                            if (map != null) {
                                final String valueOf2 = String.valueOf(flagName);
                                overrideValue = map.get(valueOf2.length() != 0 ? "".concat(valueOf2) : new String(""));
                            }
                        }
                        if (overrideValue == null) {
                            resolved = this.defaultValue;
                        }
                        else {
                            resolved = this.parse(overrideValue);
                        }
                    }
                    // cachedValue is written before the volatile cachedVersion, so a reader that
                    // sees the new version on the unlocked path also sees its value.
                    this.cachedValue = (T) resolved;
                    this.cachedVersion = value;
                }
            }
        }
        return this.cachedValue;
    }

    public final String getFlagName() {
        return this.flagName;
    }

    /**
     * For provider and stored values, returning null sends get on to the next source.
     */
    public abstract T parse(final Object p0);

    static {
        lock = new Object();
        new AtomicReference<>();
        new BindingHelpers();
        commitCount = new AtomicInteger();
    }
}
