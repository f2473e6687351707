/*
 * Builds storage requests by passing the five arguments, in the same order, straight to the
 * request constructor.
 */
package de.torvatec.connected.lib.eula.models.factory;

import de.torvatec.connected.lib.eula.models.TermsAndConditionsStorageRequest;

public class TermsAndConditionsStorageRequestFactoryImpl implements TermsAndConditionsStorageRequestFactory {

    @Override
    public TermsAndConditionsStorageRequest create(String versionAccepted, String timeAccepted,
                                                   String appId, String brandId, String platformId) {
        // Creates a new instance on every call, so two requests never share state.
        return new TermsAndConditionsStorageRequest(versionAccepted, timeAccepted, appId, brandId, platformId);
    }
}
