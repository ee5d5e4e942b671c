/*
 * Message type holding an int flags field and a StringMessage settings field on top of
 * GeneratedMessage. One shared default instance is created and registered at class load, and
 * parseFrom, newBuilder and dynamicMethod all hand out or build from it. Fields are changed
 * through static helpers that take the target instance.
 */
package com.wellevex.mymattel;

import java.util.Objects;

public final class KeyFormat extends GeneratedMessage<KeyFormat,OptionsBuilder2>
implements MessageLite2
{
   private int flags;
   private StringMessage settings;
   public static KeyFormat getDefaultInstance() {
      return defaultInstance;
   }

   public final int getFlags() {
      return flags;
   }

   public final StringMessage getSettings() {
      StringMessage result;
      // An unset settings field reads as StringMessage's default instance, so this getter never
      // returns null.
      result = settings == null ? StringMessage.defaultInstance() : settings;
      return result;
   }

   public KeyFormat() {
   }


   public static void clearFlags(KeyFormat instance) {
      instance.flags = 0;
   }

   public static void setSettings(KeyFormat instance, StringMessage value) {
      Objects.requireNonNull(value);
      instance.settings = value;
   }

   public static KeyFormat parseFrom(ByteString2 contents, ExtensionFilter
   extensionRegistry)
   {
      return
      GeneratedMessage.parseFrom(
         defaultInstance
         , contents
         , extensionRegistry
      );
   }

   public static OptionsBuilder2 newBuilder() {
      return (OptionsBuilder2) defaultInstance.newBuilderForType();
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke_, Object arg0, Object arg1) {
      // The requested code is shifted down by one, so code 1 selects case 0 and code 6 selects
      // case 5; any code outside 1 to 6 falls to default and returns null.
      switch(methodToInvoke_ - 1) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            String info;
            Object[] objects;
            objects = new Object[] {"","",};
            info = "";
            return new MessageSchemaInfo(defaultInstance, info, objects);
         case 3:
            return new KeyFormat();
         case 4:
            return new OptionsBuilder2(null);
         case 5:
            return defaultInstance;
         default:
            return null;
      }

   }

   private static final KeyFormat defaultInstance = new KeyFormat();

   static {
      GeneratedMessage.registerDefaultInstance
         (KeyFormat.class
            , defaultInstance
         );
   }

}
