/*
 * Declares typed read operations for a tagged binary message stream: a tag fetch, one reader per
 * scalar kind, and a matching list reader for each. Nested messages, groups and maps are read with
 * a schema or metadata object plus an extension registry that the caller passes in. The generic
 * methods return or fill whatever type T or K, V the caller fixes.
 */
package com.wellevex.mymattel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface ProtoReader {

    /**
     * This is the only method here without a throws IOException clause, so an implementation
     * cannot report a checked I/O failure from it.
     */
    int readTag();

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readUInt64() throws IOException;

    long readInt64() throws IOException;

    int readInt32() throws IOException;

    long readFixed64() throws IOException;

    int readFixed32() throws IOException;

    boolean readBool() throws IOException;

    String readString() throws IOException;

    String readStringRequireUtf8() throws IOException;

    /**
     * Deprecated; it has the same parameters and return type as readMessage, which callers can use
     * instead.
     */
    @Deprecated
    <T> T readGroup(ch2<T> schema, x40 extensionRegistry) throws IOException;

    <T> T readMessage(ch2<T> schema, x40 extensionRegistry) throws IOException;

    lb readBytes() throws IOException;

    int readUInt32() throws IOException;

    int readEnum() throws IOException;

    int readSFixed32() throws IOException;

    long readSFixed64() throws IOException;

    int readSInt32() throws IOException;

    long readSInt64() throws IOException;

    /**
     * Each list reader returns nothing and receives the caller's list, so results land in that
     * list and the caller owns it and any entries it already holds.
     */
    void readDoubleList(List<Double> target) throws IOException;

    void readFloatList(List<Float> target) throws IOException;

    void readUInt64List(List<Long> target) throws IOException;

    void readInt64List(List<Long> target) throws IOException;

    void readInt32List(List<Integer> target) throws IOException;

    void readFixed64List(List<Long> target) throws IOException;

    void readFixed32List(List<Integer> target) throws IOException;

    void readBoolList(List<Boolean> target) throws IOException;

    void readStringList(List<String> target) throws IOException;

    void readStringListRequireUtf8(List<String> target) throws IOException;

    <T> void readMessageList(
            List<T> target, ch2<T> schema, x40 extensionRegistry)
            throws IOException;

    /**
     * Deprecated; it has the same shape as readMessageList.
     */
    @Deprecated
    <T> void readGroupList(
            List<T> target, ch2<T> schema, x40 extensionRegistry)
            throws IOException;

    void readBytesList(List<lb> target) throws IOException;

    void readUInt32List(List<Integer> target) throws IOException;

    void readEnumList(List<Integer> target) throws IOException;

    void readSFixed32List(List<Integer> target) throws IOException;

    void readSFixed64List(List<Long> target) throws IOException;

    void readSInt32List(List<Integer> target) throws IOException;

    void readSInt64List(List<Long> target) throws IOException;

    <K, V> void readMap(
            Map<K, V> target,
            yi1.OooO00o<K, V> metadata,
            x40 extensionRegistry)
            throws IOException;

    /**
     * Together with readBoolean below, this is part of the contract every implementation must
     * supply, alongside the similarly typed readInt32 and readBool.
     */
    int readVarint32() throws IOException;

    boolean readBoolean() throws IOException;
}
