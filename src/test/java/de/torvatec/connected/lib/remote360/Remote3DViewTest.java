/*
 * Robolectric tests of the remote 360 capture flow, run against a BackendStub that is started and
 * stopped for each test. The first two tests log in and wait for the vehicle list so the account's
 * first VIN is known. They then open Remote360Activity in a phone configuration, wait for the
 * share button to be enabled, press refresh, and check the capture files in the FileCache and the
 * layout of the screens that follow. The third test builds the car model cache around a proxy
 * RemoteService whose downloads fail, and checks that two hasAddresses calls make two download
 * attempts.
 */
package de.torvatec.connected.lib.remote360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.dependency_injection.modules.Remote360Module;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.cache.Remote360Direction;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote360.view.Remote360Activity;
import de.torvatec.connected.lib.remote360.view.Remote360DetailsActivity;
import de.torvatec.connected.lib.remote360.view.Remote360GalleryActivity;
import de.torvatec.connected.lib.remote360.view.Remote360TransmissionActivity;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;

import io.reactivex.Single;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The Remote 3D View screen asks the car for a capture of its surroundings and shows the pictures the car sent, decrypted on the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class Remote3DViewTest {

    /**
     * Stub backend for one test: started in setUp and stopped in tearDown.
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
    public void refreshShowsTheCarsNewCaptureDecryptedWithItsPackageKey() throws Throwable {
        LoggedInUser.logIn("view@example.org", "secret123");
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        // firstOrError reduces the vehicle stream to one value, and the test observer counts it,
        // so the wait below ends when that list has arrived.
        TestObserver<?> loaded = vehicles.fetchVehicles((items, attempt) -> true).firstOrError().test();
        LoggedInUser.idleUntil(() -> loaded.valueCount() == 1);
        // The first VIN the stub holds for the account names the capture files checked below.
        String vin = backend.state().account("view@example.org").vins().get(0);

        Remote360Activity screen = Robolectric.buildActivity(Remote360Activity.class,
                Remote360Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The buttons work once the bowl with the default pictures is ready.
        View share = screen.findViewById(R.id.remote_360_capture_view_and_share_button);
        // The share button being enabled is the sign that the screen is ready.
        LoggedInUser.idleUntil(share::isEnabled);
        assertTrue(share.isEnabled());

        // The click goes to the inner animated layout inside the refresh button's layout, which is
        // the clickable view.
        screen.findViewById(R.id.remote_360_refresh_view_animated_button_layout).findViewById(R.id.animated_loading_button_layout).performClick();
        View captured = screen.findViewById(R.id.remote_360_timestamp_geo_layout);
        TextView when = screen.findViewById(R.id.remote_360_timestamp_geo_text_view);
        // The car reports its progress at each status request, a few seconds apart, then the phone downloads the capture.
        LoggedInUser.idleUntil(() -> captured.getVisibility() == View.VISIBLE && when.getText().length() > 0);
        assertEquals(View.VISIBLE, captured.getVisibility());
        // On a phone the refresh button's icon sits beside its word, not over it.
        LoggedInUser.laidOutOnAPhone(screen);
        View icon = screen.findViewById(R.id.rotatingImage);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon's right edge must not pass the word's left edge, and both are read after the
        // phone layout.
        assertTrue(icon.getRight() <= screen.findViewById(R.id.buttonText).getLeft());
        // All four cameras' videos are there: the bowl warns of nothing.
        TextView warnings = screen.findViewById(R.id.remote_360_errors_text_view);
        // The errors text is the assertion message, so a failure shows which warning the screen
        // gave.
        assertEquals(warnings.getText().toString(), View.INVISIBLE, screen.findViewById(R.id.remote_360_warning_sign_image_view).getVisibility());

        // The bowl shows the car's front camera as the car sent it, readable only with the package key the app made.
        FileCache captures = LoggedInUser.provided(component, "remote360PersistenceManagementProvider");
        // The cache key is built from the VIN, the cache's current size for that VIN and the front
        // direction, and it is used directly as a file path.
        File front = new File(captures.makeKeyFor(vin, captures.getSize(vin), Remote360Direction.FRONT));
        String picture = new String(Files.readAllBytes(front.toPath()), StandardCharsets.UTF_8);
        // The prefix check needs the file to hold readable text that begins with the front video's
        // name, the VIN and " at ".
        assertTrue(picture, picture.startsWith("fr.mp4 of " + vin + " at "));

        // on a 1080 x 1920 phone screen the gallery's details control is its icon's size, and the transmission screen's try-again button has room
        Remote360GalleryActivity gallery = Robolectric.buildActivity(Remote360GalleryActivity.class, Remote360GalleryActivity.newIntent(screen)).setup().get();
        LoggedInUser.laidOutOnAPhone(gallery);
        int iconHeight = screen.getResources().getDrawable(R.drawable.ic_remote_360, null).getIntrinsicHeight();
        // The details control's height must equal the remote 360 icon drawable's intrinsic height,
        // both in pixels.
        assertEquals(iconHeight, gallery.findViewById(R.id.remote_360_gallery_view_details_layout).getHeight());
        Remote360TransmissionActivity transmission = Robolectric.buildActivity(Remote360TransmissionActivity.class,
                Remote360TransmissionActivity.createIntent(screen)).setup().get();
        LoggedInUser.laidOutOnAPhone(transmission);
        View tryAgain = transmission.findViewById(R.id.remote_360_transmission_try_again_button);
        // The try-again button needs a positive height and a bottom within 1920, and the message
        // shows both values.
        assertTrue(tryAgain.getHeight() + " " + tryAgain.getBottom(), tryAgain.getHeight() > 0 && tryAgain.getBottom() <= 1920);
        // the capture's details, which has the car's place: the map and the list of pictures share the screen
        LoggedInUser.touch(gallery.findViewById(R.id.remote_360_gallery_view_details_layout));
        Remote360DetailsActivity details = Robolectric.buildActivity(Remote360DetailsActivity.class,
                Shadows.shadowOf(gallery).getNextStartedActivity()).setup().get();
        LoggedInUser.laidOutOnAPhone(details);
        View map = details.findViewById(R.id.remote_360_details_frame_layout_map), pictures = details.findViewById(R.id.remote_360_details_recycler_view);
        // The map must be shown, and both the map and the picture list must have height, so
        // neither fills the screen alone.
        assertTrue(map.getHeight() + " " + pictures.getHeight(), map.isShown() && map.getHeight() > 0 && pictures.getHeight() > 0);
    }

    /** A second refresh asks the car for a new capture too, as the first one did. */
    @Test
    @Config(qualifiers = LoggedInUser.PHONE)
    public void aSecondRefreshBringsANewCapture() throws Throwable {
        LoggedInUser.logIn("view@example.org", "secret123");
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        TestObserver<?> loaded = vehicles.fetchVehicles((items, attempt) -> true).firstOrError().test();
        LoggedInUser.idleUntil(() -> loaded.valueCount() == 1);
        String vin = backend.state().account("view@example.org").vins().get(0);
        // Taken before the screen opens, so the captures can be counted after each refresh.
        FileCache captures = LoggedInUser.provided(component, "remote360PersistenceManagementProvider");

        Remote360Activity screen = Robolectric.buildActivity(Remote360Activity.class,
                Remote360Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View share = screen.findViewById(R.id.remote_360_capture_view_and_share_button);
        // The same inner animated layout as in the first test, kept so it can be clicked twice.
        View refresh = screen.findViewById(R.id.remote_360_refresh_view_animated_button_layout).findViewById(R.id.animated_loading_button_layout);
        LoggedInUser.idleUntil(share::isEnabled);
        refresh.performClick();
        TextView when = screen.findViewById(R.id.remote_360_timestamp_geo_text_view);
        TextView refreshWord = screen.findViewById(R.id.buttonText);
        // The refresh button's idle word from resources, which the button shows again once loading
        // ends.
        String idle = screen.getString(R.string.remote_360_refresh_button);
        // The first capture counts as finished when the time text is set, share is enabled and the
        // button's word is back to idle; contentEquals compares the word with the TextView's
        // CharSequence.
        assertTrue(LoggedInUser.idleUntil(() -> when.getText().length() > 0 && share.isEnabled() && idle.contentEquals(refreshWord.getText())));
        // The capture count after the first refresh, used as the base for the second.
        int first = capturesOf(captures, vin);

        // The second capture arrives and the refresh button leaves its loading state again.
        refresh.performClick();
        // listFiles2 must list one entry more than before, for example 1 after the first refresh
        // and 2 after the second.
        assertTrue(LoggedInUser.idleUntil(() -> capturesOf(captures, vin) == first + 1));
        assertTrue(refreshWord.getText().toString(), LoggedInUser.idleUntil(() -> idle.contentEquals(refreshWord.getText()) && share.isEnabled()));
    }

    /** A car model whose download failed is asked for again at the next vehicle sync. */
    @Test
    public void aFailedCarModelDownloadIsTriedAgain() throws Throwable {
        LoggedInUser.logIn("view@example.org", "secret123");
        AppComponent component = AppInjector.get().getAppComponent();
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        TestObserver<List<ConnectedVehicle2>> loaded = vehicles.fetchVehicles((items, attempt) -> true).firstOrError().test();
        LoggedInUser.idleUntil(() -> loaded.valueCount() == 1);
        List<ConnectedVehicle2> cars = loaded.values().get(0);
        // Counts every proxy call other than fetchAccountInfo, and each such call is taken as a
        // download attempt.
        AtomicInteger downloads = new AtomicInteger();
        // The body type is the model code up to its first space, so a code "X1 abc" gives "X1",
        // and a code with no space is used whole; it keys the version map below.
        String bodyType = cars.get(0).getModelCode().split(" ")[0];
        // the server lists version 1 of the car's model, whose download fails
        RemoteService server = (RemoteService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {RemoteService.class}, (proxy, method, args) -> {
            if (method.getName().equals("fetchAccountInfo")) {
                return Single.just(new EgoModelVersionControl("2026-01-01", Collections.singletonMap(bodyType, 1)));
            }
            downloads.incrementAndGet();
            return Single.error(new IOException("connection lost"));
        });
        // The cache comes from the module's factory with the proxy server, the app's FileCache and
        // the module's logger, not from the component, so only the proxy answers it.
        VehicleAddressFormatter models = Remote360Module.createRemote360Cache(server,
                LoggedInUser.provided(component, "remote360PersistenceManagementProvider"), Remote360Module.createRemote360Logger());

        // Each blockingFirst waits for the first value of one hasAddresses call, and the second
        // call plays the next vehicle sync.
        models.hasAddresses(cars).blockingFirst();
        models.hasAddresses(cars).blockingFirst();
        // Two attempts mean the second call asked for the model again after the first download
        // failed.
        assertEquals(2, downloads.get());
    }

    /**
     * Any Throwable from listFiles2 counts as zero captures, so a wait condition that uses this
     * returns false instead of throwing.
     */
    private static int capturesOf(FileCache captures, String vin) {
        try {
            return captures.listFiles2(vin).size();
        } catch (Throwable none) {
            return 0;
        }
    }
}
