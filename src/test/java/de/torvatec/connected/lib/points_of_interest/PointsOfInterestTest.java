/*
 * Checks the points-of-interest results screen under Robolectric against a backend stub. setUp
 * signs a user in, grants location, places both location providers at the same fix and refreshes
 * the permission service so the screens see location as allowed. The results helper opens
 * PointOfInterestResultsActivity for a type and returns the fragment in its container. pickFirst
 * waits for that fragment's AMap markers, taps the first one and checks where Go now and the map
 * sit on a phone layout. Two tests drive the charging station filters: one checks what
 * FilterStorage holds after the filter screen closes, the other that applying stored filters
 * brings a LOADING_COMPLETED state.
 */
package de.torvatec.connected.lib.points_of_interest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.Menu;
import android.widget.CompoundButton;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.trips.views.TripActivity;
import de.torvatec.connected.lib.trips.views.TripActivityKt;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationFilterSectionView;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.views.ChargingStationsFilterActivity;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.views.ChargingStationResultsFragment;
import de.torvatec.connected.lib.points_of_interest.views.DealerResultsFragment;
import de.torvatec.connected.lib.points_of_interest.views.FuelAndParkingResultsFragment;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestResultsActivity;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The POI results screen: fuel, dealers and charging stations near the user, on the map and picked from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class PointsOfInterestTest {

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.signIn("poi@example.org");
        // The user stands in Central, Hong Kong.
        Shadows.shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        // Both providers report the same fix, stamped with the current time, so the screens get
        // the user's place whichever provider they read.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(22.2800);
            here.setLongitude(114.1600);
            here.setTime(System.currentTimeMillis());
            Shadows.shadowOf(locations).setLastKnownLocation(provider, here);
        }
        // As the first-use screen does once the user allows location.
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        // Runs after the grant above, so the refreshed permission state includes it.
        permissions.refreshPermissions();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void resultsScreenHoldsTheFragmentOfItsType() {
        // PARKING and FUEL share FuelAndParkingResultsFragment; the fuel tests below look up the
        // fuel_and_parking map view in the FUEL fragment.
        assertTrue(results(PointOfInterestType.PARKING) instanceof FuelAndParkingResultsFragment);
        assertTrue(results(PointOfInterestType.CHARGING_STATIONS) instanceof ChargingStationResultsFragment);
        assertTrue(results(PointOfInterestType.SERVICE_BOOKING_DEALERS) instanceof DealerResultsFragment);
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void nearestFuelStationIsPickedAndATripPlanned() throws Exception {
        Fragment fuel = results(PointOfInterestType.FUEL);
        pickFirst(fuel, R.id.fuel_and_parking_results_map_view);
        assertEquals("Central Fuel Station", text(fuel, R.id.point_of_interest_name_text_view));

        // Plan trip: the station's trip opens.
        fuel.getView().findViewById(R.id.plan_trip_button).performClick();
        // The trip screen is started only after the click is handled, so the test polls for a
        // started activity before taking it.
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(fuel.getActivity()).peekNextStartedActivity() != null));
        Intent planned = Shadows.shadowOf(fuel.getActivity()).getNextStartedActivity();
        assertEquals(TripActivity.class.getName(), planned.getComponent().getClassName());
        // The trip travels as a Parceler-wrapped extra under the key TripActivityKt provides, so
        // it is unwrapped before its destination is read.
        Trip trip = Parcels.unwrap(planned.getParcelableExtra(TripActivityKt.getSelectedTripExtraKey()));
        assertEquals("Central Fuel Station", trip.getFinalDestination().getName());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void goNowStartsTheTripToThePickedStation() throws Exception {
        Fragment fuel = results(PointOfInterestType.FUEL);
        pickFirst(fuel, R.id.fuel_and_parking_results_map_view);
        LoggedInUser.touch(fuel.getView().findViewById(R.id.go_now_button));
        assertTrue(LoggedInUser.idleUntil(() -> {
            // Reads this user's trips from the backend stub by usid on each poll.
            String trips = LoggedInUser.get(backend, "api/gateway/context/v2/motorist/" + BaseApplication.INSTANCE.getUserProfile().getUsid() + "/trips").toString();
            // Both strings are searched in the whole JSON text, so they may come from different
            // trips.
            return trips.contains("Central Fuel Station") && trips.contains("\"activationStatus\":\"ACTIVE\"");
        }));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void nearestDealerIsPickedWithItsPhoneNumber() throws Exception {
        Fragment dealers = results(PointOfInterestType.DEALERS);
        pickFirst(dealers, R.id.dealer_results_map_view);
        assertEquals("Harbour Motors", text(dealers, R.id.point_of_interest_name_text_view));
        // Only the end of the number is compared, so any prefix the button adds is ignored.
        assertTrue(text(dealers, R.id.point_of_interest_phone_number_button).endsWith("2800 0001"));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void nearestChargingStationIsPicked() throws Exception {
        Fragment charging = results(PointOfInterestType.CHARGING_STATIONS);
        pickFirst(charging, R.id.charging_station_results_map_view);
        // Any non-empty name passes; which station comes first is not pinned down.
        assertTrue(text(charging, R.id.point_of_interest_name_text_view).length() > 0);
    }

    @Test
    public void chargingFiltersPickedAreKeptForTheNextSearch() throws Exception {
        ChargingStationsFilterActivity filters = Robolectric.buildActivity(ChargingStationsFilterActivity.class,
                ChargingStationsFilterActivity.createIntent(BaseApplication.INSTANCE)).setup().get();
        // The toolbar's menu, as the window creates it for the screen.
        Menu menu = new android.support.v7.view.menu.MenuBuilder(filters);
        // The main switch lives in a menu item's action view rather than the content view, so a
        // MenuBuilder filled by the screen's onCreateOptionsMenu is what reaches it.
        filters.onCreateOptionsMenu(menu);
        ((CompoundButton) menu.findItem(R.id.filter_main_switch_menu_item).getActionView()
                .findViewById(R.id.charging_stations_filter_main_switch)).setChecked(true);
        ChargingStationFilterSectionView partners = filters.findViewById(R.id.preferred_partner_filter);
        // The section's option is looked up by its label string.
        partners.getFilterOption(filters.getString(R.string.charging_station_filter_show_only_preferred_partner)).setChecked(true);

        // Going back is what stores the choices and sets RESULT_OK; the storage is read only after
        // it.
        filters.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(filters).getResultCode());
        // What the charging station search reads its filters from.
        FilterStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "chargingStationFilterStorageProvider");
        assertTrue(storage.isFilterEnabled());
        // Boolean.TRUE is compared as an object, so a null isPreferredPartner fails the assertion
        // instead of throwing on unboxing.
        assertEquals(Boolean.TRUE, storage.getSelectedFilters().isPreferredPartner());
    }

    @Test
    public void chargingFiltersAppliedRerunTheSearch() throws Exception {
        ChargingStationResultsFragment charging = (ChargingStationResultsFragment) results(PointOfInterestType.CHARGING_STATIONS);
        // Subscribed before the menu click, so no loading state emitted after the result is
        // missed.
        TestObserver<LoadingState> filtering = charging.getViewModel().getSnackbarMessages().test();
        Shadows.shadowOf(charging.getActivity()).clickMenuItem(R.id.filter_charging_stations_menu_item);
        // The filter screen itself is not run; its Intent is needed only to send the result back.
        Intent filters = Shadows.shadowOf(charging.getActivity()).getNextStartedActivity();
        // The user picks preferred partners only on the filter screen, which stores them and returns OK.
        FilterStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "chargingStationFilterStorageProvider");
        storage.setFilterEnabled(true);
        // Six criteria stay null; only the last one is set, to true.
        storage.setSelectedFilters(new ChargingStationFilters(null, null, null, null, null, null, true));
        // A RESULT_OK delivered to the results activity is what should make the fragment search
        // again with the stored filters; the data Intent may be null here.
        Shadows.shadowOf(charging.getActivity()).receiveResult(filters, Activity.RESULT_OK, null);

        // Passes once the snackbar message stream has emitted LOADING_COMPLETED.
        assertTrue(LoggedInUser.idleUntil(() -> filtering.values().contains(LoadingState.LOADING_COMPLETED)));
    }

    private static Fragment results(PointOfInterestType type) {
        PointOfInterestResultsActivity screen = Robolectric.buildActivity(PointOfInterestResultsActivity.class,
                PointOfInterestIntentKt.createIntent(BaseApplication.INSTANCE, type)).setup().get();
        // Runs the fragment transaction the activity has queued, so findFragmentById finds the
        // fragment at once rather than returning null.
        screen.getSupportFragmentManager().executePendingTransactions();
        return screen.getSupportFragmentManager().findFragmentById(R.id.point_of_interest_results_container);
    }

    /** Waits for the results' markers on the map and taps the first (nearest) one. */
    private static void pickFirst(Fragment results, int mapId) throws Exception {
        ViewGroup mapView = results.getView().findViewById(mapId);
        // The results' map container holds the AMap MapView as its first child.
        AMap map = ((com.amap.api.maps.MapView) mapView.getChildAt(0)).getMap();
        assertTrue("no results on the map", LoggedInUser.idleUntil(() -> !map.getMapScreenMarkers().isEmpty()
                // the results come on a worker thread, which adds each marker and then tags it with its place
                && map.getMapScreenMarkers().get(0).getTag() != null));
        // Clicks the marker through the map, as a tap on it would, which should show the picked
        // place.
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        // The wait's result is ignored; the callers' own assertions on the name text fail if it
        // stays empty.
        LoggedInUser.idleUntil(() -> text(results, R.id.point_of_interest_name_text_view).length() > 0);
        // On a phone, Go now, shown with the picked place, leaves the toolbar's up button free, and the map has the room left.
        LoggedInUser.laidOutOnAPhone(results.getActivity());
        View button = results.getView().findViewById(R.id.go_now_button);
        // Both rectangles are on-screen coordinates, so they can be compared with each other and
        // with the 1080 by 1920 area from the top-left corner.
        Rect toolbar = LoggedInUser.onScreen(results.getView().findViewById(R.id.toolbar)), goNow = LoggedInUser.onScreen(button);
        // Go now must be shown, non-empty, inside that area and clear of the toolbar; on failure
        // the message gives both rectangles.
        assertTrue(goNow + " by " + toolbar, button.isShown() && !goNow.isEmpty()
                && new Rect(0, 0, 1080, 1920).contains(goNow) && !Rect.intersects(goNow, toolbar));
        Rect mapArea = LoggedInUser.onScreen(mapView);
        // The map must keep some height and lie fully inside the same area.
        assertTrue(mapArea.toString(), mapArea.height() > 0 && new Rect(0, 0, 1080, 1920).contains(mapArea));
    }

    private static String text(Fragment fragment, int id) {
        View view = fragment.getView().findViewById(id);
        // The id is expected to name a TextView; any other view type throws ClassCastException
        // here.
        return ((TextView) view).getText().toString();
    }
}
