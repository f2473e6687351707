package de.torvatec.connected.lib.legal.viewmodel;

import de.torvatec.connected.lib.legal.models.DeletePersonalDataRequestStatus;
import de.torvatec.connected.lib.legal.models.LegalListItem;
import de.torvatec.connected.lib.routes.EulaScreen;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Drives the legal screen: its list items, selection and the approval of the data deletion,
 * plus the events and screen changes it emits.
 */
public interface LegalViewModel {

    void clear();

    Single<List<LegalListItem>> getItems();

    Observable<DeletePersonalDataRequestStatus> observeEvents();

    Observable<EulaScreen> observeScreenState();

    void approveDataDeletion();

    void selectItem(LegalListItem item);
}
