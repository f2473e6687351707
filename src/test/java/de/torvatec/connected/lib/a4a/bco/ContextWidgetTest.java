package de.torvatec.connected.lib.a4a.bco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.location.VehicleUserLocationProvider;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.idrive.BMWRemoting;

import java.util.Collections;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The picture beside the active trip on the car's home screen: traffic over the weather at the trip's destination, or over a warning when the car's fuel falls short of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class ContextWidgetTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub server;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        server = LoggedInUser.startBackend();
        LoggedInUser.logIn("ada@example.org", "secret123");
        // the car's location holder lives as long as the process: it takes this app's phone location and car data
        AppInjector.get().getAppComponent().inject(VehicleUserLocationProvider.getInstance());
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        server.stop();
    }

    @Test
    public void theActiveTripsHomeShowsTheContextWidgetImage() throws Exception {
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, A4A);
        HeadUnit.RhmiApp ui = car.getRhmiApp(A4A);
        // the driver opens the app: its entry, the active trip home (20), with its context widget (list 91, model 500)
        car.raiseAction(A4A, 603, Collections.emptyMap());
        car.raiseHmiEvent(A4A, 20, 1, Collections.singletonMap((byte) 0, true));

        CarConnectsTest.waitFor(() -> image(ui) != null);
        Bitmap picture = BitmapFactory.decodeByteArray(image(ui), 0, image(ui).length);
        assertEquals(540, picture.getWidth());
        assertEquals(477, picture.getHeight());
        assertFalse(orange(image(ui)));
    }

    @Test
    public void aCarShortOfFuelForTheTripShowsTheLowFuelPicture() throws Exception {
        // car cloud is on: the upcoming trips' context widget puts the fuel warning before the weather
        BenderFlags flags = LoggedInUser.provided(AppInjector.get().getAppComponent(), "benderStorageProvider");
        flags.setCarCloudEnabled(true);
        BaseApplication.INSTANCE.getJourneyUpdateCoordinator().createTrip(LoggedInUser.office(), Trip.Creator.USER);
        // the driver is 11 km south of the office; the car has 3 km of fuel left
        LocationManager locations = (LocationManager) BaseApplication.INSTANCE.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix(48.0, 11.5));
        String fuel = "{\"fuel\":{\"tanklevel\":2,\"range\":3,\"reserve\":1}}";
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        car.setCarData("sensors.fuel", fuel);
        launcher = CarConnectsTest.connect(car, A4A);
        HeadUnit.RhmiApp ui = car.getRhmiApp(A4A);
        // the upcoming trips (23), with their context widget (list 108, model 528)
        car.raiseAction(A4A, 603, Collections.emptyMap());
        shadowOf(locations).simulateLocation(fix(48.0, 11.5));
        car.raiseHmiEvent(A4A, 23, 1, Collections.singletonMap((byte) 0, true));
        // the driver's focus moves to the trip (the list's select action)
        CarConnectsTest.waitFor(() -> ui.models.get(527) instanceof BMWRemoting.RHMIDataTable
                && ((BMWRemoting.RHMIDataTable) ui.models.get(527)).data.length > 0);
        car.raiseAction(A4A, 743, Collections.singletonMap((byte) 1, 0));

        // the car reports its fuel every few seconds
        long[] reported = {0};
        CarConnectsTest.waitFor(() -> {
            if (System.currentTimeMillis() - reported[0] > 2000) {
                car.setCarData("sensors.fuel", fuel);
                reported[0] = System.currentTimeMillis();
            }
            return image(ui, 528) != null && orange(image(ui, 528));
        });
    }

    /** Whether the lower half of the picture (the weather's or the fuel warning's place) holds the warning's orange range text. */
    private static boolean orange(byte[] jpeg) {
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        for (int y = 239; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                int red = Color.red(pixel);
                if (red > 120 && Color.green(pixel) > red * 0.4 && Color.green(pixel) < red * 0.75 && Color.blue(pixel) < red * 0.35) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static byte[] image(HeadUnit.RhmiApp ui) {
        return image(ui, 500);
    }

    private static byte[] image(HeadUnit.RhmiApp ui, int model) {
        Object table = ui.models.get(model);
        if (!(table instanceof BMWRemoting.RHMIDataTable) || ((BMWRemoting.RHMIDataTable) table).data.length == 0) {
            return null;
        }
        for (Object cell : ((BMWRemoting.RHMIDataTable) table).data[0]) {
            if (cell instanceof BMWRemoting.RHMIResourceData) {
                return ((BMWRemoting.RHMIResourceData) cell).data;
            }
        }
        return null;
    }
}
