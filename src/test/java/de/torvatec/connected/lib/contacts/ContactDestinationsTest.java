/*
 * Tests that a contact's postal address becomes a navigation destination. The Robolectric test
 * installs a fake address book and a fake geocoder result, then drives
 * ContactDestinationsSearchActivity. setUp runs in a fixed order: start the stub backend, sign in,
 * register the provider, grant READ_CONTACTS and refresh the permissions service, then queue the
 * geocoder answer. The first test taps the only listed contact and checks that the details intent
 * carries the geocoded coordinates. The second test types filter text and checks that the list and
 * the no-results view switch between empty and found.
 */
package de.torvatec.connected.lib.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.Lookup;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A contact's postal address becomes a destination: the contacts with an address are listed and a tap opens the place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ContactDestinationsTest {

    /** The phone's address book: one contact with a postal address. */
    public static class AddressBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        /**
         * Returns a cursor whose columns are exactly the requested projection. Data URIs get one
         * row; any other URI gets an empty cursor with the same columns, so callers can still read
         * the column layout.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            // startsWith rather than equals, so Data URIs with extra path segments or query
            // parameters also get the contact row.
            if (uri.toString().startsWith(ContactsContract.Data.CONTENT_URI.toString())) {
                // Each value is chosen by column name and not by position, so the provider answers
                // whatever projection and order the app asks for. Columns it does not know are
                // filled with null.
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        // The id is a string here. MatrixCursor hands it back through getLong or
                        // getString as the caller asks.
                        case StructuredPostal.CONTACT_ID: row[i] = "7"; break;
                        case StructuredPostal.DISPLAY_NAME: row[i] = "Mei Chan"; break;
                        case StructuredPostal.FORMATTED_ADDRESS: row[i] = "18 Harbour Road\nWan Chai"; break;
                        case StructuredPostal.TYPE: row[i] = StructuredPostal.TYPE_HOME; break;
                        default: row[i] = null;
                    }
                }
                rows.addRow(row);
            }
            return rows;
        }

        /**
         * The address book is read-only. The type lookup and all writes answer null or 0 and
         * change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.signIn("contacts@example.org");
        // Registering under ContactsContract.AUTHORITY sends the app's ContentResolver queries for
        // contacts to AddressBook for this test.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The refresh comes after the grant on the line above, so the state it reads already
        // includes READ_CONTACTS.
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
        // Where the geocoder finds the contact's address.
        Address found = new Address(Locale.US);
        found.setAddressLine(0, "18 Harbour Road, Wan Chai");
        found.setLatitude(22.2799);
        found.setLongitude(114.1750);
        // Every reverse or forward lookup on this geocoder answers with the single address above.
        // The latitude checked later, 22.2799, therefore comes from here, not from the contact
        // row, which has no coordinates.
        shadowOf(Lookup.geocoder(BaseApplication.INSTANCE)).setFromLocation(Collections.singletonList(found));
    }

    @After
    public void tearDown() {
        // Stops the backend started in setUp, so the next test starts its own.
        backend.stop();
    }

    @Test
    public void contactsAddressIsListedAndOpensItsPlace() throws Exception {
        ContactDestinationsSearchActivity search = Robolectric.buildActivity(ContactDestinationsSearchActivity.class,
                ContactDestinationsSearchActivity.createIntent(BaseApplication.INSTANCE)).setup().get();
        RecyclerView list = search.findViewById(R.id.contact_destinations_search_recycler_view);
        // Exactly one item is expected, because AddressBook returns one row for any Data query.
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would return null. The 1000 by 2000 box is large enough for the
        // single card.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View card = list.getChildAt(0);
        assertEquals("Mei Chan", ((TextView) card.findViewById(R.id.contact_search_contact_name_text)).getText().toString());

        card.findViewById(R.id.contact_search_card_view).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DestinationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The picked place travels as a Parceler-wrapped Destination under the extra key
        // "extraSelectedDestination". Parcels.unwrap restores it.
        Destination place = Parcels.unwrap(details.getParcelableExtra("extraSelectedDestination"));
        // 22.2799 is the latitude given to the geocoder in setUp, within 1e-6.
        assertEquals(22.2799, place.getLatitude(), 1e-6);
        assertEquals(Destination.DestinationSourceType.CONTACTS, place.getSourceType());
    }

    @Test
    public void aSearchWithResultsHidesTheNoResultsMessage() throws Exception {
        ContactDestinationsSearchActivity search = Robolectric.buildActivity(ContactDestinationsSearchActivity.class,
                ContactDestinationsSearchActivity.createIntent(BaseApplication.INSTANCE)).setup().get();
        RecyclerView list = search.findViewById(R.id.contact_destinations_search_recycler_view);
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TextView query = search.findViewById(R.id.search_src_text);
        ViewGroup noResults = search.findViewById(R.id.contact_search_list_empty_view);
        // "Xyz" matches nothing in "Mei Chan", so the list must drop to zero. The empty view's
        // first child must then show the no-results string resource.
        query.setText("Xyz");
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter().getItemCount() == 0 && noResults.isShown()
                && search.getString(R.string.nearby_destinations_contact_search_no_results).equals(((TextView) noResults.getChildAt(0)).getText().toString())));

        // "Mei" matches the contact's display name, which brings the single row back.
        query.setText("Mei");
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        // The assertion after this is a one-shot check rather than a wait, so pending work is
        // settled first. Without it, a still-queued visibility change could pass or fail the check
        // by timing.
        LoggedInUser.settle();
        assertFalse("no-results message over the found contact", noResults.isShown());
    }
}
