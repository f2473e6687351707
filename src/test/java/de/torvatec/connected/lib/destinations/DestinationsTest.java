/*
 * Robolectric tests for the destinations tab against a stub backend that each test starts and
 * stops. One test clicks every quick-search tile and reads each started intent. Others save places
 * through JourneyApi and check which list shows them, open a place's details to check layout and
 * trip planning, and rename and delete a stored place through its menu dialogs while watching the
 * backend's locations list. The private helpers build a sample Destination, open the details
 * screen, read backend state for the signed-in user's usid, and find rows by exact text inside
 * RecyclerViews.
 */
package de.torvatec.connected.lib.destinations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.JsonElement;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.cn_poi_search.views.CnPoiSearchActivity;
import de.torvatec.connected.lib.common.widgets.quick_tile_menu.MenuTile;
import de.torvatec.connected.lib.destinations.models.DestinationOption;
import de.torvatec.connected.lib.destinations.views.DestinationsFragment;
import de.torvatec.connected.lib.destinations.views.contacts.ContactDestinationsSearchActivity;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivity;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.destinations.views.list.FrequentDestinationsFragment;
import de.torvatec.connected.lib.destinations.views.list.RecentDestinationsFragment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.services.JourneyApi;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestIntentKt;
import de.torvatec.connected.lib.points_of_interest.views.PointOfInterestResultsActivity;
import de.torvatec.connected.lib.trips.views.TripActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The destinations tab: its search tiles, the saved places lists, a place's details, renaming and deleting it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class DestinationsTest {

    /**
     * Started before each test and stopped after it. The helpers locations() and get() read its
     * state.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void tilesOpenTheirSearches() throws Exception {
        // An electric car gets the charging tile; car cloud on gets the contacts tile: six tiles, over two pages.
        LoggedInUser.signIn("tiles@example.org");
        ((BenderFlags) LoggedInUser.provided(AppInjector.get().getAppComponent(), "benderStorageProvider")).setCarCloudEnabled(true);
        // The flag set on the line above takes effect before the fragment is shown and its tiles
        // are built.
        DestinationsFragment hub = LoggedInUser.show(DestinationsFragment.newInstance());
        // on a phone the hub's title stands inside its toolbar
        LoggedInUser.laidOutOnAPhone(hub.getActivity());
        // Screen rectangles after phone layout. The title must have height and lie wholly inside
        // the toolbar.
        Rect toolbar = LoggedInUser.onScreen(hub.getView().findViewById(R.id.destinations_toolbar)), title = LoggedInUser.onScreen(hub.getView().findViewById(R.id.toolbar_title));
        assertTrue("the title at " + title + ", the toolbar at " + toolbar, title.height() > 0 && toolbar.contains(title));
        ViewGroup tiles = hub.getView().findViewById(R.id.quick_search_destination_menu);

        // Each getNextStartedActivity call takes the oldest started intent off the shadow's queue.
        // Reading right after each click pairs every intent with its tile.
        tile(tiles, DestinationOption.FUEL).performClick();
        Intent fuel = Shadows.shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(PointOfInterestResultsActivity.class.getName(), fuel.getComponent().getClassName());
        // The tile tells the POI results screen which type to search, through a serializable
        // extra.
        assertEquals(PointOfInterestType.FUEL, fuel.getSerializableExtra(PointOfInterestIntentKt.getExtraKey()));

        tile(tiles, DestinationOption.DEALERS).performClick();
        Intent dealers = Shadows.shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(PointOfInterestType.DEALERS, dealers.getSerializableExtra(PointOfInterestIntentKt.getExtraKey()));

        tile(tiles, DestinationOption.CHARGING_STATIONS).performClick();
        Intent charging = Shadows.shadowOf(hub.getActivity()).getNextStartedActivity();
        assertEquals(PointOfInterestType.CHARGING_STATIONS, charging.getSerializableExtra(PointOfInterestIntentKt.getExtraKey()));

        // This tile is present only because car cloud was enabled above.
        tile(tiles, DestinationOption.CONTACTS).performClick();
        assertEquals(ContactDestinationsSearchActivity.class.getName(),
                Shadows.shadowOf(hub.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // The China build (this one) opens the keyword POI search from the search button.
        hub.getView().findViewById(R.id.destination_generic_search_button).performClick();
        // The generic search button starts CnPoiSearchActivity in this build.
        assertEquals(CnPoiSearchActivity.class.getName(),
                Shadows.shadowOf(hub.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void savedPlacesAreListedAsRecentOrFrequentAndOpenTheirDetails() throws Exception {
        LoggedInUser.signIn("lists@example.org");
        // Places the user saved elsewhere: one the backend learned, one the user picked.
        JourneyApi journeys = LoggedInUser.provided(AppInjector.get().getAppComponent(), "journeyServiceProvider");
        // blockingAwait waits until each save completes, so both places exist before the second
        // login loads them.
        journeys.saveDestination(place("gym", "Gym", Destination.DestinationSourceType.LEARNED)).blockingAwait();
        journeys.saveDestination(place("office", "Office", Destination.DestinationSourceType.GOOGLE_MAPS)).blockingAwait();
        LoggedInUser.logInAgain("lists@example.org", "secret123");

        RecentDestinationsFragment recent = LoggedInUser.show(new RecentDestinationsFragment());
        FrequentDestinationsFragment frequent = LoggedInUser.show(new FrequentDestinationsFragment());
        RecyclerView recentList = recent.getView().findViewById(R.id.recent_destinations_recycler_view);
        RecyclerView frequentList = frequent.getView().findViewById(R.id.frequent_destinations_recycler_view);
        // The LEARNED place must appear only in frequent and the GOOGLE_MAPS place only in recent.
        // The two asserts after the wait rule out either one showing in both lists.
        assertTrue(LoggedInUser.idleUntil(() -> shows(recentList, "Office") && shows(frequentList, "Gym")));
        assertFalse(shows(recentList, "Gym"));
        assertFalse(shows(frequentList, "Office"));

        // on a phone's screen the row's Go now is its icon's size at the row's end, and a tap on the place opens it
        recentList.requestLayout();
        // Lays out the screen again after requestLayout, so the recycler's rows get phone-sized
        // positions.
        LoggedInUser.laidOutOnAPhone(recent.getActivity());
        View row = recentList.getChildAt(0);
        ImageButton goNow = row.findViewById(R.id.go_now_button);
        // The button's width must equal its drawable's intrinsic width plus left and right
        // padding. The failure message reports its left and right edges.
        assertEquals(goNow.getLeft() + "-" + goNow.getRight(), goNow.getDrawable().getIntrinsicWidth() + goNow.getPaddingLeft() + goNow.getPaddingRight(), goNow.getWidth());
        // Ending at row.getWidth() puts the button flush with the row's right edge.
        assertEquals(row.getWidth(), goNow.getRight());
        LoggedInUser.touch(row);
        Intent details = Shadows.shadowOf(recent.getActivity()).getNextStartedActivity();
        assertEquals(DestinationDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void detailsShowThePlaceAndPlanATrip() throws Exception {
        LoggedInUser.signIn("details@example.org");
        // The helper gives the place the address "Peak Road 128", which is checked two lines
        // below.
        DestinationDetailsActivity screen = open(place("peak", "Victoria Peak", Destination.DestinationSourceType.GOOGLE_MAPS));

        assertEquals("Victoria Peak", text(screen, R.id.destination_name_text_view));
        assertEquals("Peak Road 128", text(screen, R.id.destination_address_text_view));
        // On a phone, Go now leaves the toolbar's up button free, and the map has the room left.
        LoggedInUser.laidOutOnAPhone(screen);
        Rect toolbar = LoggedInUser.onScreen(screen.findViewById(R.id.destination_details_toolbar)), goNow = LoggedInUser.onScreen(screen.findViewById(R.id.go_now_button));
        // Go now must be visible, non-empty, inside the 1080 by 1920 phone screen and clear of the
        // toolbar rectangle.
        assertTrue(goNow + " by " + toolbar, screen.findViewById(R.id.go_now_button).isShown() && !goNow.isEmpty()
                && new Rect(0, 0, 1080, 1920).contains(goNow) && !Rect.intersects(goNow, toolbar));
        Rect mapArea = LoggedInUser.onScreen(screen.findViewById(R.id.destination_details_map));
        assertTrue(mapArea.toString(), mapArea.height() > 0 && new Rect(0, 0, 1080, 1920).contains(mapArea));

        screen.findViewById(R.id.plan_trip_button).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TripActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The trip is sent asynchronously. The wait checks the backend's trip list for this user
        // until the place's name appears.
        assertTrue(LoggedInUser.idleUntil(() -> LoggedInUser.get(backend, "api/gateway/context/v2/motorist/" + usid() + "/trips").toString().contains("Victoria Peak")));
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void upLeavesTheDetails() throws Exception {
        LoggedInUser.signIn("up@example.org");
        DestinationDetailsActivity screen = open(place("peak", "Victoria Peak", Destination.DestinationSourceType.GOOGLE_MAPS));
        ViewGroup toolbar = screen.findViewById(R.id.destination_details_toolbar);
        // Touches every ImageButton among the toolbar's children. The up button is expected to be
        // one of them, and touching it should finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) LoggedInUser.touch(toolbar.getChildAt(i));
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void renamedAndDeletedPlaceChangesOnTheBackend() throws Exception {
        LoggedInUser.signIn("rename@example.org");
        Destination home = place("home", "Home", Destination.DestinationSourceType.GOOGLE_MAPS);
        // Creates the place through the app's coordinator, so the backend assigns the id used for
        // renaming and deleting.
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createDestination(home.getName(), home.getAddress(),
                home.getCoordinates(), home.getSourceType(), home.getType());
        // The name is matched with its JSON quotes, so only the exact string value "Home" counts,
        // not a longer name containing it.
        assertTrue(LoggedInUser.idleUntil(() -> locations().contains("\"Home\"")));
        JsonElement saved = LoggedInUser.get(backend, "api/gateway/context/v2/motorist/" + usid() + "/locations");
        // The id is read from the first location. This user has just the one place created above.
        String id = saved.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        // The details screen gets a Destination carrying the backend's id, so its rename and
        // delete calls target the stored record.
        Destination stored = place(id, "Home", Destination.DestinationSourceType.GOOGLE_MAPS);

        DestinationDetailsActivity screen = open(stored);
        Shadows.shadowOf(screen).clickMenuItem(R.id.edit_destination_menu_item);
        // Runs the queued main-thread work, so the menu's dialog is showing before getLatestDialog
        // reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.destination_name_edit_text)).setText("Home sweet home");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(LoggedInUser.idleUntil(() -> locations().contains("Home sweet home")));

        Shadows.shadowOf(screen).clickMenuItem(R.id.delete_destination_menu_item);
        ShadowLooper.idleMainLooper();
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the delete is confirmed, the id must be gone from the backend's locations, and the
        // screen must finish.
        assertTrue(LoggedInUser.idleUntil(() -> !locations().contains(id)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNameTypedBeforeLeavingTheAppStaysOnReturn() throws Exception {
        LoggedInUser.signIn("rename@example.org");
        ActivityController<DestinationDetailsActivity> details = Robolectric.buildActivity(DestinationDetailsActivity.class,
                DestinationDetailsActivityKt.createIntent(BaseApplication.INSTANCE, place("home", "Home", Destination.DestinationSourceType.GOOGLE_MAPS), false)).setup();
        Shadows.shadowOf(details.get()).clickMenuItem(R.id.edit_destination_menu_item);
        ShadowLooper.idleMainLooper();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.destination_name_edit_text);
        name.setText("Home sweet home");
        // The user switches to another app and comes back.
        details.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("Home sweet home", name.getText().toString());
    }

    /**
     * Builds the details intent with false as its last argument. setup runs create, start and
     * resume before returning the activity.
     */
    private DestinationDetailsActivity open(Destination destination) {
        Intent intent = DestinationDetailsActivityKt.createIntent(BaseApplication.INSTANCE, destination, false);
        return Robolectric.buildActivity(DestinationDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns the backend's locations for the signed-in user as JSON text, for substring checks.
     */
    private String locations() {
        return LoggedInUser.get(backend, "api/gateway/context/v2/motorist/" + usid() + "/locations").toString();
    }

    /**
     * The signed-in user's id, used in the gateway paths on the stub backend.
     */
    private static String usid() {
        return BaseApplication.INSTANCE.getUserProfile().getUsid();
    }

    /**
     * Every sample place shares the same address, coordinates, DRIVER type and NONE tag. Only the
     * id, name and source vary, and the source decides which list shows the place.
     */
    private static Destination place(String id, String name, Destination.DestinationSourceType source) {
        return new Destination(id, name, "Peak Road 128", 22.2759, 114.1455, source, Destination.DestinationType.DRIVER,
                new Date(), Destination.DestinationTag.NONE, null, null, false);
    }

    /**
     * A tile is matched when its option id equals the enum's ordinal. No match throws an
     * AssertionError naming the option, which fails the test.
     */
    private static View tile(ViewGroup tiles, DestinationOption option) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (((MenuTile) tiles.getChildAt(i)).getOptionId() == option.ordinal()) return tiles.getChildAt(i);
        }
        throw new AssertionError("no tile " + option);
    }

    private static String text(DestinationDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out in a 1000 by 4000 box first, so rows are bound as child
     * views. Only children attached after that layout are searched.
     */
    private static boolean shows(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Searches the view tree depth-first. It returns true when any TextView's full text equals the
     * given text exactly, not when it merely contains it.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
