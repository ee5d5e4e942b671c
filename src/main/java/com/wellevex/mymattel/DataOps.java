/*
 * Bundles several small callbacks in one class, and the opcode chooses the behavior only inside
 * apply. Opcode 1 queries transport contexts from a database and passes the cursor to mapCursor
 * with the opcode-3 instance, which turns rows into element keys. Opcode 2 reads a single long
 * from a cursor, and every other opcode encodes a record to bytes. provide reports the app's
 * minSdkVersion from a Context, the same for every instance.
 */
package com.wellevex.mymattel;

import com.google.android.datatransport.runtime.util.PriorityMapping;
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DataOps implements CursorRowMapping.DatabaseCallback, ComponentFactories.StringProvider, Continuation, BytesEncoder, ValueObserver, ResultCallback5 {
    /**
     * Shared instances, one per opcode; apply distinguishes only 1, 2 and 3, so the last five
     * constants all reach the encoding branch.
     */
    public static final DataOps APP_MIN_SDK = new DataOps(1);
    public static final DataOps FIRST_LONG = new DataOps(2);
    public static final DataOps TRANSPORT_CONTEXTS = new DataOps(3);
    public static final DataOps EVENT_LIST = new DataOps(4);
    public static final DataOps SERIALIZE = new DataOps(5);
    public static final DataOps COUNT_ROWS = new DataOps(6);
    public static final DataOps COUNT_EVENTS = new DataOps(7);
    public static final DataOps DELETE_EVENTS = new DataOps(8);
    public final int opcode;

    public DataOps(int i) {
        this.opcode = i;
    }

    @Override // com.wellevex.mymattel.ResultCallback5
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
        }
    }

    @Override
    public final String provide(Object obj) {
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        int i2 = Build.VERSION.SDK_INT;
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a missing
        // ApplicationInfo both yield an empty string.
        return (applicationInfo == null || i2 < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 1: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                RowEncoding encoding = CursorRowMapping.DEFAULT_ENCODING;
                // The join keeps only contexts referenced by at least one event, and distinct
                // collapses the repeats caused by several events on one context. The column order
                // matches the indices read in case 3.
                return (List) CursorRowMapping.mapCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TRANSPORT_CONTEXTS);
            }
            case 2: {
                Cursor cursor2 = (Cursor) obj;
                RowEncoding encoding = CursorRowMapping.DEFAULT_ENCODING;
                // An empty cursor yields 0 rather than failing.
                return cursor2.moveToNext() ? cursor2.getLong(0) : 0L;
            }
            case 3: {
                Cursor cursor = (Cursor) obj;
                RowEncoding encoding = CursorRowMapping.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    ElementKey.Builder builder = ElementKey.builder();
                    builder.setBackendName(cursor.getString(1));
                    // Column 0, the _id, is never read; column 2 is the stored integer priority,
                    // mapped back to a priority value.
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String string2 = cursor.getString(3);
                    // Extras are stored as Base64 text with default flags; a NULL column leaves
                    // extras null instead of an empty array.
                    byte[] extras = string2 == null ? null : Base64.decode(string2, 0);
                    // The cast assumes ElementKey.builder returns the implementation builder,
                    // because extras is set directly on its field.
                    ElementKeyImpl.Builder implBuilder = (ElementKeyImpl.Builder) builder;
                    implBuilder.extras = extras;
                    arrayList.add(implBuilder.build());
                }
                return arrayList;
            }
            default: {
                EncodableRecord record = (EncodableRecord) obj;
                RecordEncoder encoder = TypeRegistry.REGISTRY;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(record, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                // An IOException during encoding is swallowed, so the result holds whatever bytes
                // were written before it.
                return byteArrayOutputStream.toByteArray();
            }
        }
    }

    @Override
    public final Object continueWith(Task fs) {
        Object value = TaskDefaults.EMPTY_RESULT;
        return 403;
    }

    @Override
    public final void consume(Object obj) {
        Void value = (Void) obj;
        int i = BaseFormActivity.NO_FLAG;
    }

}
