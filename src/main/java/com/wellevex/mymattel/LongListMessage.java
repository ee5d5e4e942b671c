/*
 * Protobuf-lite message with an optional int field, whose presence is bit 0 of bitField0_, and a
 * repeated long field. Writes go through static methods that take the message. The generated
 * runtime reaches construction, builders and the default instance through dynamicMethod.
 */
package com.wellevex.mymattel;

import java.util.List;

public final class LongListMessage extends GeneratedMessageLite<LongListMessage, MessageBuilder3> implements BaseConfig {
   private int bitField0_;
   private int value_;
   private LongSource values_ = LongArrayList.EMPTY;
   private static final LongListMessage DEFAULT_INSTANCE;

   public static MessageBuilder3 newBuilder() {
      return (MessageBuilder3) LongListMessage.DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public Object dynamicMethod(int method, Object arg0, Object arg1) {
      // Subtracting one makes the runtime's codes zero-based: codes 1, 3, 4, 5 and 6 are handled,
      // and code 2 or any other code returns null.
      switch (method - 1) {
      case 0:
         // Always reports the message as initialized, with no field check.
         return (byte) 1;
      case 2:
         return new RawMessageInfo2(LongListMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
         return new LongListMessage();
      case 4:
         return new MessageBuilder3(null);
      case 5:
         return LongListMessage.DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final boolean hasValue() {
      // Turns true only after setValue; an unset value still reads as 0.
      return (this.bitField0_ & 1) != 0;
   }

   public final int getValue() {
      return this.value_;
   }

   public final List<Long> getValuesList() {
      return this.values_;
   }

   public final int getValuesCount() {
      return ((LongArrayList) this.values_).size();
   }

   public final long getValueAt(int index) {
      LongArrayList list = (LongArrayList) this.values_;
      list.ensureIndexInRange(index);
      return list.array[index];
   }

   public static final void setValue(LongListMessage message, int value) {
      // Setting bit 0 marks the field present, so hasValue is true even for a value of 0.
      message.bitField0_ |= 1;
      message.value_ = value;
   }

   public static final void addAllValues(LongListMessage message, Iterable values) {
      LongSource current = message.values_;
      // copy the list before writing if it is still the shared immutable one
      if (!((AbstractMutableBooleanList) current).isMutable) {
         message.values_ = GeneratedMessageLite.mutableCopyOf(current);
      }

      Internal.addAll(values, message.values_);
   }

   public static final LongListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      LongListMessage instance = new LongListMessage();
      // Registered at class load, so newBuilder and getDefaultInstance both use this one instance.
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(LongListMessage.class, instance);
   }
}
