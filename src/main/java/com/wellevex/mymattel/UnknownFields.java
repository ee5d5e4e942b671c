/*
 * Stores fields in protobuf wire format as parallel arrays: each int in types packs a field number
 * above a three-bit wire type, and objects holds the value at the same index. addField appends
 * entries while the instance is mutable. getSerializedSize computes the encoded length and caches
 * it, and writeTo emits the entries through a FieldWriter in insertion order. Groups nest another
 * UnknownFields, so both size and write recurse into them.
 */
package com.wellevex.mymattel;

import java.util.Arrays;

public final class UnknownFields {
    /**
     * Shared empty instance. Its print flag is false, so addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);
    public int count;
    /**
     * A value of -1 means not yet computed. getSerializedSize stores its result here and returns
     * it on later calls.
     */
    public int memoizedSerializedSize;
    public Object[] objects;
    /**
     * Gates addField: when false, the instance is read-only.
     */
    public boolean print;
    public int[] types;

    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.types[i3];
            // Splitting the tag: for tag 10, the field number is 10 >>> 3 = 1 and the wire type is
            // 10 & 7 = 2, which is length-delimited.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 != 0) {
                // Wire type 1 is a fixed 64-bit value, always 8 bytes after the tag. The cast only
                // checks the stored type.
                if (i6 == 1) {
                    ((Long) this.objects[i3]).longValue();
                    i2 += CodedOutput.uint32Size(i5 << 3) + 8;
                } else if (i6 == 2) {
                    ByteSequence byteSequence = (ByteSequence) this.objects[i3];
                    int tagSize = CodedOutput.uint32Size(i5 << 3);
                    int size = byteSequence.size();
                    // A length-delimited entry is the tag, then a varint length, then the bytes.
                    // For example, a 5-byte sequence under field 1 costs 1 + 1 + 5 = 7.
                    i2 = CodedOutput.uint32Size(size) + size + tagSize + i2;
                } else if (i6 != 3) {
                    // Wire type 5 is a fixed 32-bit value, 4 bytes after the tag. Wire types 4, 6
                    // and 7 reach the throw.
                    if (i6 == 5) {
                        ((Integer) this.objects[i3]).intValue();
                        i2 += CodedOutput.uint32Size(i5 << 3) + 4;
                    } else {
                        int marker = InvalidDataException.marker;
                        WireTypeException wireTypeException = new WireTypeException();
                        throw new IllegalStateException(wireTypeException);
                    }
                } else {
                    // a group is framed by a start tag and an end tag
                    int groupTagSize = CodedOutput.tagSize(i5);
                    i2 += groupTagSize + groupTagSize + ((UnknownFields) this.objects[i3]).getSerializedSize();
                }
            } else {
                // For a varint, the encoded length depends on the value's magnitude, as computed
                // by uint64Size.
                long longValue = (Long) this.objects[i3];
                int tagSize = CodedOutput.uint32Size(i5 << 3);
                i2 = CodedOutput.uint64Size(longValue) + tagSize + i2;
            }
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public final void writeTo(FieldWriter fieldWriter) {
        for (int i = 0; i < this.count; i++) {
            int i2 = this.types[i];
            Object obj = this.objects[i];
            int i3 = i2 >>> 3;
            int i4 = i2 & 7;
            if (i4 == 0) {
                long longValue = (Long) obj;
                fieldWriter.output.writeUInt64(i3, longValue);
            } else if (i4 == 1) {
                long longValue = (Long) obj;
                fieldWriter.output.writeFixed64(i3, longValue);
            } else if (i4 == 2) {
                fieldWriter.output.writeBytes(i3, (ByteSequence) obj);
            } else if (i4 == 3) {
                // A group is written between a start tag (wire type 3) and an end tag (wire type
                // 4) for the same field number, with the nested fields in between.
                fieldWriter.output.writeTag(i3, 3);
                ((UnknownFields) obj).writeTo(fieldWriter);
                fieldWriter.output.writeTag(i3, 4);
            } else if (i4 == 5) {
                int intValue = (Integer) obj;
                fieldWriter.output.writeFixed32(i3, intValue);
            } else {
                int marker = InvalidDataException.marker;
                WireTypeException wireTypeException = new WireTypeException();
                throw new RuntimeException(wireTypeException);
            }
        }
    }

    public UnknownFields() {
        // Starts mutable, with room for 8 entries.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFields(int i, int[] iArr, Object[] objArr, boolean z) {
        this.memoizedSerializedSize = -1;
        this.count = i;
        this.types = iArr;
        this.objects = objArr;
        this.print = z;
    }

    public static UnknownFields newInstance() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final void addField(int i, Object obj) {
        if (this.print) {
            int i2 = this.count;
            int[] iArr = this.types;
            if (i2 == iArr.length) {
                // Growth rule: below 4 entries add 8, otherwise add half the count. A full default
                // array of 8 grows to 12, then to 18.
                int i3 = i2 + (i2 < 4 ? 8 : i2 >> 1);
                this.types = Arrays.copyOf(iArr, i3);
                this.objects = Arrays.copyOf(this.objects, i3);
            }
            int[] iArr2 = this.types;
            int i4 = this.count;
            iArr2[i4] = i;
            this.objects[i4] = obj;
            this.count = i4 + 1;
            return;
        }
        throw new UnsupportedOperationException();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof UnknownFields)) {
            UnknownFields unknownFields = (UnknownFields) obj;
            int i = this.count;
            // Instances are equal only with the same count and, index by index, identical tags and
            // equal values. Order matters, and slots beyond count are ignored.
            if (i == unknownFields.count) {
                int[] iArr = this.types;
                int[] iArr2 = unknownFields.types;
                for (int i2 = 0; i2 < i; i2++) {
                    if (iArr[i2] != iArr2[i2]) {
                        return false;
                    }
                }
                Object[] objArr = this.objects;
                Object[] objArr2 = unknownFields.objects;
                int i3 = this.count;
                for (int i4 = 0; i4 < i3; i4++) {
                    if (!objArr[i4].equals(objArr2[i4])) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = this.count;
        int[] iArr = this.types;
        int i2 = 17;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        // 527 is 17 * 31, so the count is folded into a seed of 17. The tag hash and the value
        // hash are then combined in turn with factor 31.
        int i5 = ((i + 527) * 31) + i3;
        Object[] objArr = this.objects;
        int i6 = this.count;
        for (int i7 = 0; i7 < i6; i7++) {
            i2 = (i2 * 31) + objArr[i7].hashCode();
        }
        return (i5 * 31) + i2;
    }
}
