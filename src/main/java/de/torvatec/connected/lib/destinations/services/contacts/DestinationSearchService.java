package de.torvatec.connected.lib.destinations.services.contacts;

import de.torvatec.connected.lib.destinations.models.ContactSearchItem;

import io.reactivex.Single;

import java.util.List;

/**
 * A {@link DestinationSearchService} handles searching for external destinations. To obtain a list
 * of all external destinations use {@link #getContacts()}. To filter that list for a specific string
 * use {@link #searchContacts(String, List)}.
 */
public interface DestinationSearchService {

    /**
     * Builds one search item per contact address.
     */
    Single<List<ContactSearchItem>> getContacts();
    /**
     * Filters the given items by the search string. It does not fetch the contacts again.
     */
    Single<List<ContactSearchItem>> searchContacts(final String search, final List<ContactSearchItem> items);
}
