/*
 * Implements several callback interfaces in one class, with the int kind choosing behaviour only
 * when reading a cursor. Five shared instances, kinds 0 to 4, are built once at class load. As a
 * string provider it names the device form factor from system features. As a cursor callback, kind
 * 0 reports whether a query returned rows, and every other kind reads column 0 of the next row as
 * a Long.
 */
package com.wellevex.mymattel;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

// Each instance serves one callback role, selected by its kind.
public final class DeviceFeatureChecker implements CursorRowMapping.DatabaseCallback, ComponentFactories.StringProvider, io, SuccessListener {
   public static final DeviceFeatureChecker DEVICE_TYPE;
   public static final DeviceFeatureChecker ERROR_LOG;
   public static final DeviceFeatureChecker EXISTS_CHECK;
   public static final DeviceFeatureChecker FIRST_ROW_ID;
   public static final DeviceFeatureChecker NOOP;
   public final int kind;

   static {
      EXISTS_CHECK = new DeviceFeatureChecker(0);
      FIRST_ROW_ID = new DeviceFeatureChecker(1);
      ERROR_LOG = new DeviceFeatureChecker(2);
      DEVICE_TYPE = new DeviceFeatureChecker(3);
      NOOP = new DeviceFeatureChecker(4);
   }

   public DeviceFeatureChecker(int kind) {
      this.kind = kind;
   }

   @Override
   public String provide(Object target) {
      Context context = (Context)target;
      int sdkVersion = Build.VERSION.SDK_INT;
      int typeCode;
      // Checks run in this order and the first match wins, so a device reporting both television
      // and watch features yields "tv". Automotive is tested only on API 23 and above, and
      // embedded only on API 26 and above; with no match the result is the empty string.
      if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
         typeCode = 1;
      } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
         typeCode = 3;
      } else if (sdkVersion >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
         typeCode = 2;
      } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
         typeCode = 4;
      } else {
         typeCode = 0;
      }

      String deviceType;
      switch (typeCode) {
         case 1:
            deviceType = "tv";
            break;
         case 2:
            deviceType = "auto";
            break;
         case 3:
            deviceType = "watch";
            break;
         case 4:
            deviceType = "embedded";
            break;
         default:
            deviceType = "";
            break;
      }

      return deviceType;
   }

   @Override
   public Object readCursor(Object row) {
      int kind = this.kind;
      boolean exists = false;
      switch (kind) {
         case 0: {
            Cursor cursor = (Cursor)row;
            PayloadEncoding encoding = CursorRowMapping.DEFAULT_ENCODING;
            // Returns a Boolean: true for any non-empty cursor, false for zero rows.
            return cursor.getCount() > 0 ? true : exists;
         }
         default: {
            Cursor cursor = (Cursor)row;
            PayloadEncoding encoding = CursorRowMapping.DEFAULT_ENCODING;
            // Advances the cursor one row, so on a fresh cursor this reads column 0 of the first
            // row; an exhausted cursor gives null.
            return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
         }
      }
   }

   @Override
   public Object continueWith(fs2 task) {
      Object placeholder = SharedInstances.PLACEHOLDER;
      // Ignores the task and always yields -1, boxed to Integer.
      return -1;
   }

   @Override
   public void onError(Exception error) {
      int code = FailureCodes.DEFAULT_CODE;
   }
}
