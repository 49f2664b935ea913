/*
 * Built only through Builder, whose public fields hold the defaults: 10 s connect, 60 s response,
 * HTTPS, backup host allowed and one retry. build copies them into final fields, so later changes
 * to a builder leave built configurations as they are.
 */
package upload;

import zone.Zone;

/**
 * Upload settings: timeouts in seconds, scheme, retries and the zone the files go to.
 */
public class UploadConfiguration {
    public final int connectTimeout;
    public final int responseTimeout;
    public final boolean useHttps;
    public final boolean allowBackupHost;
    public final int retryCount;
    public final Zone zone;

    private UploadConfiguration(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
        this.useHttps = builder.useHttps;
        this.allowBackupHost = builder.allowBackupHost;
        this.retryCount = builder.retryCount;
        // With a null zone, Zone.DEFAULT_ZONE is used, so readers such as UploadManager use zone
        // without a null check.
        this.zone = builder.zone == null ? Zone.DEFAULT_ZONE : builder.zone;
    }

    public static class Builder {
        public int connectTimeout = 10;
        public int responseTimeout = 60;
        public boolean useHttps = true;
        public boolean allowBackupHost = true;
        /**
         * Retries come on top of the first attempt.
         */
        public int retryCount = 1;
        public Zone zone;

        public UploadConfiguration build() {
            return new UploadConfiguration(this);
        }
    }
}
