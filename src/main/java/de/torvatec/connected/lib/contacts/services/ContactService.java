/*
 * Reads contacts from the Android contacts provider through a ContentResolver and turns rows into
 * Contact objects. loadContacts checks the read-contacts permission, queries phone rows with the
 * helper's projection, and pushes the resulting list into a behavior relay. observeContacts
 * exposes that relay, so a new subscriber gets the latest list at once. searchContacts walks
 * contacts that have a phone number, keeps those with an email address equal to the search term,
 * and emits one Contact per stored number using per-contact sub-queries. getAddressContacts defers
 * a postal-address query into a Single and removes duplicates by id, name and address through
 * ContactWrapper.
 */
package de.torvatec.connected.lib.contacts.services;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.exceptions.ContactsCursorException;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.Observable;
import io.reactivex.Single;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contact loader using the Android contact content provider. Offers a sub list of all contacts,
 * only those with a telephone number. The telephone number is split (delivered) into the original
 * phone number string pattern and a normalized telephone number.
 *
 */

public class ContactService implements ContactProvider {

    /**
     * Logger fetched by the name "console" rather than by class; only getAddressContacts writes to
     * it.
     */
    private static final Logger LOG = LoggerFactory.getLogger("console");

    private final PermissionsApi permissionChecker;

    private final ContentResolver contentResolver;

    private final ContactQueryHelper contactsHelper;

    /**
     * Holds the most recent list published by loadContacts. It starts without a value, so
     * observers receive nothing until the first successful load, and each load replaces the whole
     * list rather than merging into it.
     */
    private final BehaviorRelay<List<Contact>> contactsSubject = BehaviorRelay.create();

    public ContactService(PermissionsApi permissionChecker, ContactQueryHelper contactsHelper,
                          ContentResolver contentResolver) {
        this.permissionChecker = permissionChecker;
        this.contactsHelper = contactsHelper;
        this.contentResolver = contentResolver;
    }

    @NonNull
    @Override
    public Observable<List<Contact>> observeContacts() {
        // The relay is returned directly as the Observable. Because it is a relay it never emits
        // an error or completion, so a failed load reaches only the caller of loadContacts, as an
        // exception.
        return contactsSubject;
    }

