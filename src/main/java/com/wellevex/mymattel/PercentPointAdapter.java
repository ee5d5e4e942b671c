/*
 * Reads two JSON numbers as percentages of a scale into a ScaleFactor, and supplies an int default
 * taken from LazyProvider.
 */
package com.wellevex.mymattel;

public class PercentPointAdapter implements FloatValueFactory, ValueSupplier3 {
    public static final PercentPointAdapter INSTANCE = new PercentPointAdapter();
    public static final ValueSupplier3 INSTANCE_INT = new PercentPointAdapter();

    @Override
    public Object create(JsonReader2 jsonReader, float f) throws HttpStatusException {
        boolean z = true;
        // When peekToken returns 1, the reads are enclosed in beginArray/endArray. Values after
        // the first two are skipped.
        if (jsonReader.peekToken() != 1) {
            z = false;
        }
        if (z) {
            jsonReader.beginArray();
        }
        float nextDouble = (float) jsonReader.nextDouble();
        float nextDouble2 = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (z) {
            jsonReader.endArray();
        }
        // Example: [50, 25] with f = 2 gives ScaleFactor(1.0, 0.5).
        return new ScaleFactor((nextDouble / 100.0f) * f, (nextDouble2 / 100.0f) * f);
    }

    @Override
    public Object getDefaultValue() {
        Key<Long> key = Constants2.DEFAULT_TIME_KEY;
        return (int) LazyProvider.INSTANCE.get().getLongValue();
    }
}
