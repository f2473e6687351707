package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.ContactsContract;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.legacy.LegacyMessagingAndTagsTest;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOContactPickerIntent;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.idrive.BMWRemoting;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The driver's trip screens in the car: the active trip home, the upcoming trips and a trip's details with start guidance, adding a contact to and stopping a shared live trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class BcoTripScreensTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub server;

    private HeadUnit car;

    private HeadUnit.RhmiApp ui;

    private Trip trip;

    private ServiceController<CarApplicationLauncher> launcher;

    @Before
    public void connect() throws Exception {
        CarConnectsTest.clearStore();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        trip = BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        car.setCapability("navi", "true");
        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);
        // the driver opens the app: its entry, the active trip home (20)
        car.raiseAction(A4A, 603, Collections.emptyMap());
        show(20);
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
        // a press of the live trip button sets what the message screen sends for the process: the legacy screens' tests expect the ETA
        A4ANotifyOthersCarActivity.messageIntent = BCOContactPickerIntent.SHARE_ETA;
    }

    @Test
    public void theHomeScreenShowsTheActiveTrip() throws Exception {
        CarConnectsTest.waitFor(() -> "Office".equals(cell(489, 1)));
        assertEquals("Main St 1", cell(489, 2));
    }

    @Test
    public void theCarsButtonsCarryTheirWords() {
        // the home's parking at destination, share arrival time, send message and call buttons, its toolbar's activity and
        // destinations, the details' start guidance, the live trip options' add contact and stop sharing, and the message screen's OK
        assertEquals(Arrays.asList(256, 244, 247, 248, 250, 251, 245, 236, 235, 214), Arrays.asList(textId(490), textId(494),
                textId(496), textId(498), textId(501), textId(504), textId(518), textId(550), textId(552), textId(444)));
    }

    @Test
    public void aTripPickedFromTheUpcomingTripsStartsGuidanceFromItsDetailsEachTime() throws Exception {
        show(23);
        CarConnectsTest.waitFor(() -> "Office".equals(cell(527, 1)));
        car.raiseAction(A4A, 740, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(22).equals(ui.eventArgs.get(5).get((byte) 0)));

        show(22);
        // the details' trip row carries the trip's name
        CarConnectsTest.waitFor(() -> "Office".equals(cell(517, 7)));
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(102, 1)));
        car.raiseAction(A4A, 729, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7));
        assertTrue(String.valueOf(ui.models.get(401)).startsWith("geo:48.100000,11.500000"));

        // The driver leaves the details and picks the trip again: shown a second time, they start guidance too.
        car.raiseHmiEvent(A4A, 22, 11, Collections.singletonMap((byte) 0, false));
        ui.raisedEvents.clear();
        ui.models.remove(401);
        ui.properties.remove(102);
        ui.eventArgs.remove(5);
        car.raiseAction(A4A, 740, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5));
        show(22);
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(102, 1)));
        car.raiseAction(A4A, 729, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7));
        assertTrue(String.valueOf(ui.models.get(401)).startsWith("geo:48.100000,11.500000"));
    }

    @Test
    public void theUpcomingTripsKeepWorkingEachTimeTheDriverComesBackFromATripsDetails() throws Exception {
        // the trip has an arrival time, which the list puts in its row once the row is there
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().rescheduleTrip(trip, new Date(System.currentTimeMillis() + 7200000));
        enter(23);
        for (int round = 0; round < 3; round++) {
            CarConnectsTest.waitFor(() -> "Office".equals(cell(527, 1)));
            ui.eventArgs.remove(5);
            car.raiseAction(A4A, 740, Collections.singletonMap((byte) 1, 0));
            CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(22).equals(ui.eventArgs.get(5).get((byte) 0)));
            enter(22);
            leave(23);
            CarConnectsTest.waitFor(() -> "Office".equals(cell(517, 7)));
            // back to the upcoming trips: they are listed anew
            leave(22);
            ui.models.remove(527);
            enter(23);
        }
        CarConnectsTest.waitFor(() -> "Office".equals(cell(527, 1)));
    }

    @Test
    public void theUpcomingTripsAreShownAgainWhenTheDriverComesBackToThem() throws Exception {
        enter(23);
        CarConnectsTest.waitFor(() -> "Office".equals(cell(527, 1)));
        // leaving the list hides it; coming back lists the trips anew and shows the list (107) again
        leave(23);
        CarConnectsTest.waitFor(() -> Boolean.FALSE.equals(property(107, 3)));
        ui.models.remove(527);
        enter(23);
        CarConnectsTest.waitFor(() -> "Office".equals(cell(527, 1)));
        CarConnectsTest.waitFor(() -> Boolean.TRUE.equals(property(107, 3)));
    }

    @Test
    public void theLiveTripButtonCarriesItsWordAndOpensTheContactSearchThenTheSharingOptions() throws Exception {
        // the live trip button (87) shows its word, a text of the app's, and opens the contact search (13)
        CarConnectsTest.waitFor(() -> textId(492) == 232);
        car.raiseAction(A4A, 690, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(13).equals(ui.eventArgs.get(5).get((byte) 0)));

        // once the trip is shared live, the button says so and opens the live trip sharing options (29)
        FollowMeService2 followMe = LoggedInUser.provided(AppInjector.get().getAppComponent(), "followMeServiceProvider");
        followMe.startFollowMeTrip(trip).blockingGet();
        CarConnectsTest.waitFor(() -> textId(492) == 237);
        car.raiseAction(A4A, 690, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> Integer.valueOf(29).equals(ui.eventArgs.get(5).get((byte) 0)));
    }

    @Test
    public void stopSharingInTheCarEndsTheSharedLiveTrip() throws Exception {
        // the driver shared the trip live from the phone
        FollowMeService2 followMe = LoggedInUser.provided(AppInjector.get().getAppComponent(), "followMeServiceProvider");
        followMe.startFollowMeTrip(trip).blockingGet();
        assertEquals(200, sharedTripCode());

        // the live trip sharing options (29): stop sharing
        show(29);
        // the button answers once the screen is set up: the driver presses it until sharing has stopped
        for (long end = System.currentTimeMillis() + 60000; sharedTripCode() != 404 && System.currentTimeMillis() < end; ) {
            car.raiseAction(A4A, 792, Collections.emptyMap());
            CarConnectsTest.waitFor(() -> true);
            Thread.sleep(1000);
        }
        assertEquals(404, sharedTripCode());
    }

    @Test
    public void addContactWhileSharingTheLiveTripOpensTheContactSearchAndThePickedContactGetsTheLink() throws Exception {
        Robolectric.setupContentProvider(LegacyMessagingAndTagsTest.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CONTACTS);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
        // the trip is shared live: the live trip button (87) opens the sharing options (29)
        FollowMeService2 followMe = LoggedInUser.provided(AppInjector.get().getAppComponent(), "followMeServiceProvider");
        String link = followMe.startFollowMeTrip(trip).blockingGet().getFollowMeResult().getSharedTripWebTrackingUrl();
        CarConnectsTest.waitFor(() -> textId(492) == 237);
        car.raiseAction(A4A, 690, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(29).equals(ui.eventArgs.get(5).get((byte) 0)));
        show(29);

        // the driver picks a contact: the message screen (11) sends the live trip's link
        pickContact();
        IDriverApi driver = LoggedInUser.provided(AppInjector.get().getAppComponent(), "driverApiProvider");
        CarConnectsTest.waitFor(() -> driver.getNotifications(BaseApplication.INSTANCE.getUserProfile().getUsid()).blockingGet().stream()
                .anyMatch(sent -> sent.title().equals("Message sent") && sent.subtitle().contains("/followme/")));
        // the contact got the trip's one share, so stopping it ends the live trip
        assertTrue(driver.getNotifications(BaseApplication.INSTANCE.getUserProfile().getUsid()).blockingGet().stream()
                .anyMatch(sent -> sent.subtitle().contains(link)));
        followMe.requestFollowMeStop().blockingGet();
        assertEquals(404, sharedTripCode());
    }

    @Test
    public void anEtaSentAfterTheLiveTripIsNotShownWithTheLiveTripsText() throws Exception {
        Robolectric.setupContentProvider(LegacyMessagingAndTagsTest.AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
        FollowMeService2 followMe = LoggedInUser.provided(AppInjector.get().getAppComponent(), "followMeServiceProvider");
        followMe.startFollowMeTrip(trip).blockingGet();
        CarConnectsTest.waitFor(() -> textId(492) == 237);
        car.raiseAction(A4A, 690, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(29).equals(ui.eventArgs.get(5).get((byte) 0)));
        show(29);
        // the live trip's link, sent to a picked contact, is shown sent (label 52) with the live trip's text
        String liveTripSent = BaseApplication.INSTANCE.getString(R.string.a4a_share_live_trip_successful);
        sendToPickedContact();
        assertEquals(liveTripSent, ui.models.get(438));
        // then the ETA, sent from the same message screen (11), is shown sent without it
        leave(11);
        A4ANotifyOthersCarActivity.messageIntent = BCOContactPickerIntent.SHARE_ETA;
        sendToPickedContact();
        assertNotEquals(liveTripSent, ui.models.get(438));
    }

    /** Add contact (124) opens the contact search (13), whose suggestions (14) list the phone's contacts; the driver picks the first, and the message screen (11) opens. */
    private void pickContact() throws InterruptedException {
        press(789);
        press(648);
        CarConnectsTest.waitFor(() -> rows(453).length == 2);
        ui.eventArgs.remove(5);
        car.raiseAction(A4A, 651, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(11).equals(ui.eventArgs.get(5).get((byte) 0)));
        show(11);
    }

    /** The driver adds a contact from the live trip options (29) and picks the first: the message screen (11) shows the message sent. */
    private void sendToPickedContact() throws InterruptedException {
        pickContact();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.0);
        here.setLongitude(11.5);
        here.setAccuracy(5);
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        CarConnectsTest.waitFor(() -> {
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(here);
            return Boolean.TRUE.equals(property(52, 3));
        });
    }

    private int sharedTripCode() {
        try (okhttp3.Response response = LoggedInUser.call(server, "GET", "api/gateway/followmesec/api/v1/sharedtrips?tripId=" + trip.getId(), null)) {
            return response.code();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The driver presses what raises the action: the car opens the state that its hmi action targets in the UI description the phone gave it. */
    private void press(int action) {
        car.raiseAction(A4A, action, Collections.emptyMap());
        Matcher target = Pattern.compile("raAction=\"" + action + "\">\\s*<action id=\"" + action + "\" />\\s*<hmiAction id=\"\\d+\" target=\"(\\d+)\"")
                .matcher(new String(ui.resources.get(BMWRemoting.RHMIResourceType.DESCRIPTION), StandardCharsets.UTF_8));
        show(target.find() ? Integer.parseInt(target.group(1)) : 0);
    }

    /** The car shows a state: its focus event. */
    private void show(int state) {
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, true));
    }

    /** The car shows a state: visible, then focused. */
    private void enter(int state) {
        car.raiseHmiEvent(A4A, state, 11, Collections.singletonMap((byte) 0, true));
        show(state);
    }

    /** The car leaves a state: focus off, then not visible. */
    private void leave(int state) {
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, false));
        car.raiseHmiEvent(A4A, state, 11, Collections.singletonMap((byte) 0, false));
    }

    private Object cell(int model, int column) {
        Object table = ui.models.get(model);
        Object[][] rows = table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
        return rows == null || rows.length == 0 ? null : rows[0][column];
    }

    private Object[][] rows(int model) {
        Object table = ui.models.get(model);
        Object[][] data = table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
        return data == null ? new Object[0][] : data;
    }

    private int textId(int model) {
        Object text = ui.models.get(model);
        return text instanceof BMWRemoting.RHMIResourceIdentifier ? ((BMWRemoting.RHMIResourceIdentifier) text).id : -1;
    }

    private Object property(int component, int property) {
        java.util.Map<Integer, Object> values = ui.properties.get(component);
        return values == null ? null : values.get(property);
    }
}
