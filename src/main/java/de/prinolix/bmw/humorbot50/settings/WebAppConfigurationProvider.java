package de.prinolix.bmw.humorbot50.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The values the web app asks for over the bridge. The last three are asked of the host and
 * answered through the callback.
 */
public interface WebAppConfigurationProvider {

    String getAppId();

    String getAppVersion();

    String getBuildNumber();

    String getClientOs();

    String getDeviceModel();

    String getInstrumentationKey();

    String getLanguage();

    String getLocale();

    String getCountry();

    String getRegion();

    String getOemName();

    String getGatewayDomainName();

    String getGatewayApiHeaderKey();

    String getGatewayApiHeaderValue();

    String getBrand();

    void getConnectedDriveCountry(Function1<? super String, Unit> callback);

    void getUserId(Function1<? super String, Unit> callback);

    void getGatewayToken(Function1<? super String, Unit> callback);
}
