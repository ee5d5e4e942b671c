/*
 * Converts between a JSON array and an AtomicLongArray, delegating each element to a Number
 * adapter: reading narrows every element with longValue, and writing hands each long back to that
 * adapter in index order.
 */
package com.wellevex.mymattel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicLongArrayAdapter extends JsonTypeAdapter<AtomicLongArray> {

   public final JsonTypeAdapter<Number> elementAdapter;

   @Override
   public AtomicLongArray read(JsonInput reader) {
      // Elements are buffered first because the array length is only known once the closing
      // bracket is reached; an empty JSON array yields a length-0 result.
      ArrayList<Long> list = new ArrayList<>();
      reader.beginArray();
      while (reader.hasNext()) {
         list.add(this.elementAdapter.read(reader).longValue());
      }
      reader.endArray();
      int length = list.size();
      AtomicLongArray array = new AtomicLongArray(length);
      for (int i = 0; i < length; ++i) {
         array.set(i, list.get(i));
      }
      return array;
   }

   @Override
   public void write(JsonOutput writer, AtomicLongArray value) {
      writer.beginArray();
      for (int i = 0, length = value.length(); i < length; ++i) {
         this.elementAdapter.write(writer, value.get(i));
      }
      writer.endArray();
   }

    public AtomicLongArrayAdapter(JsonTypeAdapter elementAdapter) {
        super();
        this.elementAdapter = elementAdapter;
    }
}
