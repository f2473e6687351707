/*
 * Declares how a storage request is built from the five acceptance values, so the network service
 * can take that construction step as a dependency.
 */
package de.torvatec.connected.lib.eula.models.factory;

import de.torvatec.connected.lib.eula.models.TermsAndConditionsStorageRequest;

public interface TermsAndConditionsStorageRequestFactory {

    TermsAndConditionsStorageRequest create(String versionAccepted, String timeAccepted,
                                            String appId, String brandId, String platformId);
}
