/*
 * Message type holding two doubles, latitude and longitude, on top of LiteMessage. When the class
 * loads, the static block registers a shared default instance. The base class then calls
 * dynamicMethod to get, per requested operation, a new instance, a builder, that default, field
 * layout data or a parser created on first use.
 */
package com.wellevex.mymattel;

public final class GeoPoint3 extends LiteMessage<GeoPoint3, GeoPoint3.GeoPointBuilder> implements StateHolder2 {
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double latitude_;
    private double longitude_;
    private static final GeoPoint3 DEFAULT_INSTANCE = new GeoPoint3();
    private static volatile MessageParser<GeoPoint3> PARSER;

    static {
        LiteMessage.registerDefaultInstance(GeoPoint3.class, DEFAULT_INSTANCE);
    }

    @Override // com.wellevex.mymattel.LiteMessage
    public final Object dynamicMethod(LiteMessage.Operation methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the two declared fields by name, in field-number order (latitude 1,
                // longitude 2).
                return new FieldLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"latitude_", "longitude_"});
            case 3:
                return new GeoPoint3();
            case 4:
                return new GeoPointBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile PARSER is read once into a local.
                // Only if it is still null does the thread lock the class and check again, so
                // racing threads create and store at most one parser.
                MessageParser<GeoPoint3> parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPoint3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GeoPoint3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeoPoint3 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    public static final class GeoPointBuilder extends LiteMessage.GeneratedBuilder<GeoPoint3, GeoPointBuilder> implements StateHolder2 {
        /**
         * The argument is ignored; every builder starts from the shared default instance.
         */
        public GeoPointBuilder(Object obj) {
            super(GeoPoint3.getDefaultInstance());
        }
    }
}
