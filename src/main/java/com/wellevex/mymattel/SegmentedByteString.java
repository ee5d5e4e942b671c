/*
 * Presents the first byteCount bytes of a Buffer2's segment chain as a ByteString without copying
 * them. It keeps each segment's byte array plus a directory of offsets. The first half of
 * directory holds each segment's cumulative end offset in this string, and the second half holds
 * its start position inside its array; lookups binary-search the first half. Several overrides
 * flatten into a ByteString copy first, while getByte, rangeEquals, equals, hashCode and write
 * work on the segments directly.
 */
package com.wellevex.mymattel;

import okio.Segment;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
    public final transient int[] directory;
    public final transient byte[][] segments;

    /**
     * super gets null because the bytes stay in the segments. Each segment used is flagged shared,
     * since its array is now referenced from here too.
     */
    public SegmentedByteString(Buffer2 buffer, int byteCount) {
        super((byte[]) null);
        int offset2;
        int offset = 0;
        ByteUtil.checkOffsetAndCount(buffer.size, 0, (long) byteCount);
        int offset3 = 0;
        Segment s2 = buffer.head;
        int segmentCount = 0;
        // The first pass counts how many segments are needed to cover byteCount. An empty segment
        // inside that range raises AssertionError.
        while (offset3 < byteCount) {
            if (s2.limit != s2.pos) {
                offset3 += s2.limit - s2.pos;
                segmentCount++;
                s2 = s2.next;
            } else {
                throw new AssertionError("s.limit == s.pos");
            }
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[(segmentCount * 2)];
        Segment s3 = buffer.head;
        int segmentCount2 = 0;
        while (offset < byteCount) {
            this.segments[segmentCount2] = s3.data;
            offset = s3.limit - s3.pos + offset;
            // The cumulative end is capped at byteCount, so the last segment may be only partly
            // used. Example: readable sizes 5 and 8 with byteCount 10 give directory {5, 10, pos0,
            // pos1}.
            if (offset > byteCount) {
                offset2 = byteCount;
            } else {
                offset2 = offset;
            }
            this.directory[segmentCount2] = offset2;
            this.directory[this.segments.length + segmentCount2] = s3.pos;
            s3.shared = true;
            segmentCount2++;
            s3 = s3.next;
        }
    }

    /**
     * Copies every byte into a flat ByteString; substring and the string-producing overrides below
     * work through this copy.
     */
    public final ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    @Override
    public String OooO0o() {
        return toByteString().OooO0o();
    }

    @Override
    public String OooOOoo() {
        return toByteString().OooOOoo();
    }

    @Override
    public String OooOooO() {
        return toByteString().OooOooO();
    }

    @Override
    public ByteString OooOoo0() {
        return toByteString().OooOoo0();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public int size() {
        return this.directory[this.segments.length - 1];
    }

    @Override
    public byte getByte(int pos) {
        ByteUtil.checkOffsetAndCount((long) this.directory[this.segments.length - 1], (long) pos, 1);
        int segment = segment(pos);
        // The offset inside the segment is pos minus the previous segment's end, shifted by that
        // segment's start position in its array.
        return this.segments[segment][(pos - (segment == 0 ? 0 : this.directory[segment - 1])) + this.directory[this.segments.length + segment]];
    }

    public final int segment(int pos) {
        // pos + 1 is searched so that a position equal to a segment's end falls into the next
        // segment. A miss returns -(insertion point) - 1, and i ^ -1 recovers the insertion point.
        // Example with ends {5, 10}: pos 4 finds 5 at index 0, while pos 5 misses 6 and lands on
        // index 1.
        int i = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return i >= 0 ? i : i ^ -1;
    }

    @Override
    public byte[] internalArray() {
        return toByteArray();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[this.directory[this.segments.length - 1]];
        int length = this.segments.length;
        int s = 0;
        int p = 0;
        while (s < length) {
            int pos = this.directory[length + s];
            int limit = this.directory[s];
            // limit - p is this segment's byte count, because p holds the previous cumulative end.
            System.arraycopy(this.segments[s], pos, result, p, limit - p);
            s++;
            p = limit;
        }
        return result;
    }

    @Override
    public void write(Buffer2 buffer) {
        int p = 0;
        int i = 0;
        int idx = this.segments.length;
        while (i < idx) {
            int pos = this.directory[idx + i];
            int limit = this.directory[i];
            // Each new Segment views the same array, flagged shared and not owner, so writing
            // copies no bytes.
            Segment segment = new Segment(this.segments[i], pos, pos + (limit - p), true, false);
            // An empty buffer gets a one-segment circular list. Otherwise the segment is pushed
            // after the tail, head.prev.
            if (buffer.head == null) {
                segment.prev = segment;
                segment.next = segment;
                buffer.head = segment;
            } else {
                buffer.head.prev.push(segment);
            }
            i++;
            p = limit;
        }
        buffer.size += (long) p;
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // An out-of-range request returns false instead of throwing.
        if (offset < 0 || offset > size() - byteCount) {
            return false;
        }
        int s = segment(offset);
        while (byteCount > 0) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            // Each step runs to the end of segment s or covers the remaining count, whichever is
            // smaller; the sum reduces to directory[s] - offset.
            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[s] - segmentOffset) - offset);
            if (!other.rangeEquals(otherOffset, this.segments[s], (offset - segmentOffset) + this.directory[this.segments.length + s], stepSize)) {
                return false;
            }
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            s++;
        }
        return true;
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset < 0 || offset > size() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int s = segment(offset);
        while (byteCount > 0) {
            int segmentOffset = s == 0 ? 0 : this.directory[s - 1];
            int stepSize = Math.min(byteCount, segmentOffset + (this.directory[s] - segmentOffset) - offset);
            if (!ByteUtil.rangeEquals(this.segments[s], (offset - segmentOffset) + this.directory[this.segments.length + s], other, otherOffset, stepSize)) {
                return false;
            }
            offset += stepSize;
            otherOffset += stepSize;
            byteCount -= stepSize;
            s++;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Sizes are compared first, so rangeEquals only runs on strings of equal length.
        if (!(o instanceof ByteString) || ((ByteString) o).size() != size() || !rangeEquals(0, (ByteString) o, 0, size())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
        // yet.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = 1;
        int s = 0;
        int p = 0;
        int length = this.segments.length;
        while (s < length) {
            byte[] segment = this.segments[s];
            int pos = this.directory[length + s];
            int limit = this.directory[s];
            int pos2 = pos;
            while (pos2 < (pos + (limit - p))) {
                // Uses the same 31-based fold as over one flat array starting at 1, so segment
                // boundaries don't change the value.
                result2 = (result2 * 31) + segment[pos2];
                pos2++;
            }
            s++;
            p = limit;
        }
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }
}
