/*
 * Handles one value at a time against a target given at construction, and type chooses both the
 * target's cast and the action. Type 0 adds a Long to a sequence-number buffer. Types 1 and 2 add
 * column 0 of a cursor row to a list, as a decoded path or as a raw string. Type 3 rewrites a
 * stored target's canonical id, and any other type adds a document key to a collector.
 */
package com.wellevex.mymattel;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class RowConsumer implements ValueConsumer {
   public final int type;
   public final Object target;

   public RowConsumer(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      int cid;
      switch(this.type) {
         case 0: {
            ((GarbageCollector.SequenceNumberBuffer)this.target).add((Long)value);
            return;
         }
         case 1: {
            ((ArrayList)this.target).add(PathCodec.decodePath(((Cursor)value).getString(0)));
            return;
         }
         case 2: {
            ((List)this.target).add(((Cursor)value).getString(0));
            return;
         }
         case 3: {
            SchemaMigration schema = (SchemaMigration)this.target;
            // The row must hold the target id in column 0 and the encoded target proto in column
            // 1.
            Cursor cursor = (Cursor)value;
            cid = cursor.getInt(0);
            byte[] blob = cursor.getBlob(1);

            try {
               // lets the checked decode exception be caught below
               if (false) {
                  throw (ProtoParseException) null;
               }
               Target targetProto = Target.parseFrom(blob);
               String canonicalId = schema.serializer.decodeTarget(targetProto).target.getCanonicalId();
               schema.db.execSQL("UPDATE targets SET canonical_id  = ? WHERE target_id = ?", new Object[]{canonicalId, cid});
               return;
            } catch (ProtoParseException e) {
               // A blob that fails to parse aborts the migration, and the message carries the
               // target id.
               ListUtils.fail("Failed to decode Query data for target %s", cid);
               throw null;
            }
         }
         default: {
            SQLiteTargetStore.DocumentKeyCollector collector = (SQLiteTargetStore.DocumentKeyCollector)this.target;
            StringPath path = PathCodec.decodePath(((Cursor)value).getString(0));
            DocumentKey key = new DocumentKey(path);
            // The collector's set is replaced with one built on the map that insert returns; the
            // key maps to null because only the keys are used.
            collector.documentKeys = new SortedKeySet<>(collector.documentKeys.map.insert(key, null));
         }
      }
   }
}
