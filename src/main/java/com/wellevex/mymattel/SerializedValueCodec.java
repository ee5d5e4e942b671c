/*
 * Serves both as an encoder, turning an endpoint into the UTF-8 bytes of its serialized string,
 * and as a supplier of a lazily provided long narrowed to int.
 */
package com.wellevex.mymattel;

import java.nio.charset.Charset;

public final class SerializedValueCodec implements BytesEncoder, Supplier2 {
   public static final SerializedValueCodec instance = new SerializedValueCodec();
   public static final Supplier2 intProvider = new SerializedValueCodec();

   @Override
   public Object getValue() {
      // The cast keeps only the low 32 bits, so values outside the int range wrap.
      return (int)LazyProvider.INSTANCE.get().longValue();
   }

   @Override
   public Object encode(Object value) {
      return BundleSerializer.INSTANCE.serialize((Endpoint)value).getBytes(Charset.forName("UTF-8"));
   }
}