    /**
     * Load contacts (synchronous).
     */
    @Override
    public void loadContacts() throws SecurityException {

        // The permission is read once per call, so a grant that arrives later takes effect only on
        // the next loadContacts.
        final boolean isContactReadPermissionGranted = permissionChecker.contactsPermission().getValue();

        if (!isContactReadPermissionGranted) {
            // Thrown before any query, so the relay keeps its previous list. The exception is
            // unchecked, so the compiler will not force callers to handle it.
            throw new SecurityException("No permission to read contacts.");
        }

        List<Contact> contacts = new ArrayList<>();
        String[] projection = contactsHelper.getPhoneProjection();

        Cursor cursor = null;
        try {
            // The phone table has one row per phone entry, not per contact, so a contact with
            // three numbers yields three rows and three Contact objects. Rows come sorted by
            // display name and only for contacts flagged as having a phone number.
            cursor = contentResolver
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, ContactsContract.Contacts.HAS_PHONE_NUMBER + ">0",
                            null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Phone._ID is the id of the phone data row, not of the aggregated contact.
                    // Two numbers of one contact therefore get different ids here, while
                    // searchContacts uses the contact id.
                    String id = contactsHelper.getString(cursor, ContactsContract.CommonDataKinds.Phone._ID);
                    String displayName = contactsHelper.getString(cursor, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    // Rows without an id or a display name are dropped silently.
                    if (id == null || id.isEmpty() || displayName == null || displayName.isEmpty()) {
                        continue;
                    }
                    String number = contactsHelper.getString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String normalizedNumber = contactsHelper.getString(cursor, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);
                    String phoneLabel = contactsHelper.getTypeLabel(cursor);

                    // A row is kept if either number form exists, and the other form may stay null
                    // in the Contact. searchContacts, by contrast, falls back from the normalized
                    // number to the raw number.
                    if (number != null || normalizedNumber != null) {
                        // The remaining text fields are null and the address type is NONE, because
                        // only phone columns were queried.
                        Contact contact = new Contact(id, displayName, number, normalizedNumber, null, null, null, phoneLabel, Contact.AddressType.NONE);
                        contacts.add(contact);
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even when a column read throws. The list is
            // published only after a complete loop, so a failure leaves observers on the old list.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        // The relay delivers on the calling thread, so subscribers run synchronously inside this
        // call unless they switch schedulers.
        contactsSubject.accept(contacts);
    }

    @NonNull
    @Override
    public List<Contact> searchContacts(@NonNull String searchTerm) {
        searchTerm = searchTerm.toLowerCase(Locale.getDefault());


        List<Contact> contacts = new ArrayList<>();

        // Columns are read by position below: index 0 is the id and index 1 is the display name.
        // Reordering this array changes what those reads return.
        String[] phoneContactsProjection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};
        // Queries the aggregated contacts table, one row per contact, so each id is a contact id
        // that the per-contact email and phone sub-queries can bind.
        Cursor phoneContactsCursor = contentResolver
                .query(ContactsContract.Contacts.CONTENT_URI, phoneContactsProjection, ContactsContract.Contacts.HAS_PHONE_NUMBER + ">0",
                        null, null);

        if (phoneContactsCursor != null) {

            try {
                while (phoneContactsCursor.moveToNext()) {
                    String id = phoneContactsCursor.getString(0);
                    String displayName = phoneContactsCursor.getString(1);
                    if (id == null || id.isEmpty() || displayName == null || displayName.isEmpty()) {
                        continue;
                    }
                    // Each candidate contact costs one email query, and a match costs one more
                    // phone query. A search therefore runs roughly one query per contact that has
                    // a phone number.
                    List<String> emails = getEmails(id, contentResolver);
                    if (emails.isEmpty()) {
                        continue;
                    }

                    if (!emails.contains(searchTerm)) {
                        continue;
                    }
                    // Every kept number of a matching contact becomes its own Contact carrying the
                    // search term, so one match can add several entries. If no number survives the
                    // filter, the contact adds nothing.
                    List<PhoneDetails> phoneDetails = getPhoneNumbers(id, contentResolver);
                    for (PhoneDetails details : phoneDetails) {
                        contacts.add(new Contact(id, displayName, details.number, details.normalizedNumber, searchTerm, null, null, details.type,
                                Contact.AddressType.NONE));
                    }
                }
            } finally {
                // The cursor was null-checked on entry, so only its closed state is tested here.
                if (!phoneContactsCursor.isClosed()) {
                    phoneContactsCursor.close();
                }
            }
        }
        return contacts;
    }

    @NonNull
    @Override
    public Single<List<Contact>> getAddressContacts() {
        // fromCallable defers the query until subscription and runs it again for each subscriber.
        // An exception thrown inside reaches subscribers as an error instead of propagating to the
        // caller.
        return Single.fromCallable(new Callable<List<Contact>>() {
            @Override
            public List<Contact> call() throws Exception {

                // Selection and arguments come from the helper; with PhoneContactsHelper they
                // restrict rows to the postal-address mime type.
                Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, contactsHelper.getAddressProjection(),
                        contactsHelper.getAddressSelection(), contactsHelper.getAddressSelectionArgs(), null);

                if (cursor == null) {
                    LOG.error("ContactsCursor is null.");
                    // A null cursor surfaces as the Single's error, whereas the other loaders
                    // return an empty result.
                    throw new ContactsCursorException("ContactsCursor is null. Contacts query exited with an error.");
                }
                // The set of ContactWrapper collapses rows whose contact id, name and formatted
                // address are all equal, such as the same address stored twice for one contact.
                // HashSet iteration order is unspecified, so the returned list has no defined
                // order.
                Set<ContactWrapper> contacts = new HashSet<>();

                // Column indexes are resolved once before the loop. getColumnIndex returns -1 for
                // a column absent from the projection.
                int contactIdCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID);
                int contactDNameCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME);
                int contactAddressCol = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);

                while (cursor.moveToNext()) {
                    String id = cursor.getString(contactIdCol);
                    String displayName = cursor.getString(contactDNameCol);
                    String address = cursor.getString(contactAddressCol);
                    if (id == null || id.isEmpty() || displayName == null || displayName.isEmpty()) {
                        continue;
                    }
                    if (address == null || address.isEmpty()) {
                        continue;
                    }

                    // The value read is the LABEL column, the custom label of the address entry,
                    // and it fills the Contact's postal-code position.
                    String postalCode = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.LABEL));
                    int addressType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));

                    // For example, "Main St 1\n12345 Town" becomes "Main St 1, 12345 Town".
                    address = address.replace("\n", ", "); // Contact provider provides the address in multiline format. Need to make a single line address.

                    Contact.AddressType type = Contact.AddressType.requestCorrespondingAddressType(addressType);

                    Contact contact = new Contact(id, displayName, null, null, null, address,
                            postalCode, null, type);
                    contacts.add(new ContactWrapper(contact));
                }
                cursor.close();

                // convert ContactWrapper to Contact.
                List<Contact> returnContacts = new ArrayList<>();
                // Unwrapping drops the wrapper's equality rule; the returned Contacts keep
                // whatever equality Contact itself defines.
                for (ContactWrapper contactWrap : contacts) {
                    returnContacts.add(contactWrap.getContact());
                }
                LOG.debug("Found " + returnContacts.size() + " contacts with address fields.");
                return returnContacts;
            }
        });
    }

    /**
     * Collects the phone entries of one contact. The contact id is bound as a selection argument
     * rather than concatenated into the clause.
     */
    @NonNull
    private List<PhoneDetails> getPhoneNumbers(@NonNull String id, @NonNull ContentResolver contentResolver) {
        List<PhoneDetails> numbers = new ArrayList<>();
        Cursor phoneDetailsCursor = contentResolver
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                                ContactsContract.CommonDataKinds.Phone.TYPE},
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
        if (phoneDetailsCursor != null) {

            try {
                while (phoneDetailsCursor.moveToNext()) {
                    // Positions 0 to 2 follow the projection order: number, normalized number,
                    // type.
                    String number = phoneDetailsCursor.getString(0);
                    String normalizedNumber = phoneDetailsCursor.getString(1);
                    String type = phoneDetailsCursor.getString(2);
                    // Entries with no raw number are skipped, even if a normalized form exists.
                    if (StringExtensionsKt.isNullOrEmpty(number)) {
                        continue;
                    }
                    PhoneDetails details = new PhoneDetails();
                    details.number = number;
                    // Falls back to the raw number when no normalized form is stored, so
                    // normalizedNumber is never empty. For example, raw "555-0100" with no
                    // normalized value gives "555-0100" for both fields.
                    details.normalizedNumber = StringExtensionsKt.isNullOrEmpty(normalizedNumber) ? number : normalizedNumber;
                    // TYPE is read as a string, so the result is the numeric type code as text,
                    // such as "2". It is not a readable label like the one loadContacts builds,
                    // and a missing type becomes an empty string.
                    details.type = StringExtensionsKt.isNullOrEmpty(type) ? "" : type;
                    numbers.add(details);
                }
            } finally {
                if (!phoneDetailsCursor.isClosed()) {
                    phoneDetailsCursor.close();
                }
            }
        }

        return numbers;
    }

    /**
     * Returns all non-empty email addresses of one contact, lower-cased with the default locale to
     * match the search term; duplicates are kept.
     */
    @NonNull
    private List<String> getEmails(@NonNull String id, @NonNull ContentResolver contentResolver) {
        List<String> emails = new ArrayList<>();
        Cursor emailAddressesCursor = null;
        emailAddressesCursor = contentResolver
                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Email.DATA},
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
        if (emailAddressesCursor != null) {
            try {
                while (emailAddressesCursor.moveToNext()) {
                    String email = emailAddressesCursor.getString(0);
                    if (StringExtensionsKt.isNullOrEmpty(email)) {
                        continue;
                    }
                    emails.add(email.toLowerCase(Locale.getDefault()));
                }
            } finally {
                if (!emailAddressesCursor.isClosed()) {
                    emailAddressesCursor.close();
                }
            }
        }
        return emails;
    }

    /**
     * Mutable holder for one phone row. Once getPhoneNumbers adds an entry, number and
     * normalizedNumber are non-empty and type is non-null.
     */
    private static class PhoneDetails {
        String number;
        String normalizedNumber;
        String type;
    }
}
