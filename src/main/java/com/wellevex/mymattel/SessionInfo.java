/*
 * Holds one session's settings and timing values, which can be copied from another instance or
 * written to a Parcel. writeToParcel writes them as numbered fields inside a header. The static
 * CREATOR is the hook Android uses to rebuild an instance from a parcel.
 */
package com.wellevex.mymattel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo extends AbstractParcelable {

  public final AppEvent tertiaryConfig;
  public String packageName;
  public String accessToken;
  public ConfigMode mode;
  public long timestampMillis;
  public boolean enabled;
  public String label;
  public final AppEvent primaryConfig;
  public long durationMillis;
  public AppEvent secondaryConfig;
  public final long expiresAt;

  public static final Parcelable.Creator<SessionInfo> CREATOR = new MultiFieldParcelCreator();

  /**
   * The copy is shallow: strings, mode and config objects are shared with the source, not cloned.
   */
  public SessionInfo(SessionInfo source) {
    packageName = source.packageName;
    accessToken = source.accessToken;
    mode = source.mode;
    timestampMillis = source.timestampMillis;
    enabled = source.enabled;
    label = source.label;
    primaryConfig = source.primaryConfig;
    durationMillis = source.durationMillis;
    secondaryConfig = source.secondaryConfig;
    expiresAt = source.expiresAt;
    tertiaryConfig = source.tertiaryConfig;
  }

  public SessionInfo(String packageName,
                     String accessToken,
                     ConfigMode mode,
                     long timestampMillis,
                     boolean enabled,
                     String label,
                     AppEvent  primaryConfig,
                     long durationMillis,
                     AppEvent  secondaryConfig,
                     long expiresAt,
                     AppEvent  tertiaryConfig) {
    this.packageName = packageName;
    this.accessToken = accessToken;
    this.mode = mode;
    this.timestampMillis = timestampMillis;
    this.enabled = enabled;
    this.label = label;
    this.primaryConfig = primaryConfig;
    this.durationMillis = durationMillis;
    this.secondaryConfig = secondaryConfig;
    this.expiresAt = expiresAt;
    this.tertiaryConfig = tertiaryConfig;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The value returned here is needed by finishHeader, so these two calls must bracket every
    // field write.
    int header = ParcelWriter.beginHeader(dest, 20293);
    // Field ids must stay in step with the reader behind CREATOR, or values will be read into the
    // wrong fields.
    ParcelWriter.writeString(dest, 2, packageName, false);
    ParcelWriter.writeString(dest, 3, accessToken, false);
    ParcelWriter.writeParcelable(dest, 4, mode, flags, false);
    long secondaryDuration = timestampMillis;
    // Longs and the boolean are written inline, as a tag int followed by the value, instead of
    // through a helper.
    dest.writeInt(524293);
    dest.writeLong(secondaryDuration);
    // The boolean is stored as an int: 1 for true and 0 for false.
    int samplingEnabled = enabled ? 1 : 0;
    dest.writeInt(262150);
    dest.writeInt(samplingEnabled);
    ParcelWriter.writeString(dest, 7, label, false);
    ParcelWriter.writeParcelable(dest, 8, primaryConfig, flags, false);
    long primaryDuration = durationMillis;
    dest.writeInt(524297);
    dest.writeLong(primaryDuration);
    ParcelWriter.writeParcelable(dest, 10, secondaryConfig, flags, false);
    long secondaryExpiry = expiresAt;
    dest.writeInt(524299);
    dest.writeLong(secondaryExpiry);
    ParcelWriter.writeParcelable(dest, 12, tertiaryConfig, flags, false);
    // Completes the header after the last field, so the stored end covers everything written
    // above.
    ParcelWriter.finishHeader(dest, header);
  }
}
