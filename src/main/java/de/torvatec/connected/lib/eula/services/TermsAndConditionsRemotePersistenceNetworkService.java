/*
 * Sends a terms-acceptance record to the authenticated gateway. Each call builds a storage request
 * from the latest server terms and connected-terms versions in EulaStorage, the given acceptance
 * time, a fixed app id, the brand type and the platform id. The request is sent for the current
 * profile's usid. It returns the gateway's RxJava 1 Observable without scheduling it, and leaves
 * threading and subscription to the caller.
 */
package de.torvatec.connected.lib.eula.services;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactory;
import de.torvatec.connected.lib.eula.models.TermsAndConditionsStorageRequest;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;

public class TermsAndConditionsRemotePersistenceNetworkService implements RemoteTermsAndConditionsStore {

    private IGatewayApi gatewayApi;

    private EulaStorage storage;

    private TermsAndConditionsStorageRequestFactory requestFactory;

    private final String platformId;

    private BaseApplication brandInfo;

    private final String applicationName;

    private UserProfile accessTokenProvider;

    public TermsAndConditionsRemotePersistenceNetworkService(
            IGatewayApi gatewayApi,
            EulaStorage storage,
            TermsAndConditionsStorageRequestFactory requestFactory,
            BaseApplication brandInfo,
            UserProfile accessTokenProvider,
            String platformId,
            String applicationName ) {
        this.gatewayApi = gatewayApi;
        this.storage = storage;
        this.requestFactory = requestFactory;
        this.brandInfo = brandInfo;
        this.platformId = platformId;
        this.applicationName = applicationName;
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public rx.Observable<Void> storeAcceptance(String timeAccepted) {
        // The app id is always the literal "Connected", while the brand comes from brandInfo at
        // call time rather than at construction.
        TermsAndConditionsStorageRequest request =
                requestFactory.create(
                        buildVersionString(),
                        timeAccepted,
                        "Connected",
                        brandInfo.getBrandType(),
                        platformId);
        // The usid is read from the profile on each call, so a profile change takes effect on the
        // next acceptance.
        return gatewayApi.setTermsAndConditionsAcceptedVersion(accessTokenProvider.getUsid(), request);
    }

    // "<application name> <terms version> ConnectedDrive <connected terms version>"
    private String buildVersionString() {
        // Reads the latest server versions, not the accepted ones. With application name "App",
        // terms version "4" and connected version "2", this gives "App 4 ConnectedDrive 2". A null
        // version is appended as the text "null".
        return new StringBuilder().append(applicationName).append(" ")
                .append(storage.getLatestServerTermsVersion()).append(" ")
                .append("ConnectedDrive").append(" ")
                .append(storage.getLatestServerConnectedTermsVersion())
                .toString();
    }
}
