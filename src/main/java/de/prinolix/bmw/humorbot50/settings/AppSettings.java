/*
 * Collects the client, device, region, gateway and brand values a web app configuration needs into
 * a snapshot taken in the constructor. The three values that need the configuration's dynamic part
 * are forwarded to callbacks instead. The constructor resolves brand and region through string
 * resources, copies device details and the gateway host, and stores everything in final fields
 * that the getters return unchanged. Only the callback methods touch the configuration after
 * construction, which is why it is the one collaborator kept as a field.
 */
package de.prinolix.bmw.humorbot50.settings;

import android.content.Context;

import de.prinolix.bmw.humorbot50.R;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.config.Configuration.Brand;
import de.prinolix.bmw.humorbot50.android.DeviceInformationProvider;
import de.prinolix.bmw.humorbot50.config2.GatewayUrlProvider;
import de.prinolix.bmw.humorbot50.util.ContextUtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings implements WebAppConfigurationProvider {
    /**
     * Every value is computed once here; after construction nothing re-reads the context, device
     * information or gateway provider, so the getters never see later changes to them. Null
     * arguments are rejected by parameter name before any lookup.
     */
    public AppSettings(GatewayUrlProvider gatewayUrlProvider, DeviceInformationProvider deviceInformationProvider,
            Configuration configuration, Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(gatewayUrlProvider, "gatewayUrlProvider");
        Intrinsics.checkParameterIsNotNull(deviceInformationProvider, "deviceInformationProvider");
        Intrinsics.checkParameterIsNotNull(configuration, "configuration");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.configuration = configuration;
        // The local string is reused for the client OS, the region label and the brand label, so
        // clientOs has to be stored before the region switch overwrites it.
        String string1;
        String string = context.getString(R.string.CLIENT_OS);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.CLIENT_OS)");
        this.clientOs = string;
        // Brand selects which app id resource is used; an unlisted constant reaches the throwing
        // default and aborts construction, and a null brand fails in the switch with a
        // NullPointerException.
        Brand brand = configuration.getBrand();
        switch (brand) {
            case BMW:
                string1 = context.getString(R.string.BMW_APP_ID);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.string.BMW_APP_ID)");
                break;
            case MINI:
                string1 = context.getString(R.string.MINI_APP_ID);
                Intrinsics.checkExpressionValueIsNotNull(string1, "context.getString(R.string.MINI_APP_ID)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.appId = string1;
        this.instrumentationKey = configuration.getInstrumentationKey();
        this.appVersion = ContextUtilsKt.getAppVersionName(context);
        // buildNumber holds the result of the version code helper, so getBuildNumber reports that
        // value.
        this.buildNumber = ContextUtilsKt.getAppVersionCode(context);
        this.deviceModel = deviceInformationProvider.getModel();
        this.oemName = deviceInformationProvider.getManufacturer();
        // toString is taken once here, so later changes to the device information are not seen
        // through getLocale.
        this.locale = deviceInformationProvider.getLocale().toString();
        this.language = deviceInformationProvider.getLanguage();
        this.country = deviceInformationProvider.getCountry();
        // The region is reported as its resource label, not as the enum name; for example CHINA
        // becomes the text of REGION_CHINA.
        Configuration.Region regionType = configuration.getRegion();
        switch (regionType) {
            case NORTH_AMERICA:
                string = context.getString(R.string.REGION_NORTH_AMERICA);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.REGION_NORTH_AMERICA)");
                break;
            case REST_OF_THE_WORLD:
                string = context.getString(R.string.REGION_REST_OF_THE_WORLD);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026REGION_REST_OF_THE_WORLD)");
                break;
            case CHINA:
                string = context.getString(R.string.REGION_CHINA);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.REGION_CHINA)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.region = string;
        // The bare host without a protocol prefix is stored here, unlike the secure form the legal
        // page addresses use.
        this.gatewayHost = gatewayUrlProvider.getDomainName();
        this.gatewayApiHeaderKey = configuration.getGatewayApiKeyHeader();
        this.gatewayApiHeaderValue = configuration.getGatewayApiKeyHeaderValue();
        // The brand is fetched a second time and mapped to its display label; for example MINI
        // gives the text of BRAND_MINI.
        Brand brandForLabel = configuration.getBrand();
        switch (brandForLabel) {
            case BMW:
                string = context.getString(R.string.BRAND_BMW);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.BRAND_BMW)");
                break;
            case MINI:
                string = context.getString(R.string.BRAND_MINI);
                Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.BRAND_MINI)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.brandName = string;
    }

    /**
     * Kept only for the callback methods below, which query its dynamic part on each call.
     */
    private final Configuration configuration;

    @Override
    public String getClientOs() {
        return clientOs;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getInstrumentationKey() {
        return instrumentationKey;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getBuildNumber() {
        return buildNumber;
    }

    @Override
    public String getDeviceModel() {
        return deviceModel;
    }

    @Override
    public String getOemName() {
        return oemName;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getGatewayDomainName() {
        return gatewayHost;
    }

    @Override
    public String getGatewayApiHeaderKey() {
        return gatewayApiHeaderKey;
    }

    @Override
    public String getGatewayApiHeaderValue() {
        return gatewayApiHeaderValue;
    }

    @Override
    public String getBrand() {
        return brandName;
    }

    /**
     * These fields are filled once by the constructor and never change; each getter above returns
     * one of them directly.
     */
    private final String clientOs;
    private final String appId;
    private final String instrumentationKey;
    private final String appVersion;
    private final String buildNumber;
    private final String deviceModel;
    private final String oemName;
    private final String locale;
    private final String language;
    private final String country;
    private final String region;
    private final String gatewayHost;
    private final String gatewayApiHeaderKey;
    private final String gatewayApiHeaderValue;
    private final String brandName;

    /**
     * These three ask the configuration's dynamic part, which answers through the callback. The
     * getters above keep their constructor values whatever the callbacks report.
     */
    @Override
    public void getConnectedDriveCountry(Function1<? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Forwards the callback unchanged; whether and when it is invoked depends on the dynamic
        // configuration, and no answer is cached here.
        this.configuration.getDynamic().provideConnectedDriveCountry(callback);
    }

    @Override
    public void getUserId(Function1<? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.configuration.getDynamic().provideUsid(callback);
    }

    @Override
    public void getGatewayToken(Function1<? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // Each call asks for a gateway token refresh rather than returning a stored token; the
        // callback receives whatever the dynamic part delivers.
        this.configuration.getDynamic().performGatewayTokenRefresh(callback);
    }
}
