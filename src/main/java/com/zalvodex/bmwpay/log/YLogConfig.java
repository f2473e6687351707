/*
 * Log settings built through the nested Builder. The Builder starts from defaults: a prefix, a
 * .log extension and a folder under Android's external storage root. Each setter overrides one
 * value and returns the builder for chaining. The config class exposes getters only.
 */
package com.zalvodex.bmwpay.log;

import android.os.Environment;

public class YLogConfig {
    private String logPrefix;
    private String logExtension;
    private String logPath;

    /**
     * Copies the builder's values, so changing the builder afterwards does not affect this config.
     */
    public YLogConfig(Builder builder) {
        logPrefix = builder.logPrefix;
        logExtension = builder.logExtension;
        logPath = builder.logPath;
    }
    public String getLogPrefix() {
        return logPrefix;
    }
    public String getLogExtension() {
        return logExtension;
    }
    public String getLogPath() {
        return logPath;
    }

    public static class Builder {
        public String logPrefix = "zalvodex-bmwpay-";
        public String logExtension = ".log";
        /**
         * Evaluated whenever a Builder is created, including the one YLog builds at class load, so
         * Environment is queried at that moment.
         */
        public String logPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zalvodex/logs";

        public Builder() {
        }

        public Builder setLogPrefix(String logPrefix) {
            this.logPrefix = logPrefix;
            return this;
        }

        public Builder setLogExtension(String logExtension) {
            this.logExtension = logExtension;
            return this;
        }

        public Builder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public YLogConfig build() {
            return new YLogConfig(this);
        }
    }
}
