/*
 * Drives the keyword POI search screens under Robolectric against a stub backend and a signed-in
 * user. A shadow geocoder answers every keyword with two Hong Kong addresses. The search helper
 * types a keyword, taps search and returns the intent of the screen that opens. The tests start
 * that results screen and tap a row to read the details intent, or reopen the search screen to
 * find the kept keyword. A separate test adds a keyword to storage directly and checks that a
 * logout leaves it empty.
 */
package de.torvatec.connected.lib.cn_poi_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.Lookup;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.service.AuthService;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageApi;
import de.torvatec.connected.lib.cn_poi_search.persistence.KeywordStorageProvider;
import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity;
import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchResultsActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.journey_management.models.Destination;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The keyword POI search: a search opens its results on a map and a list, whose entries open a place's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CnPoiSearchTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.signIn("cnpoi@example.org");
        // What the map SDK's search finds for any keyword.
        shadowOf(Lookup.geocoder(BaseApplication.INSTANCE)).setFromLocation(Arrays.asList(
                address("Harbour City", "3-27 Canton Road", 22.2960, 114.1680),
                address("Times Square", "1 Matheson Street", 22.2783, 114.1822)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void keywordSearchOpensItsResults() throws Exception {
        Intent results = search("mall");
        // The search screen opens the results screen and hands it the typed keyword as the keyword
        // extra.
        assertEquals(CnPoiSearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("mall", results.getStringExtra("keyword"));

        // The keyword is kept: the search screen lists it when opened again.
        CnPoiSearchActivity again = Robolectric.buildActivity(CnPoiSearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.destination_list);
        // Looks through the history list for a text view showing exactly mall; shows lays the list
        // out so its rows exist as views.
        assertTrue(LoggedInUser.idleUntil(() -> shows(history, "mall")));
    }

    @Test
    public void resultOnTheListOpensItsDetails() throws Exception {
        CnPoiSearchResultsActivity resultsScreen = Robolectric.buildActivity(CnPoiSearchResultsActivity.class, search("mall")).setup().get();
        RecyclerView list = resultsScreen.findViewById(R.id.destination_search_result_list);
        // Two rows are expected because the shadow geocoder returns two addresses for any keyword.
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        // A RecyclerView creates its row views only once it is measured and laid out; without this
        // step getChildAt would find no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 1 is the second result and follows the geocoder's order, so it is Times Square, the
        // name checked below.
        list.getChildAt(1).performClick();
        // peek leaves the started intent queued, so the next line can still take it with
        // getNextStartedActivity.
        assertTrue(LoggedInUser.idleUntil(() -> shadowOf(resultsScreen).peekNextStartedActivity() != null));
        Intent details = shadowOf(resultsScreen).getNextStartedActivity();
        assertEquals(DestinationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The destination travels wrapped by Parceler and is unwrapped before its name is read.
        Destination picked = Parcels.unwrap(details.getParcelableExtra("extraSelectedDestination"));
        assertNotNull(picked);
        assertEquals("Times Square", picked.getName());
    }

    /** A keyword searched before a logout is not offered to whoever searches after it. */
    @Test
    public void logoutForgetsTheSearchedKeywords() throws Exception {
        KeywordStorageProvider storages = LoggedInUser.provided(AppInjector.get().getAppComponent(), "destinationSearchKeywordStorageProvider");
        KeywordStorageApi history = storages.createKeywordStorage("destination_search_keyword");
        history.addKeyword("mall");
        AuthService auth = LoggedInUser.provided(AppInjector.get().getAppComponent(), "authenticationServiceProviderProvider");
        auth.execute(LoginRequest.USER_SELECTED_LOGOUT).blockingAwait();
        // Passes the current keywords as the failure message; a null list and an empty list both
        // count as forgotten.
        assertTrue(String.valueOf(history.getKeywords()), history.getKeywords() == null || history.getKeywords().isEmpty());
    }

    /** Types the keyword on the search screen and taps search: the screen it opens. */
    private static Intent search(String keyword) throws Exception {
        CnPoiSearchActivity search = Robolectric.buildActivity(CnPoiSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.input_keyword)).setText(keyword);
        // Clicking the search icon starts the next screen, and the wait below lets posted work
        // finish before the intent is taken.
        search.findViewById(R.id.ic_search).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        return shadowOf(search).getNextStartedActivity();
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given text.
     * Any RecyclerView on the way is first measured and laid out into 1000 by 2000 pixels so its
     * rows exist as children.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1000, 2000);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Builds a US-locale address for the shadow geocoder, with the street as both the first
     * address line and the thoroughfare and Hong Kong as the locality.
     */
    private static Address address(String name, String street, double lat, double lng) {
        Address address = new Address(Locale.US);
        address.setFeatureName(name);
        address.setAddressLine(0, street);
        address.setThoroughfare(street);
        address.setLocality("Hong Kong");
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }
}
