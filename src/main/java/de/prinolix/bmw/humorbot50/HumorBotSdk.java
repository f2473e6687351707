/*
 * Keeps the SDK's process-wide state in static fields behind one shared instance: initialize
 * stores the configuration and then initializes the component holder, and setListener records a
 * log sink. initialize must run first, because getConfiguration throws while no configuration is
 * set, and setListener calls it for its debug message.
 */
package de.prinolix.bmw.humorbot50;

import android.content.Context;

import de.prinolix.bmw.humorbot50.di.ComponentHolder;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.log.LogSink;
import de.prinolix.bmw.humorbot50.log.LogKt;
import kotlin.jvm.internal.Intrinsics;

public final class HumorBotSdk {

    public static final HumorBotSdk INSTANCE = new HumorBotSdk();

    /**
     * Copies the static field into a local, then throws an uninitialized-property exception from
     * the Kotlin runtime when it is still null.
     */
    public Configuration getConfiguration() {
        Configuration localConfig = configuration;
        if (localConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
        }
        return localConfig;
    }

    public static Configuration configuration;

    private static LogSink listener;

    private HumorBotSdk() {

    }

    /**
     * Both arguments are checked for null and the call throws on either. It returns this so calls
     * can be chained. A second call replaces the stored configuration and runs
     * ComponentHolder.init again.
     */
    @SuppressWarnings("unused")
    public final HumorBotSdk initialize(Context context, Configuration configuration) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        HumorBotSdk.configuration = configuration;

        // init components
        ComponentHolder.INSTANCE.init(context);
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public LogSink getListener() {
        return listener;
    }

    @SuppressWarnings("unused")
    public void setListener(LogSink listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        HumorBotSdk.listener = listener;

        // Calls getConfiguration three times, so this throws when initialize has not run yet, even
        // though the sink has already been stored.
        LogKt.debug("Init with configuration: " + getConfiguration().getBrand() + " - " + getConfiguration().getRegion() + " - " + getConfiguration().getEnvironment());
    }

}
