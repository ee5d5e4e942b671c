/*
 * Per-type operations on a message: creating, merging from bytes or another message, comparing,
 * hashing, sizing, writing and reading through field streams, checking initialization and making
 * it immutable.
 */
package com.wellevex.mymattel;

public interface MessageSchema2<T> {
  void mergeFrom(T message, byte[] data, int position, int limit, TaggedValue registers);
  T newInstance();
  int computeHashCode(T message);
  boolean messagesEqual(T first, T second);
  int getSerializedSize(T message);
  boolean isInitialized(T message);
  void mergeMessage(T target, T source);
  void writeTo(T message, FieldWriter writer);
  void readFrom(T message, FieldReader reader, NativeLoader extensionRegistry);
  void makeImmutable(T message);
}
