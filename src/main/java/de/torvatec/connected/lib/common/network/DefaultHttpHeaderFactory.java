/*
 * Builds the values for HTTP request headers from four injected collaborators: a user agent from
 * the OS release and app details, Bearer and Basic authorization values, a lower-cased locale tag,
 * and a random request id. Methods that use a collaborator query it on every call instead of
 * caching the result, so returned values follow that collaborator's current state.
 */
package de.torvatec.connected.lib.common.network;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.models.oauth.CredentialEncoder;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import java.util.Locale;
import java.util.UUID;

/**
 * Central factory to deliver HTTP header values, depending on the current users app and
 * device situation.
 *
 */
public class DefaultHttpHeaderFactory implements HttpHeaderProvider {

    private ApiLevel osVersionProvider;
    private BaseApplication appInfo;
    private CredentialEncoder oauthCredentials;
    private LocaleProvider userSettings;

    public DefaultHttpHeaderFactory(BaseApplication appInfo,
                                    CredentialEncoder oauthCredentials,
                                    ApiLevel osVersionProvider,
                                    LocaleProvider userSettings) {

        this.appInfo = appInfo;
        this.osVersionProvider = osVersionProvider;
        this.oauthCredentials = oauthCredentials;
        this.userSettings = userSettings;
    }

    @NonNull
    @Override
    public String getUserAgent() {
        String osVersion = osVersionProvider.getVersionRelease();
        final String brandType = appInfo.getBrandType();
        String appVersion = appInfo.getAppVersion();
        String buildType = appInfo.getBuildType();
        // Example: release "13", brand "X", version "1.2" and build type "release" give
        // "Android(13); X; 1.2; release".
        return "Android(" + osVersion + "); " + brandType + "; " + appVersion + "; " + buildType;
    }

    @Override
    @NonNull
    public String getBearerHeader(String bearerToken) {
        return "Bearer " + bearerToken;
    }

    @NonNull
    @Override
    public String getBasicHeader(String username, String password) {
        // The credential encoding is left entirely to the CredentialEncoder; this method only adds
        // the "Basic " scheme prefix.
        return "Basic " + oauthCredentials.encodeCredentials(username, password);
    }

    @Override
    @NonNull
    public String getLocale() {
        // Lower-cases with the device's default locale, so the result can vary with the device
        // language, as with Turkish dotted and dotless i.
        return userSettings.getLocaleVariantTag().toLowerCase(Locale.getDefault());
    }

    @NonNull
    @Override
    public String generateRequestId() {
        // Uses a random version 4 UUID, so each call returns a new 36-character id.
        return UUID.randomUUID().toString();
    }

}
