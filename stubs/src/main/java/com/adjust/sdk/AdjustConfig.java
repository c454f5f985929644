// Stand-in for the Adjust SDK: its configuration (app token, environment, log level). No network.
package com.adjust.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final String appToken;
    private final String environment;
    @NonNull
    private LogLevel logLevel = LogLevel.INFO;

    /**
     * Context and allowSuppressLogLevel are ignored here, while in the Adjust SDK the flag lets
     * LogLevel.SUPPRESS silence logging.
     */
    public AdjustConfig(@NonNull Context context, @NonNull String appToken, @NonNull String environment,
                        boolean allowSuppressLogLevel) {
        this.appToken = appToken;
        this.environment = environment;
    }

    @NonNull
    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(@NonNull LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdjustConfig{appToken=" + appToken + ", environment=" + environment + ", logLevel=" + logLevel + "}";
    }
}
