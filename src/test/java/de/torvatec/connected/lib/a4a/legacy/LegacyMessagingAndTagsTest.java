package de.torvatec.connected.lib.a4a.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.cyletro.findmate.BleServiceClient;
import com.cyletro.findmate.BluetoothLeService;
import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.bco.BcoPopupAndCallTest;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.apis.driver.IDriverApi;
import de.torvatec.connected.lib.apis.driver.notification.Notification;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.services.FindMateEventsService;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.idrive.BMWRemoting;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The car screens of an older (ID4) head unit that text a phone contact the trip's ETA, and that list the Find Mate tags (with the notice an ID5 head unit gets for a tag out of range). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LegacyMessagingAndTagsTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub backend;

    private HeadUnit car;

    private HeadUnit.RhmiApp ui;

    private ServiceController<CarApplicationLauncher> launcher;

    private static final String TAG = "C4:7C:8D:00:00:07";

    private ServiceController<BluetoothLeService> ble;

    private ServiceController<FindMateEventsService> tagEvents;

    /** The phone's contacts: Bob Stone's and Ann Lee's mobile numbers. */
    public static final class AddressBook extends BcoPopupAndCallTest.Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().equals("/data/phones")) {
                cursor.addRow(row(projection, "4", "Ann Lee", "+49 89 654321", "+4989654321"));
                cursor.addRow(row(projection, "3", "Bob Stone", "+49 89 123456", "+4989123456"));
            }
            return cursor;
        }

        private static Object[] row(String[] projection, String id, String name, String number, String normalized) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = id; break;
                    case "display_name": row[i] = name; break;
                    case "data1": row[i] = number; break;
                    case "data4": row[i] = normalized; break;
                    case "data2": row[i] = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE; break;
                    default: row[i] = null;
                }
            }
            return row;
        }
    }

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        backend = LoggedInUser.startBackend();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        car.setCapability("hmi.type", "BMW ID4");
        car.setCapability("hmi.version", "ID4_1504");
        car.setCapability("navi", "true");
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        if (tagEvents != null) {
            // the tag services stop, and the tag library forgets this test's tags and client
            tagEvents.destroy();
            ble.destroy();
            forgetTagClient();
        }
        backend.stop();
        // the head unit's type is kept for the process; the next test's car is another one
        Field type = A4AConnectionData.class.getDeclaredField("hmiTypeDescriptor");
        type.setAccessible(true);
        type.set(null, "");
    }

    @Test
    public void aContactSpelledAndPickedInTheCarIsTextedTheTripsEta() throws Exception {
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(BaseApplication.INSTANCE).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionsApi permissions = LoggedInUser.provided(AppInjector.get().getAppComponent(), "permissionServiceProvider");
        permissions.refreshPermissions();
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(new Destination("office", "Office", "Main St 1", 48.1, 11.5,
                Destination.DestinationSourceType.GOOGLE_MAPS, Destination.DestinationType.DRIVER, null, Destination.DestinationTag.NONE,
                null, null, false), Trip.Creator.USER);
        open();
        CarConnectsTest.waitFor(() -> "Office".equals(ui.models.get(406)));

        // "notify others" (button 42) opens the contact search (12), which suggests the phone's contacts; the driver spells "b"
        car.raiseAction(A4A, 612, Collections.emptyMap());
        show(12);
        CarConnectsTest.waitFor(() -> rows(448).length == 2);
        car.raiseAction(A4A, 633, Collections.singletonMap((byte) 2, "b"));
        CarConnectsTest.waitFor(() -> "b".equals(ui.models.get(447)) && rows(448).length == 1);
        assertEquals("Bob Stone\nMobile: +49 89 123456", rows(448)[0][0]);

        // the driver picks Bob: the message screen (11) texts him the ETA and shows it sent (label 52)
        car.raiseAction(A4A, 639, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5) && Integer.valueOf(11).equals(ui.eventArgs.get(5).get((byte) 0)));
        show(11);
        // (the ETA is reckoned from where the phone is)
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        CarConnectsTest.waitFor(() -> {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(48.0);
            here.setLongitude(11.5);
            here.setAccuracy(5);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(here);
            return Boolean.TRUE.equals(property(52, 3)) && Boolean.TRUE.equals(property(58, 3));
        });
        IDriverApi driver = LoggedInUser.provided(AppInjector.get().getAppComponent(), "driverApiProvider");
        List<String> sent = new ArrayList<>();
        for (Notification notification : driver.getNotifications(BaseApplication.INSTANCE.getUserProfile().getUsid()).blockingGet()) {
            sent.add(notification.title() + ": " + notification.subtitle());
        }
        assertTrue(sent.toString(), sent.stream().anyMatch(text -> text.startsWith("Message sent: ") && text.contains("Main St 1")));
    }

    @Test
    public void aTagOutOfRangeIsListedAndPickingItNavigatesToWhereItWasLastSeen() throws Exception {
        aTagWentOutOfRange();
        open();

        // the Find Mate toolbar button (45) opens the tags (28): the tag, out of range (image 153)
        car.raiseAction(A4A, 621, Collections.emptyMap());
        show(28);
        CarConnectsTest.waitFor(() -> rows(546).length == 1);
        assertEquals(Integer.valueOf(153), ((BMWRemoting.RHMIResourceIdentifier) rows(546)[0][0]).id);
        // and where it was last seen (image 137)
        assertEquals(Integer.valueOf(137), ((BMWRemoting.RHMIResourceIdentifier) rows(546)[0][2]).id);

        // the driver picks it: the car navigates to where the tag was last seen, shown as the next trip (9)
        ui.eventArgs.remove(5);
        car.raiseAction(A4A, 783, Collections.singletonMap((byte) 1, 0));
        CarConnectsTest.waitFor(() -> ui.raisedEvents.contains(7) && entry(9));
        assertTrue(String.valueOf(ui.models.get(401)), String.valueOf(ui.models.get(401)).startsWith("geo:22.280000,114.160000"));
    }

    @Test
    public void aTagOutOfRangeRaisesANoticeInAnId5CarWhoseSelectionOpensTheTags() throws Exception {
        car.setCapability("hmi.type", "BMW ID5");
        car.setCapability("hmi.version", "EntryEvo_ID5_1807");
        car.setCarData("vehicle.language", "{\"language\":2}");
        aTagWentOutOfRange();
        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);

        // the car shows the tags (28): the tag out of range raises the app's notice (2), a message with the tag's icon (142)
        show(28);
        CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(2) && Boolean.TRUE.equals(ui.eventArgs.get(2).get((byte) 0)));
        assertEquals("Message", ui.models.get(804));
        assertEquals(Integer.valueOf(142), ((BMWRemoting.RHMIResourceIdentifier) ui.models.get(805)).id);

        // the driver selects the notice: the tags open and the notice goes
        ui.eventArgs.remove(5);
        car.raiseAction(A4A, 801, Collections.emptyMap());
        CarConnectsTest.waitFor(() -> entry(28) && Boolean.FALSE.equals(ui.eventArgs.get(2).get((byte) 0)));
    }

    /** A registered tag was in reach of the phone, which stands in Central, Hong Kong, then went out of it. */
    private void aTagWentOutOfRange() throws Exception {
        LoggedInUser.logIn("ada@example.org", "Secret123!");
        // the phone stands in Central, Hong Kong, and has Bluetooth LE; the tag library's service and the app's tag service run
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(22.28);
            here.setLongitude(114.16);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        forgetTagClient();
        ble = Robolectric.buildService(BluetoothLeService.class).create();
        Intent bleIntent = new Intent(app, BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bleIntent,
                new ComponentName(app, BluetoothLeService.class), ble.get().onBind(bleIntent));
        tagEvents = Robolectric.buildService(FindMateEventsService.class, FindMateEventsService.createIntent(app)).create().startCommand(0, 1);
        FindMateEventsService events = tagEvents.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FindMateEventsService.class), events.onBind(null));
        // a registered tag was in reach here, then went out of it
        events.onResult(null, TAG);
        events.onRangeChange(TAG, BleServiceClient.RangeState.OUT_OF_CONNECTION, BleServiceClient.RangeState.IN_RANGE, 0);
        events.onRangeChange(TAG, BleServiceClient.RangeState.IN_RANGE, BleServiceClient.RangeState.OUT_OF_CONNECTION, 0);
        ShadowLooper.idleMainLooper();
    }

    private static void forgetTagClient() throws Exception {
        Field client = BleServiceClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The driver opens the app in the car: its entry on this head unit is the next trip (9). */
    private void open() throws Exception {
        launcher = CarConnectsTest.connect(car, A4A);
        ui = car.getRhmiApp(A4A);
        // the app points its entry at the next trip once it knows the head unit: until then the driver tries again
        for (long end = System.currentTimeMillis() + 60000; !entry(9) && System.currentTimeMillis() < end; ) {
            car.raiseAction(A4A, 603, Collections.emptyMap());
            CarConnectsTest.waitFor(() -> ui.eventArgs.containsKey(5));
            Thread.sleep(200);
        }
        assertTrue(entry(9));
        show(9);
    }

    private boolean entry(int state) {
        Map<?, ?> focus = ui.eventArgs.get(5);
        return focus != null && Integer.valueOf(state).equals(focus.get((byte) 0));
    }

    /** The car shows a state: its focus event. */
    private void show(int state) {
        car.raiseHmiEvent(A4A, state, 1, Collections.singletonMap((byte) 0, true));
    }

    private Object[][] rows(int model) {
        Object table = ui.models.get(model);
        Object[][] data = table == null ? null : ((BMWRemoting.RHMIDataTable) table).data;
        return data == null ? new Object[0][] : data;
    }

    private Object property(int component, int property) {
        Map<Integer, Object> values = ui.properties.get(component);
        return values == null ? null : values.get(property);
    }
}
