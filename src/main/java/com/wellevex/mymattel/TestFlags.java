/*
 * Provides typed test configuration values for the measurement package. Five static flags, with
 * defaults of false, -3.0, -2, -1 and "---", are created once in the class initializer, and each
 * read method returns the current value of one of them.
 */
package com.wellevex.mymattel;

public final class TestFlags implements ConfigValues {
    public static final PhenotypeFlag<Boolean> booleanFlag;
    public static final PhenotypeFlag<Double> doubleFlag;
    public static final PhenotypeFlag<Long> intFlag;
    public static final PhenotypeFlag<Long> longFlag;
    public static final PhenotypeFlag<String> stringFlag;

    static {
        // All five flags share one factory bound to the measurement package's config URI.
        FlagFactory factory = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement"));
        booleanFlag = factory.createBoolean("measurement.test.boolean_flag", false);
        // Unlike the others, the double flag is built by a DoubleFlagValue wrapper around the
        // factory rather than by a factory method.
        doubleFlag = new DoubleFlagValue(factory, Double.valueOf(-3.0d));
        // int_flag is stored as a Long, like long_flag.
        intFlag = factory.createLong("measurement.test.int_flag", -2L);
        longFlag = factory.createLong("measurement.test.long_flag", -1L);
        stringFlag = factory.createString("measurement.test.string_flag", "---");
    }

    @Override // com.wellevex.mymattel.ConfigValues
    public final boolean readBoolean() {
        return booleanFlag.get().booleanValue();
    }

    @Override // com.wellevex.mymattel.ConfigValues
    public final double readDouble() {
        return doubleFlag.get().doubleValue();
    }

    @Override // com.wellevex.mymattel.ConfigValues
    public final long readLong() {
        // readLong returns the int_flag value, while readTimestamp returns long_flag.
        return intFlag.get().longValue();
    }

    @Override // com.wellevex.mymattel.ConfigValues
    public final String readString() {
        return stringFlag.get();
    }

    @Override // com.wellevex.mymattel.ConfigValues
    public final long readTimestamp() {
        return longFlag.get().longValue();
    }
}
