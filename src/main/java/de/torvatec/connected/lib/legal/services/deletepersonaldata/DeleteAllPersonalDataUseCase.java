/*
 * Defines a request to delete all of a user's personal data as a Completable.
 */
package de.torvatec.connected.lib.legal.services.deletepersonaldata;

import io.reactivex.Completable;

public interface DeleteAllPersonalDataUseCase {
    Completable deleteAllPersonalData();
}
