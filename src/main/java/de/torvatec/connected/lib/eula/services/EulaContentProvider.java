/*
 * Declares three fetches, one for each document type. Each takes the configuration item that
 * describes the document and emits the document content as a String through an RxJava 2
 * Observable.
 */
package de.torvatec.connected.lib.eula.services;

import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;

import io.reactivex.Observable;

/**
 * Definition of service responsible for fetching the eula content from a remote server.
 */
public interface EulaContentProvider {

    Observable<String> fetchPrivacyPolicy(PrivacyPolicyItem privacyPolicyItem);

    Observable<String> fetchTermsOfUse(TermsOfUseItem termsOfUseItem);

    Observable<String> fetchConnectedDriveTermsOfUse(ConnectedDriveTermsItem connectedDriveTermsItem);
}
