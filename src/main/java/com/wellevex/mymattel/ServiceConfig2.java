/*
 * Message type with a level number, a Metadata2 and an Attributes value, sharing one default
 * instance that is created at class load and registered with GeneratedMessage2. dynamicMethod
 * takes a 1-based code and shifts it to 0-based to return an init status, message info, a new
 * instance, a MessageBuilder7 or the default instance, and null for anything else. Static setters
 * store values into a given message. Getters replace unset objects with their types' defaults, and
 * getLevelValue maps the stored number back to a code from 1 to 5.
 */
package com.wellevex.mymattel;

import kotlin.reflect.jvm.internal.impl.km.Attributes;
import java.util.Objects;

public final class ServiceConfig2 extends GeneratedMessage2<ServiceConfig2, MessageBuilder7> implements BindingProvider {
    private static final ServiceConfig2 DEFAULT_INSTANCE;
    private Attributes attributes;
    /**
     * Holds the number converted by setLevel and read back through getLevelValue; it is 0 until
     * set.
     */
    private int level_;
    private Metadata2 metadata;

    static {
        ServiceConfig2 defaultInstance = new ServiceConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(ServiceConfig2.class, defaultInstance);
    }

    public static void setLevel(ServiceConfig2 serviceConfig, int i) {
        // Code 0 is rejected by throwing null, which the JVM raises as a NullPointerException.
        if (i == 0) {
            throw null;
        }
        // Code 5 has no number and is rejected with IllegalArgumentException; any other code is
        // converted through EnumNumbers.toNumber before it is stored.
        if (i != 5) {
            serviceConfig.level_ = EnumNumbers.toNumber(i);
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After the shift, code 1 gives the init status, 3 the message info, 4 a new instance, 5 a
        // builder and 6 the default instance; code 2 and codes above 6 give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            ServiceConfig2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo3(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new ServiceConfig2();
        } else {
            if (i2 == 4) {
                return new MessageBuilder7(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static ServiceConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder7 newBuilder() {
        return (MessageBuilder7) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static ServiceConfig2 getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public final Metadata2 getMetadata() {
        Metadata2 result;
        Metadata2 metadata2 = this.metadata;
        // Unset metadata reads as Metadata2's default instance rather than null.
        if (metadata2 == null) {
            result = Metadata2.getDefaultInstance();
        } else {
            result = metadata2;
        }
        return result;
    }

    public static void setMetadata(ServiceConfig2 serviceConfig, Metadata2 metadata2) {
        // Only the value is null-checked; a null serviceConfig fails with NullPointerException at
        // the field write.
        Objects.requireNonNull(metadata2);
        serviceConfig.metadata = metadata2;
    }

    public final int getLevelValue() {
        // Reverses setLevel's direction: stored numbers 0 to 3 give codes 1 to 4, and any other
        // stored number gives 5, so a stored 7 returns 5.
        switch (this.level_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 5;
        }
    }

    public final Attributes getAttributes() {
        Attributes result;
        Attributes attributes2 = this.attributes;
        // Unset attributes read as the Attributes default instance rather than null.
        if (attributes2 == null) {
            result = Attributes.getDefaultInstance();
        } else {
            result = attributes2;
        }
        return result;
    }

    public static void setAttributes(ServiceConfig2 serviceConfig, Attributes attributes2) {
        // As with setMetadata, only the value is null-checked before it is stored.
        Objects.requireNonNull(attributes2);
        serviceConfig.attributes = attributes2;
    }
}
