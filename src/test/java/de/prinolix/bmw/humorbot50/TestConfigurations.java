/*
 * Builds a Configuration with fixed gateway keys and host callbacks that answer from the static
 * fields below, initializes the SDK singleton with it, and collects the SDK's log events in
 * events. Tests change country, usid or token to steer what the page is told, and read events
 * afterwards. These fields are static and shared, so a test that changes one must restore it.
 */
package de.prinolix.bmw.humorbot50;

import android.content.Context;

import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.log.LogEvent;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the SDK up the way the app's start does, with host callbacks that answer given values. */
public final class TestConfigurations {

    /**
     * Cleared on each initialize, so it holds only the events from the latest setup.
     */
    public static final List<LogEvent> events = new ArrayList<>();

    public static String country = "DE";
    public static String usid = "user-1";
    public static String token = "token-1";

    private TestConfigurations() {
    }

    public static Configuration initialize(Context context, Configuration.Brand brand) {
        return initialize(context, brand, Collections.<X509Certificate>emptyList());
    }

    public static Configuration initialize(Context context, Configuration.Brand brand, List<X509Certificate> certificates) {
        Configuration configuration = new Configuration(brand, Configuration.Region.REST_OF_THE_WORLD,
                Configuration.Environment.PRODUCTION, "x-api-key", "key-value", "insight-key",
                certificates, new Configuration.Callbacks() {
            // Each callback reads its field when it is invoked, not at setup, so a field changed
            // after initialize still reaches the next request.
            @Override
            public void provideConnectedDriveCountry(Function1<? super String, Unit> callback) {
                callback.invoke(country);
            }

            @Override
            public void provideUsid(Function1<? super String, Unit> callback) {
                callback.invoke(usid);
            }

            @Override
            public void performGatewayTokenRefresh(Function1<? super String, Unit> callback) {
                callback.invoke(token);
            }
        });
        events.clear();
        HumorBotSdk.INSTANCE.initialize(context, configuration).setListener(events::add);
        return configuration;
    }
}
