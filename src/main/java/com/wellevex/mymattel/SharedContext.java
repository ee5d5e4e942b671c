/*
 * Gathers several unrelated helpers in one class. Static utilities store and read parcelables in a
 * nested map_state bundle, copy map-related state between bundles and check for the main thread.
 * Instances also act as a JSON reader for thread records, a clock-backed value supplier and a
 * type-system context whose overrides mostly forward to TypeSystemOps.INSTANCE or
 * TypeSystemUtils.INSTANCE, passing this object as the context. The class has three separate
 * static instances and no instance fields, so all three behave alike.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public class SharedContext implements SelectionListener, JsonAdapters.RecordReader, TypeSystemOps, ValueSupplier3 {
    public static final SharedContext INSTANCE = new SharedContext();
    /**
     * Positions in this array act as indexes, so adding or reordering entries changes which
     * attribute each index names.
     */
    public static final int[] ATTRIBUTE_IDS = {
            R.attr.direction,
            R.attr.dotColor,
            R.attr.dotWidth,
            R.attr.drawDot,
            R.attr.enableProgressAnimation,
            R.attr.fillBackground,
            R.attr.formattingPattern,
            R.attr.gradientEndColor,
            R.attr.gradientType,
            R.attr.indicatorDirectionCircular,
            R.attr.indicatorInset,
            R.attr.indicatorSize,
            R.attr.progressBackgroundColor,
            R.attr.progressBackgroundStrokeWidth,
            R.attr.progressCap,
            R.attr.progressColor,
            R.attr.progressStrokeWidth,
            R.attr.startAngle,
            R.attr.textColor,
            R.attr.textSize
    };

    public static final SharedContext DEFAULT_INSTANCE = new SharedContext();

    public static final ValueSupplier3 SHARED_INSTANCE = new SharedContext();

    /**
     * The class loader is set on both bundles so the parcelable can be unmarshalled. The nested
     * map_state bundle is created when absent and is put back every time, so a newly created
     * bundle is stored under that key.
     */
    public static void putParcelableInMapState(Bundle outState, String key, Parcelable value) {
        ClassLoader classLoader = SharedContext.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        outState.setClassLoader(classLoader);

        Bundle mapState = outState.getBundle("map_state");
        if (mapState == null) {
            mapState = new Bundle();
        }

        mapState.setClassLoader(classLoader);
        mapState.putParcelable(key, value);
        outState.putBundle("map_state", mapState);
    }

    /**
     * Returns null when outState has no map_state bundle; otherwise returns whatever getParcelable
     * finds under the key, which may also be null.
     */
    public static Parcelable getParcelableFromMapState(Bundle outState, String key) {
        ClassLoader classLoader = SharedContext.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        outState.setClassLoader(classLoader);

        Bundle mapState = outState.getBundle("map_state");
        if (mapState == null) {
            return null;
        }

        mapState.setClassLoader(classLoader);
        return mapState.getParcelable(key);
    }

    @Override
    public Object get() {
        FlagKey<Long> flagKey = TimeKeys.ATTRIBUTE_IDS_KEY;
        // Supplies the current time from the shared clock provider.
        return ClockProvider.INSTANCE.get().getTime();
    }

    @Override
    public SimpleTypeRef createType(SettingsMarker settingsMarker) {
        return TypeSystemUtils.INSTANCE.createTypeArgument(this, settingsMarker);
    }

    @Override
    public Object readJsonRecord(JsonReader jsonReader) throws IOException {
        EncoderFactory gsonBuilder = JsonAdapters.ENCODER_FACTORY;
        // Reads one JSON object, accepting its fields in any order and skipping unknown keys;
        // name, importance and frames are all required.
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        FrameList frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            Objects.requireNonNull(key);
            switch (key) {
                case "name":
                    name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    break;
                case "importance":
                    // A repeated key overwrites the value read earlier, so the last occurrence
                    // wins.
                    importance = jsonReader.nextInt();
                    break;
                case "frames":
                    frames = JsonAdapters.readArray(jsonReader, DebugLogger.INSTANCE);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing fields are listed in a fixed order. For example, an object holding only name
        // yields "Missing required properties: importance frames".
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = StringConcat.concat(missing, " importance");
        }
        if (frames == null) {
            missing = StringConcat.concat(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }

        // The fourth constructor argument is always null here.
        return new ThreadRecord(name, importance, frames, null);
    }

    @Override
    public MarkerInterface4 asSimpleType(SettingsMarker type) {
        Intrinsics.checkNotNullParameter(type, "receiver");
        return TypeSystemUtils.INSTANCE.getTypeConstructor(this, type);
    }

    @Override
    public boolean isClassType(SettingsMarker type) {
        Intrinsics.checkNotNullParameter(type, "receiver");
        return TypeSystemUtils.INSTANCE.isDenotable(this, type);
    }

    @Override
    public boolean isEqualTypeConstructors(MarkerInterface4 c1, MarkerInterface4 c2) {
        Intrinsics.checkNotNullParameter(c1, "c1");
        Intrinsics.checkNotNullParameter(c2, "c2");
        // Both arguments must be TypeConstructor instances. c1 is checked first, so when both fail
        // the message names c1. Supported constructors are compared with null-safe equals.
        if (!(c1 instanceof TypeConstructor)) {
            String note = MessageFormatter.format(c1, StringBuilders.concatOther("ClassicTypeSystemContext couldn't handle: ", c1, ", "));
            throw new IllegalArgumentException(note.toString());
        } else if (!(c2 instanceof TypeConstructor)) {
            String note = MessageFormatter.format(c2, StringBuilders.concatOther("ClassicTypeSystemContext couldn't handle: ", c2, ", "));
            throw new IllegalArgumentException(note.toString());
        } else {
            return Intrinsics.areEqual(c1, c2);
        }
    }

    /**
     * On a thread without a Looper, myLooper returns null, which never equals the main looper, so
     * the result is false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Copies from outState into inState. MapOptions, StreetViewPanoramaOptions and camera go
     * through the nested map_state bundle and are written only if non-null. position and the
     * low-bit ambient flag are copied as top-level values, and only when the key is present.
     * Nothing happens when either bundle is null.
     */
    public static void copyMapOptions(Bundle outState, Bundle inState) {
        if (outState != null && inState != null) {
            Parcelable mapOptions = getParcelableFromMapState(outState, "MapOptions");
            if (mapOptions != null) {
                putParcelableInMapState(inState, "MapOptions", mapOptions);
            }

            Parcelable streetViewOptions = getParcelableFromMapState(outState, "StreetViewPanoramaOptions");
            if (streetViewOptions != null) {
                putParcelableInMapState(inState, "StreetViewPanoramaOptions", streetViewOptions);
            }

            Parcelable camera = getParcelableFromMapState(outState, "camera");
            if (camera != null) {
                putParcelableInMapState(inState, "camera", camera);
            }

            if (outState.containsKey("position")) {
                inState.putString("position", outState.getString("position"));
            }

            if (outState.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                // containsKey has already confirmed the key exists, so the default of false
                // applies only when the stored value is not a boolean.
                inState.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", outState.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            }

        }
    }

    @Override
    public SimpleTypeRef getCapturedType(NavigationTarget simpleTypeMarker) {
        // Forwards to makeNullable; this override and the delegating ones below all pass this
        // object as the type-system context.
        return TypeSystemOps.INSTANCE.makeNullable(this, simpleTypeMarker);
    }

    @Override
    public SimpleTypeRef getLowerBound(SettingsMarker rangeComponentType) {
        return TypeSystemOps.INSTANCE.getLowerBound(this, rangeComponentType);
    }

    @Override
    public NavigationTarget getUpperBound(SettingsMarker rangeComponentType) {
        return TypeSystemOps.INSTANCE.getUpperBound(this, rangeComponentType);
    }

    @Override
    public SimpleTypeRef getUpperBoundIfFlexible(NavigationTarget simpleTypeMarker) {
        return TypeSystemOps.INSTANCE.getUpperBoundIfFlexible(this, simpleTypeMarker);
    }

    @Override
    public SettingsMarker getRepresentativeUpperBound(Marker8 rangeComponentContextMarker) {
        return TypeSystemOps.INSTANCE.getRepresentativeUpperBound(this, rangeComponentContextMarker);
    }

    @Override
    public SimpleTypeRef withNullability(SimpleTypeRef typeConstructorMarker, boolean isNullable) {
        return TypeSystemOps.INSTANCE.withNullability(this, typeConstructorMarker, isNullable);
    }

    @Override
    public void addBoundAnnotations(SelectionSubject bridge) {
    }

    @Override
    public MarkerInterface4 getTypeConstructor(SimpleTypeRef capturedTypeMarker) {
        return TypeSystemOps.INSTANCE.getTypeConstructor(this, capturedTypeMarker);
    }

    @Override
    public Marker6 getTypeArgument(MarkerInterface4 typeConstructorMarker, int index) {
        return TypeSystemOps.INSTANCE.getTypeArgument(this, typeConstructorMarker, index);
    }

    @Override
    public int getArgumentsCount(SettingsMarker receiver) {
        return TypeSystemOps.INSTANCE.getArgumentsCount(this, receiver);
    }

    @Override
    public SettingsMarker getSubtypeOf(SettingsMarker receiver) {
        return TypeSystemOps.INSTANCE.getSubtypeOf(this, receiver);
    }

    @Override
    public boolean isNothing(SimpleTypeRef simpleTypeMarker) {
        return TypeSystemOps.INSTANCE.isNothing(this, simpleTypeMarker);
    }

    @Override
    public boolean areEqualTypes(SimpleTypeRef first, SimpleTypeRef second) {
        return TypeSystemOps.INSTANCE.areEqualTypes(this, first, second);
    }

    @Override
    public void removeAnnotations(SelectionSubject annotationMarker) {
        // The only effect is a call to activate on the given subject.
        annotationMarker.activate();
    }

    @Override
    public Marker6 getArgument(MarkerInterface4 receiver) {
        return TypeSystemOps.INSTANCE.getArgument(this, receiver);
    }

    @Override
    public boolean isStubType(SettingsMarker receiver) {
        return TypeSystemOps.INSTANCE.isStubType(this, receiver);
    }

    @Override
    public SettingsMarker getTypeSubstitution(SettingsMarker p0) {
        return TypeSystemOps.INSTANCE.getTypeSubstitution(this, p0);
    }

    @Override
    public SettingsMarker createSimpleType(Marker6 typeConstructor) {
        return TypeSystemOps.INSTANCE.createSimpleType(this, typeConstructor);
    }

    @Override
    public boolean isFlexible(SimpleTypeRef type) {
        return TypeSystemOps.INSTANCE.isFlexible(this, type);
    }

    @Override
    public Marker8 getCapturedTypeProjection(SettingsMarker p0, int p1) {
        return TypeSystemOps.INSTANCE.getCapturedTypeProjection(this, p0, p1);
    }

    @Override
    public boolean isIntersection(Marker8 intersectionType) {
        return TypeSystemOps.INSTANCE.isIntersection(this, intersectionType);
    }

    @Override
    public int getParameterCount(Marker8 receiver) {
        return TypeSystemOps.INSTANCE.getParameterCount(this, receiver);
    }

    @Override
    public TypeParameterRef getTypeParameter(SimpleTypeRef p0) {
        return TypeSystemOps.INSTANCE.getTypeParameter(this, p0);
    }

    @Override
    public boolean isUnitType(MarkerInterface4 constructor) {
        return TypeSystemOps.INSTANCE.isUnitType(this, constructor);
    }

    /**
     * Not an override: forwards, with the extra ContentItem argument, to TypeSystemOps.
     */
    public boolean isNotNullType(SettingsMarker receiver, ContentItem the) {
        return TypeSystemOps.INSTANCE.isNotNullType(this, receiver, the);
    }
}
