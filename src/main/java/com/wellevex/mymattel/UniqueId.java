/*
 * Builds an uppercase id from the current time, a process-wide counter and the process id,
 * followed by part of a hash of the install id; each new id is also published in the static uuid.
 */
package com.wellevex.mymattel;

import com.google.firebase.crashlytics.internal.common.InstallIdProvider;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueId {

    /**
     * Static, so each new instance overwrites it and it holds the latest value. toString returns
     * the id of its own instance.
     */
    public static String uuid;
    private final String id;
    public static final AtomicLong sequence = new AtomicLong(0);

    public UniqueId(InstallIdProvider idProvider){
        // Layout: bytes 0 to 3 hold whole seconds, 4 to 5 the millisecond remainder, 6 to 7 the
        // sequence and 8 to 9 the pid; a time of 5123 ms gives 00 00 00 05 00 7B first.
        byte[] bytes = new byte[10];
        Date date = new Date();
        long time = date.getTime();
        long epoch = time / 1000;
        long intPart = time%1000;
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) epoch);
        // ByteBuffer starts big-endian, so the bytes are already in that order when written.
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] array = buffer.array();
        bytes[0] = array[0];
        bytes[1] = array[1];
        bytes[2] = array[2];
        bytes[3] = array[3];

        array = toShortBytes(intPart);
        bytes[4] = array[0];
        bytes[5] = array[1];

        array = toShortBytes(sequence.incrementAndGet());
        bytes[6] = array[0];
        bytes[7] = array[1];
        array = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());

        bytes[8] = array[0];
        bytes[9] = array[1];

        String hash = HexUtils.hash(idProvider.getInstallId());
        String encoded = HexUtils.toHex(bytes);
        // The three slices join with no separators, so together they are the first 20 hex
        // characters, followed by the first 12 of the hash; both strings must be at least that
        // long.
        id = String.format(Locale.US,"%s%s%s%s",
                encoded.substring(0,12),
                encoded.substring(12,16),
                encoded.subSequence(16,20),
                hash.substring(0,12))
                .toUpperCase(Locale.US);
        uuid = id;
    }

    public static byte[] toShortBytes(long bytes){
        ByteBuffer buffer = ByteBuffer.allocate(2);
        // Only the low 16 bits survive the cast, so 70000 becomes 0x1170 and the counter wraps
        // every 65536 ids.
        buffer.putShort((short) bytes);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override
    public String toString(){
        return id;
    }
}
