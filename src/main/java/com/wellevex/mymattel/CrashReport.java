/*
 * Immutable report value holding an SDK version, an app id, a platform code, an installation id,
 * build and display versions, and an optional session and native payload. To change a report,
 * createBuilder copies every field into a Builder, callers set new values, and build checks each
 * required field before making a new CrashReport. equals, hashCode and toString all cover the same
 * eight fields.
 */
package com.wellevex.mymattel;

public final class CrashReport extends Endpoint {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final Endpoint.Session session;
    public final Endpoint.NdkPayload ndkPayload;

    /**
     * Stores values without checks. The six strings must be non-null because equals and hashCode
     * call methods on them directly, while session and ndkPayload may be null.
     */
    public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, Endpoint.Session session, Endpoint.NdkPayload ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }

    @Override
    public final String getBuildVersion() {
        return this.buildVersion;
    }

    @Override
    public final String getDisplayVersion() {
        return this.displayVersion;
    }

    @Override
    public final String getGmpAppId() {
        return this.gmpAppId;
    }

    @Override
    public final String getInstallationUuid() {
        return this.installationUuid;
    }

    @Override
    public final int getPlatform() {
        return this.platform;
    }

    @Override
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through the Endpoint getters, so another Endpoint implementation holding the
        // same values also counts as equal.
        if (obj instanceof Endpoint) {
            Endpoint endpoint = (Endpoint) obj;
            if (this.sdkVersion.equals(endpoint.getSdkVersion()) && this.gmpAppId.equals(endpoint.getGmpAppId()) && this.platform == endpoint.getPlatform() && this.installationUuid.equals(endpoint.getInstallationUuid()) && this.buildVersion.equals(endpoint.getBuildVersion()) && this.displayVersion.equals(endpoint.getDisplayVersion())) {
                Endpoint.Session session = this.session;
                // Session and payload are compared null-safely: two nulls match, and null never
                // matches a non-null value.
                if (session == null ? endpoint.getSession() == null : session.equals(endpoint.getSession())) {
                    Endpoint.NdkPayload ndkPayload = this.ndkPayload;
                    Endpoint.NdkPayload ndkPayload2 = endpoint.getNdkPayload();
                    if (ndkPayload == null ? ndkPayload2 == null : ndkPayload.equals(ndkPayload2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as (h ^ fieldHash) * 1000003, with int overflow wrapping.
        // Because the fields are the same as in equals, equal reports get equal hashes.
        int hashCode = (((((((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        Endpoint.Session session = this.session;
        // A null session or payload contributes 0 to the hash.
        int hashCode2 = (hashCode ^ (session == null ? 0 : session.hashCode())) * 1000003;
        Endpoint.NdkPayload ndkPayload = this.ndkPayload;
        return hashCode2 ^ (ndkPayload != null ? ndkPayload.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Endpoint.Builder createBuilder() {
        // Returns a Builder preloaded with this report's fields, so a copy with a few changes can
        // be built without touching this instance.
        return new Builder(this);
    }

    @Override
    public final Endpoint.NdkPayload getNdkPayload() {
        return this.ndkPayload;
    }

    @Override
    public final Endpoint.Session getSession() {
        return this.session;
    }

    /**
     * Mutable counterpart of CrashReport. platform is an Integer so that null can mean unset.
     */
    public static final class Builder extends Endpoint.Builder {
        public String sdkVersion;
        public String gmpAppId;
        public Integer platform;
        public String installationUuid;
        public String buildVersion;
        public String displayVersion;
        public Endpoint.Session session;
        public Endpoint.NdkPayload ndkPayload;

        public Builder() {
        }

        /**
         * The argument is cast to CrashReport, so any other Endpoint implementation throws
         * ClassCastException here.
         */
        public Builder(Endpoint endpoint) {
            this.sdkVersion = ((CrashReport) endpoint).sdkVersion;
            this.gmpAppId = ((CrashReport) endpoint).gmpAppId;
            this.platform = ((CrashReport) endpoint).platform;
            this.installationUuid = ((CrashReport) endpoint).installationUuid;
            this.buildVersion = ((CrashReport) endpoint).buildVersion;
            this.displayVersion = ((CrashReport) endpoint).displayVersion;
            this.session = ((CrashReport) endpoint).session;
            this.ndkPayload = ((CrashReport) endpoint).ndkPayload;
        }

        @Override
        public final Endpoint build() {
            // Collects the name of each unset required field, each prefixed with a space. For
            // example, if gmpAppId and platform are null, the result is " gmpAppId platform" and
            // the exception reads "Missing required properties: gmpAppId platform". session and
            // ndkPayload are optional and may stay null.
            String missing = this.sdkVersion == null ? " sdkVersion" : "";
            if (this.gmpAppId == null) {
                missing = StringUtils.concat(missing, " gmpAppId");
            }
            if (this.platform == null) {
                missing = StringUtils.concat(missing, " platform");
            }
            if (this.installationUuid == null) {
                missing = StringUtils.concat(missing, " installationUuid");
            }
            if (this.buildVersion == null) {
                missing = StringUtils.concat(missing, " buildVersion");
            }
            if (this.displayVersion == null) {
                missing = StringUtils.concat(missing, " displayVersion");
            }
            if (missing.isEmpty()) {
                return new CrashReport(this.sdkVersion, this.gmpAppId, this.platform.intValue(), this.installationUuid, this.buildVersion, this.displayVersion, this.session, this.ndkPayload);
            }
            throw new IllegalStateException(StringUtils.concat("Missing required properties:", missing));
        }

    }
}
