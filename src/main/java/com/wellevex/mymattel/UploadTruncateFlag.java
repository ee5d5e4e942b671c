/*
 * Exposes one boolean flag from the measurement package's config, with a default of false.
 * isEnabled reads its current value on every call.
 */
package com.wellevex.mymattel;

public final class UploadTruncateFlag implements UploadFlagSource {
    public static final PhenotypeFlag<Boolean> uploadTruncateFixFlag = new FlagFactory(ConfigUri.fromPackage("com.google.android.gms.measurement"))
            .getBoolean("measurement.upload.file_truncate_fix", false);

    @Override
    public final boolean isEnabled() {
        return uploadTruncateFixFlag.get().booleanValue();
    }
}
