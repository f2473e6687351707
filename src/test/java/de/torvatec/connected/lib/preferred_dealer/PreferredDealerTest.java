/*
 * Follows the preferred dealer through the profile against a backend stub. The test sets a Hong
 * Kong dealer as preferred through the injected service, opens the navigation drawer on the
 * profile item, waits for the dealer's name on its button and follows it to the dealer list. With
 * no city from the device's location, it picks Kowloon through the city selection result and
 * checks the list: the preferred dealer first with its marker shown, the other without. It then
 * removes the preferred dealer from the drawer and checks both the button text and the empty
 * dealer id the service returns.
 */
package de.torvatec.connected.lib.preferred_dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.pickup_delivery.views.CitySelectionActivity;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.preferred_dealer.services.PreferredDealerServiceApi;
import de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The preferred dealer in the profile: its dealer list, where the user picks a city and sees its dealers with the preferred one first, and its removal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PreferredDealerTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads a row's text by view id; the list must be laid out first, since
     * findViewHolderForAdapterPosition gives null for a row that has no holder yet.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheDealersOfACityPreferredFirstAndRemovesThePreferredDealer() throws Exception {
        // The user made a Hong Kong dealer the preferred one (as the dealer's trip screen does).
        PreferredDealerServiceApi dealers = LoggedInUser.provided(AppInjector.get().getAppComponent(), "preferredDealerServiceProvider");
        List<PointOfInterest> hongKong = LoggedInUser.first(dealers.searchDealersByCity("Hong Kong").toObservable());
        // The search's first Hong Kong result is the dealer made preferred; the profile later
        // shows it by this name.
        assertEquals("Harbour Motors", hongKong.get(0).getName());
        // The service reports the dealer as set by emitting true.
        assertTrue(LoggedInUser.first(dealers.setPreferredDealer(hongKong.get(0).getId())));

        // The profile shows it and opens the dealer list.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class,
                NavigationDrawerActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.profile_drawer_item)).setup().get();
        // While the profile loads, the button may be missing or still show other text, so both are
        // polled.
        assertTrue(LoggedInUser.idleUntil(() -> drawer.findViewById(R.id.preferred_dealer_button) != null
                && "Harbour Motors".equals(((TextView) drawer.findViewById(R.id.preferred_dealer_button)).getText().toString())));
        LoggedInUser.tap(drawer.findViewById(R.id.preferred_dealer_button));
        // The drawer only records the start; the dealer list is then built from that same Intent,
        // so it gets whatever extras the drawer set.
        Intent dealerList = Shadows.shadowOf(drawer).getNextStartedActivity();
        assertEquals(CnDealersWithPreferredActivity.class.getName(), dealerList.getComponent().getClassName());
        CnDealersWithPreferredActivity screen = Robolectric.buildActivity(CnDealersWithPreferredActivity.class, dealerList).setup().get();
        LoggedInUser.settle();
        // Without a location the first search (of the phone's city) fails; its message closes after two seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The loading dialog fragment is gone once the failed search's message has closed.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CnDealersSearchResultsFragment"));
        // no city came from the phone's location: the city button still says what it is for
        assertEquals(screen.getString(R.string.select_city), ((TextView) screen.findViewById(R.id.city_text)).getText().toString());
        LoggedInUser.tap(screen.findViewById(R.id.city_text));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // The city screen was started for a result; its request is taken so a result can be sent
        // back.
        Intent pickCity = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CitySelectionActivity.class.getName(), pickCity.getComponent().getClassName());
        // Kowloon under the City extra is the value the city screen returns.
        shadow.receiveResult(pickCity, Activity.RESULT_OK, new Intent().putExtra("City", "Kowloon"));

        RecyclerView list = screen.findViewById(R.id.destination_search_result_list);
        // Polls for exactly two rows: the preferred dealer and the other Kowloon dealer.
        assertTrue(LoggedInUser.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // Rows must be laid out before row() can read their holders.
        LoggedInUser.laidOut(list);
        assertEquals("Harbour Motors", row(list, 0, R.id.destination_name));
        // Only the preferred dealer's row shows the marker; the other row has it GONE, so it takes
        // no space.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.destination_preferred_dealer).getVisibility());
        assertEquals("Kowloon Auto Centre", row(list, 1, R.id.destination_name));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.destination_preferred_dealer).getVisibility());
        assertEquals("Kowloon", ((TextView) screen.findViewById(R.id.city_text)).getText().toString());
        // The city search's loading dialog was added once, though both of the list's subscriptions showed it, and is gone.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CnDealersSearchResultsFragment"));

        // Back in the profile, the user removes the preferred dealer.
        LoggedInUser.tap(drawer.findViewById(R.id.remove_preferred_dealer_link_text_view));
        // Once the dealer is removed, the button falls back to the configure text.
        assertTrue(LoggedInUser.idleUntil(() -> drawer.getString(R.string.preferred_dealer_configure)
                .equals(((TextView) drawer.findViewById(R.id.preferred_dealer_button)).getText().toString())));
        // Read through the service as well, so the removal is checked beyond the screen.
        TestObserver<PreferredDealerResponse> preferred = dealers.getPreferredDealer().test();
        assertTrue(LoggedInUser.idleUntil(preferred::isTerminated));
        // TextUtils.isEmpty treats a null and an empty dealer id alike as removed.
        assertTrue(android.text.TextUtils.isEmpty(preferred.values().get(0).getDealerId()));
    }
}
