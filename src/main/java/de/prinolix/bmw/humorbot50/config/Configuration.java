/*
 * Holds the settings a caller supplies once at construction, in final fields. These are the brand,
 * region and environment enums, a gateway API key header name and value, an instrumentation key, a
 * list of X509 certificates, and a Callbacks object that delivers values by invoking a String
 * listener. Getters return each field as stored, and equals, hashCode and toString cover all eight
 * fields.
 */
package de.prinolix.bmw.humorbot50.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.List;

public final class Configuration {

    private final Brand brand;

    private final Region region;

    private final Environment environment;

    private final String gatewayApiKeyHeader;

    private final String gatewayApiKeyHeaderValue;

    /**
     * The constructor keeps the caller's list reference without copying it, so later changes to
     * that list show through getSslCertificates and alter equals and hashCode.
     */
    private final List<X509Certificate> sslCertificates;

    private final String instrumentationKey;

    /**
     * Callbacks that hand the connected drive country, the user id and a refreshed gateway token
     * to a String listener.
     */
    private final Callbacks dynamic;

    @SuppressWarnings("unchecked")
    public Configuration(Brand brand, Region region, Environment environment, String gatewayApiKeyHeader, String gatewayApiKeyHeaderValue, String instrumentationKey, List<? extends X509Certificate> sslCertificates, Callbacks dynamic) {
        this.brand = brand;
        this.region = region;
        this.environment = environment;
        this.gatewayApiKeyHeader = gatewayApiKeyHeader;
        this.gatewayApiKeyHeaderValue = gatewayApiKeyHeaderValue;
        this.instrumentationKey = instrumentationKey;
        // The cast changes only the static element type; no element is checked at runtime.
        this.sslCertificates = (List<X509Certificate>) sslCertificates;
        this.dynamic = dynamic;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final Environment getEnvironment() {
        return this.environment;
    }

    public final String getGatewayApiKeyHeader() {
        return this.gatewayApiKeyHeader;
    }

    public final String getGatewayApiKeyHeaderValue() {
        return this.gatewayApiKeyHeaderValue;
    }

    public final String getInstrumentationKey() {
        return this.instrumentationKey;
    }

    public final List<X509Certificate> getSslCertificates() {
        return this.sslCertificates;
    }

    public final Callbacks getDynamic() {
        return this.dynamic;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Configuration) {
                Configuration configuration = (Configuration)obj;
                // All eight fields are compared null-safely. dynamic is compared with its own
                // equals, so two configurations that differ only in their Callbacks instance are
                // unequal unless that implementation overrides equals.
                if (Intrinsics.areEqual(this.brand, configuration.brand) && Intrinsics.areEqual(this.region, configuration.region) && Intrinsics.areEqual(this.environment, configuration.environment) && Intrinsics.areEqual(this.gatewayApiKeyHeader, configuration.gatewayApiKeyHeader) && Intrinsics.areEqual(this.gatewayApiKeyHeaderValue, configuration.gatewayApiKeyHeaderValue) && Intrinsics.areEqual(this.instrumentationKey, configuration.instrumentationKey) && Intrinsics.areEqual(this.sslCertificates, configuration.sslCertificates) && Intrinsics.areEqual(this.dynamic, configuration.dynamic)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added to a running total that is then multiplied by
        // 31, and dynamic is added last without a multiply; with every field null the result is 0.
        // Enum hash codes are identity-based, so the value can differ between process runs.
        Brand brand = this.brand;
        int brandhashCode = (brand != null ? brand.hashCode() : 0) * 31;
        Region region = this.region;
        int regionhashCode = ((region != null ? region.hashCode() : 0) + brandhashCode) * 31;
        Environment environment = this.environment;
        regionhashCode = ((environment != null ? environment.hashCode() : 0) + regionhashCode) * 31;
        String text = this.gatewayApiKeyHeader;
        regionhashCode = ((text != null ? text.hashCode() : 0) + regionhashCode) * 31;
        text = this.gatewayApiKeyHeaderValue;
        regionhashCode = ((text != null ? text.hashCode() : 0) + regionhashCode) * 31;
        text = this.instrumentationKey;
        regionhashCode = ((text != null ? text.hashCode() : 0) + regionhashCode) * 31;
        List<X509Certificate> certificates = this.sslCertificates;
        regionhashCode = ((certificates != null ? certificates.hashCode() : 0) + regionhashCode) * 31;
        Callbacks callbacks = this.dynamic;
        return regionhashCode + (callbacks != null ? callbacks.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed as stored, including gatewayApiKeyHeaderValue and
        // instrumentationKey.
        return "Configuration(brand=" + this.brand + ", region=" + this.region + ", environment=" + this.environment + ", gatewayApiKeyHeader=" + this.gatewayApiKeyHeader + ", gatewayApiKeyHeaderValue=" + this.gatewayApiKeyHeaderValue + ", instrumentationKey=" + this.instrumentationKey + ", sslCertificates=" + this.sslCertificates + ", dynamic=" + this.dynamic + ")";
    }

    /**
     * Each method receives a Function1 that takes a String and returns Unit. The interface fixes
     * neither when nor how often the listener is called, so callers cannot assume it has run
     * before the method returns.
     */
    public interface Callbacks {

        void provideConnectedDriveCountry(Function1<? super String, Unit> callback);

        void provideUsid(Function1<? super String, Unit> callback);

        void performGatewayTokenRefresh(Function1<? super String, Unit> callback);
    }

    public enum Brand {
        BMW,
        MINI
    }

    public enum Region {
        CHINA,
        NORTH_AMERICA,
        REST_OF_THE_WORLD
    }

    public enum Environment {
        DAILY,
        DEVELOPMENT,
        INTEGRATION,
        PRODUCTION
    }
}
