package de.torvatec.connected.lib.contacts.services;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Single;

import de.torvatec.connected.lib.contacts.models.Contact;

import java.util.List;

/**
 * Contact loader using the Android contact content provider. Offers a sub list of all contacts,
 * only those with a telephone number. The telephone number is split (delivered) into the original
 * phone number string pattern and a normalized telephone number.
 *
 */

public interface ContactProvider {

    /**
     * Delivers the lists published by loadContacts.
     */
    @NonNull
    Observable<List<Contact>> observeContacts();

    /**
     * Load contacts (synchronous).
     */
    void loadContacts() throws SecurityException;

    /**
     * Search contacts.
     * This is a blocking synchronous call.
     *
     * @param searchTerm to lookup.
     * @return The list of contacts that matches the searchTerm.
     */
    @NonNull
    List<Contact> searchContacts(@NonNull String searchTerm);

    /**
     * Contacts that have a postal address, with at most one entry per equal id, name and address.
     */
    @NonNull
    Single<List<Contact>> getAddressContacts();
}
