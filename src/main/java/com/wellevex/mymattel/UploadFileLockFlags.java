/*
 * Registers two measurement upload flags under the measurement package's config URI when the class
 * loads. isEnabled reports the boolean flag, which defaults to false.
 */
package com.wellevex.mymattel;

public final class UploadFileLockFlags implements ServiceMetadata {

  public static final ConfigFlag<Boolean> fileLockStateCheck;

  static {
    FlagFactory flags = new FlagFactory(ConfigUri.forPackage("com.google.android.gms.measurement"));
    fileLockStateCheck = flags.booleanFlag("measurement.upload.file_lock_state_check", false);
    flags.longFlag("measurement.id.upload.file_lock_state_check", 0L);
  }

  @Override
  public final boolean isEnabled() {
    return fileLockStateCheck.get().booleanValue();
  }
}
