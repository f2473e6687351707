/*
 * Runs the Find Mate tag screens and services under Robolectric, with Bluetooth LE reported
 * present and enabled, a logged-in user and a stub backend. setUp clears the tag library's static
 * client by reflection and creates BluetoothLeService and FindMateEventsService. It registers
 * their binders with the shadow application, so later binds connect to these instances. tearDown
 * destroys both services, clears the client again and stops the backend. The tests act as the tag
 * library by calling onResult and onRangeChange on the events service directly. They then open the
 * register, list, settings, details or reconnection screens and check fragments, started intents,
 * layout, stored tags, the scanner and the GATT connection. The helpers give the user a last known
 * location in Central and install two apps that handle navigation URI schemes.
 */
package de.torvatec.connected.lib.find_mate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.cyletro.findmate.BleServiceClient;
import com.cyletro.findmate.BluetoothLeService;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.services.FindMateEventsService;
import de.torvatec.connected.lib.find_mate.storage.TagStorage;
import de.torvatec.connected.lib.find_mate.view.FindMateReconnectionActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment;
import de.torvatec.connected.lib.find_mate.view.FindMateTagRegisterActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsActivity;
import de.torvatec.connected.lib.find_mate.view.FindMateTagSettingsFragment;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowLooper;

/** Find Mate tags on a phone with Bluetooth LE: the tag library's service and the app's tag service run as the system runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class FindMateTagJobsTest {

    /**
     * One Bluetooth address serves as the tag's id throughout. It is expected in fragment
     * arguments, in stored tags and in started intents, and it is the remote device's address.
     */
    private static final String TAG = "C4:7C:8D:00:00:07";

    private BackendStub backend;
    private ServiceController<BluetoothLeService> ble;
    private ServiceController<FindMateEventsService> eventsService;
    private FindMateEventsService events;

    @Before
    public void setUp() throws Exception {
        backend = LoggedInUser.startBackend();
        LoggedInUser.logIn("tags@example.org", "Secret123!");
        Application app = RuntimeEnvironment.getApplication();
        // The LE feature and an enabled adapter are set before any service or screen is created,
        // so both see Bluetooth as available.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The tag library keeps one client per process; this test's application gets a fresh one.
        Field client = BleServiceClient.class.getDeclaredField("instance");
        // Setting with a null target writes the static field.
        client.setAccessible(true);
        client.set(null, null);
        // The system binds the tag library's service, then the app's tag service, to whoever asks.
        ble = Robolectric.buildService(BluetoothLeService.class).create();
        Intent bleIntent = new Intent(app, BluetoothLeService.class);
        // A bind for this exact intent now receives the binder of the service created above
        // instead of a new instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bleIntent,
                new ComponentName(app, BluetoothLeService.class), ble.get().onBind(bleIntent));
        // startCommand with flags 0 and start id 1 runs the events service as a started service,
        // not only a bound one.
        eventsService = Robolectric.buildService(FindMateEventsService.class, FindMateEventsService.createIntent(app)).create().startCommand(0, 1);
        events = eventsService.get();
        // This registration matches by component name rather than by intent, so any bind to
        // FindMateEventsService gets this instance's binder. onBind is called with a null intent.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FindMateEventsService.class), events.onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        // The services stop, and the tag library forgets this test's tags and client.
        eventsService.destroy();
        // The tag library's service is destroyed after the events service.
        ble.destroy();
        Field client = BleServiceClient.class.getDeclaredField("instance");
        client.setAccessible(true);
        // The client is cleared only after both services are destroyed.
        client.set(null, null);
        backend.stop();
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void pressedTagIsRegisteredAndItsSettingsOpen() throws Exception {
        FindMateTagRegisterActivity register = Robolectric.buildActivity(FindMateTagRegisterActivity.class,
                FindMateTagRegisterActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The screen waits for the user to press a tag.
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of idling the main looper with a 50 ms sleep give background work
            // about one second to post back before the press is simulated.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // The user presses the tag: the tag library reports it registered.
        events.onResult(null, TAG);

        // The wait is on the fragment tag the register screen uses for the settings step of a new
        // tag.
        LoggedInUser.idleUntil(() -> register.getSupportFragmentManager().findFragmentByTag("ADD_NEW_TAG_SETTINGS_FRAGMENT") != null);
        Fragment settings = register.getSupportFragmentManager().findFragmentByTag("ADD_NEW_TAG_SETTINGS_FRAGMENT");
        assertTrue(settings instanceof FindMateTagSettingsFragment);
        // The settings step receives the tag's id in its arguments under "tagIdKey".
        assertEquals(TAG, settings.getArguments().getString("tagIdKey"));
        // the settings step has room on the 1080 x 1920 screen
        LoggedInUser.laidOutOnAPhone(register);
        assertTrue(settings.getView().getHeight() > 0);
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void tappedTagRowOpensItsDetailsAndASwipeShowsItsDelete() throws Exception {
        // Reporting the tag first means the list has exactly one row when it is shown.
        events.onResult(null, TAG);
        FindMateTagListFragment list = LoggedInUser.show(FindMateTagListFragment.newInstance());
        RecyclerView tags = list.getView().findViewById(R.id.find_mate_rv_tag_list);
        // A width of 1080 shows that the row spans the full width of the 1080 x 1920 phone screen
        // and is laid out.
        assertTrue(LoggedInUser.idleUntil(() -> tags.getChildCount() == 1 && tags.getChildAt(0).getWidth() == 1080));
        ViewGroup row = (ViewGroup) tags.getChildAt(0);
        // On a phone the list's title stands inside its toolbar.
        Rect toolbar = LoggedInUser.onScreen(list.getView().findViewById(R.id.find_mate_tag_list_toolbar)), title = LoggedInUser.onScreen(list.getView().findViewById(R.id.find_mate_tag_list_toolbar_title));
        // The title must have a height and its on-screen rectangle must lie inside the toolbar's.
        assertTrue("the title at " + title + ", the toolbar at " + toolbar, title.height() > 0 && toolbar.contains(title));

        // A tap on the row opens the tag's details.
        LoggedInUser.touch(row);
        // Reading the next started activity removes it from the queue, so the check after the
        // swipe sees only what the swipe started.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent goes into the message, and a null intent is compared as null rather than
        // dereferenced.
        assertEquals(String.valueOf(details), FindMateTagDetailsActivity.class.getName(), details == null ? null : details.getComponent().getClassName());

        // A swipe to the left slides the row aside, showing its delete button, and opens nothing.
        swipe(row, -300);
        View delete = row.findViewById(R.id.find_mate_tag_delete_iv);
        // A row whose second child sits left of the row by exactly the delete button's width shows
        // the button. For example, a 150 px button gives a left of -150.
        assertEquals(-delete.getWidth(), row.getChildAt(1).getLeft());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A finger goes down at the view's centre, moves dx to the side in steps and lifts; the touch screen hands each event to the window. */
    private static void swipe(View view, int dx) {
        // The centre comes from the view's window position. For a 1080 x 200 view at (0, 300), the
        // finger goes down at (540, 400).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching from the root view lets parents such as the RecyclerView intercept the
        // gesture as they would on a device.
        View window = view.getRootView();
        // All events share one down time, which ties them into a single gesture.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Each move is 20 ms later and one fifth of dx further. For a dx of -300 from x = 540,
            // the moves reach 480, 420, 360, 300 and 240.
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5f, y, 0));
        }
        // The finger lifts at 120 ms at the final position, after the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Idling runs callbacks the swipe posted before the caller checks positions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void leavingTheRegisterScreenStopsTheScanForGood() throws Exception {
        // setup runs the activity through create, start and resume, so it is expected to be
        // scanning once idle.
        ActivityController<FindMateTagRegisterActivity> register = Robolectric.buildActivity(FindMateTagRegisterActivity.class,
                FindMateTagRegisterActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        ShadowBluetoothLeScanner scanner = shadowOf(manager.getAdapter().getBluetoothLeScanner());
        // Exactly one registered scan callback is required before a scan result is delivered.
        assertTrue(LoggedInUser.idleUntil(() -> scanner.getScanCallbacks().size() == 1));

        // The scan finds a tag, which the tag library connects while the user has not pressed it yet.
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(TAG);
        // The device is named and marked as GATT-connected before its scan result is delivered.
        // The result carries an RSSI of -60.
        shadowOf(device).setName("BMW FMT");
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        scanner.getScanCallbacks().iterator().next().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
        // A non-empty list of GATTs on the device shows that a GATT connection was opened for it.
        assertTrue(LoggedInUser.idleUntil(() -> !shadowOf(device).getBluetoothGatts().isEmpty()));
        ShadowBluetoothGatt tag = shadowOf(shadowOf(device).getBluetoothGatts().get(0));
        // notifyConnection reports a connection for the tag's address, so the screen holds a
        // connected tag when it is left.
        tag.notifyConnection(TAG);

        // The user leaves the screen: the tag is let go and no scan runs afterwards.
        register.pause().stop().destroy();
        // After destroy and settle, the GATT must be disconnected and no scan callback may remain,
        // so no scan was left running or restarted.
        LoggedInUser.settle();
        assertFalse(tag.isConnected());
        assertEquals(0, scanner.getScanCallbacks().size());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void tagSettingsTheUserSavesAreKeptForTheTag() throws Exception {
        // The tag is registered and lost near the user. The location asserted at the end of this
        // test is expected to come from that loss.
        lostTagShownOnTheMap(userInCentralWithAMapsApp());
        FindMateTagSettingsActivity screen = Robolectric.buildActivity(FindMateTagSettingsActivity.class,
                FindMateTagSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), TAG, "Settings")).setup().get();
        LoggedInUser.idleUntil(() -> screen.findViewById(R.id.find_mate_settings_tag_name_edit_text) != null);
        EditText name = screen.findViewById(R.id.find_mate_settings_tag_name_edit_text);
        CompoundButton phoneFinder = screen.findViewById(R.id.find_mate_settings_phone_finder_switch);
        TagStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "findMateStorageProvider");
        // The switch is set to the opposite of the stored value, so the change is seen whatever
        // the stored default is.
        boolean finder = storage.loadTags().get(0).isSmartphoneFinder();
        // Waiting for the loaded name keeps the screen from overwriting the typed name with the
        // stored one afterwards.
        LoggedInUser.idleUntil(() -> name.getText().length() > 0);
        // the settings have room on the 1080 x 1920 screen
        LoggedInUser.laidOutOnAPhone(screen);
        assertTrue(screen.findViewById(R.id.find_mate_settings_fragment_container).getHeight() > 0);

        name.setText("Gym bag");
        phoneFinder.setChecked(!finder);
        screen.findViewById(R.id.find_mate_settings_save_button).performClick();

        // The wait is on the stored name, because saving completes asynchronously.
        LoggedInUser.idleUntil(() -> "Gym bag".equals(storage.loadTags().get(0).getName()));
        FindMateTag tag = storage.loadTags().get(0);
        assertEquals(TAG, tag.getTagId());
        assertEquals("Gym bag", tag.getName());
        assertEquals(!finder, tag.isSmartphoneFinder());
        // The saved tag keeps the place it was lost at, even though only its name and finder
        // switch were edited.
        assertEquals(new com.velmeto.api.maps.model.LatLng(22.28, 114.16), tag.getLocation());
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void takingATagPictureHandsTheCameraAContentUriSinceAFileUriEndsTheApp() throws Exception {
        Application app = userInCentralWithAMapsApp();
        lostTagShownOnTheMap(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // An installed activity for the capture action lets the camera intent resolve, so it is
        // recorded as started.
        LoggedInUser.install(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.example.camera");
        FindMateTagSettingsActivity screen = Robolectric.buildActivity(FindMateTagSettingsActivity.class,
                FindMateTagSettingsActivity.createIntent(app, TAG, "Settings")).setup().get();
        LoggedInUser.idleUntil(() -> screen.findViewById(R.id.find_mate_settings_custom_icon_fab) != null);
        // The settings fragment is found by tag because the picture picker lives in its child
        // fragment manager, not the activity's.
        Fragment settings = screen.getSupportFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT");

        LoggedInUser.tap(screen.findViewById(R.id.find_mate_settings_custom_icon_fab));
        LoggedInUser.idleUntil(() -> settings.getChildFragmentManager().findFragmentByTag("PICTURE_PICKER") != null);
        LoggedInUser.tap(((DialogFragment) settings.getChildFragmentManager().findFragmentByTag("PICTURE_PICKER"))
                .getDialog().findViewById(R.id.findmate_take_new_photo_textview));

        // The tap on the picker's take-photo entry must have started the capture intent directly.
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Android 7 and later end an app whose intent hands another app a file: URI.
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void lostTagPressedAgainIsReconnected() throws Exception {
        // A registered tag that went out of reach.
        events.onResult(null, TAG);
        // The calls read as a move from the second state to the third, matching the comments
        // beside them: here the tag leaves IN_RANGE for OUT_OF_CONNECTION.
        events.onRangeChange(TAG, BleServiceClient.RangeState.IN_RANGE, BleServiceClient.RangeState.OUT_OF_CONNECTION, 0);
        // Idling runs the handling of the range change before the reconnection screen opens.
        ShadowLooper.idleMainLooper();
        FindMateReconnectionActivity screen = Robolectric.buildActivity(FindMateReconnectionActivity.class,
                FindMateReconnectionActivity.createIntent(RuntimeEnvironment.getApplication(), TAG)).setup().get();
        // The same one-second wait as on the register screen lets the screen start listening for a
        // press.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        // The user presses the tag: the tag library reports the known tag back.
        events.onResult(null, TAG);

        // The screen finishing is the sign that the known tag was accepted back.
        LoggedInUser.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** The user stands in Central, Hong Kong, and the phone has a maps app. */
    private static Application userInCentralWithAMapsApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted first, so the last known locations below can be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers get the same fix stamped with the current time, so whichever provider the
        // app asks gives (22.28, 114.16) and a fresh fix.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location here = new Location(provider);
            here.setLatitude(22.2800);
            here.setLongitude(114.1600);
            here.setTime(System.currentTimeMillis());
            shadowOf(locations).setLastKnownLocation(provider, here);
        }
        // Each pair is a package and a URI scheme. The activity is named after the package, and
        // its VIEW filter in the DEFAULT category matches that scheme, so an intent with either
        // scheme resolves to an app.
        for (String[] maps : new String[][] {{"com.google.android.apps.maps", "google.navigation"}, {"com.autonavi.minimap", "androidamap"}}) {
            ComponentName mapsApp = new ComponentName(maps[0], maps[0] + ".Navigation");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(mapsApp);
            IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
            route.addCategory(Intent.CATEGORY_DEFAULT);
            route.addDataScheme(maps[1]);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(mapsApp, route);
        }
        return app;
    }

    /** The maps app the screen starts walks the user to the tag's last place (22.28, 114.16). */
    private static void assertWalkingRouteToTheTag(Application app) {
        // Taking the next started activity removes it. The route must be that activity, and its
        // data must contain both coordinates.
        Intent route = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(route), route != null && route.getDataString().contains("22.28") && route.getDataString().contains("114.16"));
    }

    /** The tag was in reach where the user stands, then went out of it; the user opens its last place on the map. */
    private FindMateTagDetailsActivity lostTagShownOnTheMap(Application app) throws Exception {
        events.onResult(null, TAG);
        // The tag enters range and then leaves it, so the user's current location becomes its last
        // place.
        events.onRangeChange(TAG, BleServiceClient.RangeState.OUT_OF_CONNECTION, BleServiceClient.RangeState.IN_RANGE, 0);
        events.onRangeChange(TAG, BleServiceClient.RangeState.IN_RANGE, BleServiceClient.RangeState.OUT_OF_CONNECTION, 0);
        // Idling runs the handling of both changes before the details screen reads the tag.
        ShadowLooper.idleMainLooper();
        FindMateTagDetailsActivity screen = Robolectric.buildActivity(FindMateTagDetailsActivity.class,
                FindMateTagDetailsActivity.createIntent(app, TAG)).setup().get();
        // A non-empty name shows that the details screen has loaded the stored tag.
        LoggedInUser.idleUntil(() -> ((TextView) screen.findViewById(R.id.find_mate_tag_details_name)).getText().length() > 0);
        return screen;
    }

    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void locatedTagGivesAWalkingRouteToWhereItWasLastSeen() throws Exception {
        Application app = userInCentralWithAMapsApp();
        FindMateTagDetailsActivity screen = lostTagShownOnTheMap(app);
        // on a 1080 x 1920 phone screen the map has room, and the info control, the last, its icon's size
        LoggedInUser.laidOutOnAPhone(screen);
        View map = screen.findViewById(R.id.find_mate_tag_details_location_map);
        View info = screen.findViewById(R.id.find_mate_tag_details_tag_informations);
        int icon = screen.getResources().getDrawable(R.drawable.ic_information, null).getIntrinsicHeight();
        // The info control must be exactly as tall as its icon's intrinsic height and end within
        // the screen's 1920 px height.
        assertTrue(map.getHeight() + " " + info.getHeight() + " " + info.getBottom(), map.getHeight() > 0 && info.getHeight() == icon && info.getBottom() <= 1920);
        screen.findViewById(R.id.find_mate_tag_details_route_navigation).performClick();

        assertWalkingRouteToTheTag(app);
        // The tag comes back into connection, out of range: its state is saved.
        events.onRangeChange(TAG, BleServiceClient.RangeState.OUT_OF_CONNECTION, BleServiceClient.RangeState.OUT_OF_RANGE, 0);
        // Idling runs the handling of the range change before storage is read.
        ShadowLooper.idleMainLooper();
        TagStorage storage = LoggedInUser.provided(AppInjector.get().getAppComponent(), "findMateStorageProvider");
        // A tag back in connection but out of range is stored with the IN_CONNECTION item.
        assertEquals(FindMateTagItemImpl.IN_CONNECTION, storage.loadTags().get(0).getItem());
    }

    @Test
    public void tagOutOfRangeShowsItsRangeCircleOnTheMapAndGivesTheWalkingRoute() throws Exception {
        Application app = userInCentralWithAMapsApp();
        // The tag was lost here, then came back into connection, but out of range.
        events.onResult(null, TAG);
        // Range changes are replayed in order: into range, out of connection, then back into
        // connection but out of range.
        events.onRangeChange(TAG, BleServiceClient.RangeState.OUT_OF_CONNECTION, BleServiceClient.RangeState.IN_RANGE, 0);
        events.onRangeChange(TAG, BleServiceClient.RangeState.IN_RANGE, BleServiceClient.RangeState.OUT_OF_CONNECTION, 0);
        events.onRangeChange(TAG, BleServiceClient.RangeState.OUT_OF_CONNECTION, BleServiceClient.RangeState.OUT_OF_RANGE, 0);
        ShadowLooper.idleMainLooper();

        FindMateTagDetailsActivity screen = Robolectric.buildActivity(FindMateTagDetailsActivity.class,
                FindMateTagDetailsActivity.createIntent(app, TAG)).setup().get();
        // The map loads with the range circle around the user, coloured for the tag's state.
        Field circle = FindMateTagDetailsActivity.class.getDeclaredField("accuracyCircle");
        // The circle is private to the activity, so it is read by reflection.
        circle.setAccessible(true);
        assertTrue(LoggedInUser.idleUntil(() -> {
            try {
                Object shown = circle.get(screen);
                // The field holds a map-library wrapper. getInstance returns the underlying map
                // circle, whose visibility is checked.
                return shown != null && ((com.amap.api.maps.model.Circle) ((com.velmeto.api.maps.model.Circle) shown).getInstance()).isVisible();
            } catch (IllegalAccessException e) {
                // An access failure is rethrown as an AssertionError, so the test fails instead of
                // idling on.
                throw new AssertionError(e);
            }
        }));
        // Route navigation is requested once the circle is visible.
        screen.findViewById(R.id.find_mate_tag_details_route_navigation).performClick();

        assertWalkingRouteToTheTag(app);
    }
}
