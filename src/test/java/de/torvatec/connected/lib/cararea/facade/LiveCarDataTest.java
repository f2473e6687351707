/*
 * Checks that values a simulated head unit reports reach the app through its vehicle status
 * streams. Before each test the store is cleared, a fresh head unit gets a VIN and the app is
 * connected to it. The test subscribes one holder per stream and has the car report its other
 * values repeatedly until every holder shows them. It then checks the fields the wait did not
 * cover. After each test the subscriptions are disposed before the car disconnects.
 */
package de.torvatec.connected.lib.cararea.facade;

import static org.junit.Assert.assertEquals;

import com.sysalio.connected.app.CarApplicationLauncher;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.NavigationCurrentPosition;
import com.sysalio.connected.car.data.SensorFuel;
import com.sysalio.connected.car.data.VehicleVin;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;

import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The live data of a connected car, as the app's vehicle status streams give it to their callers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class LiveCarDataTest {

    /**
     * Package name handed to the connect helper together with the head unit.
     */
    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    /**
     * Gathers every stream subscription so the teardown can dispose them in one call; clear()
     * disposes them and leaves the container usable again.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Before
    public void connect() throws Exception {
        CarConnectsTest.clearStore();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        // The VIN is set before connecting, which is why the report loop below never sends it.
        car.setCarData("vehicle.VIN", "{\"VIN\":\"CK41276\"}");
        launcher = CarConnectsTest.connect(car, A4A);
    }

    @After
    public void disconnect() throws Exception {
        // Subscriptions are disposed before the car disconnects, so no holder is written to after
        // the test body ends.
        subscriptions.clear();
        CarConnectsTest.disconnect(car, launcher);
    }

    @Test
    public void theStreamsCarryTheCarsVinFuelOdometerSpeedsConsumptionAndPosition() throws Exception {
        Object component = AppInjector.get().getAppComponent();
        VehicleStatusStreams streams = LoggedInUser.provided(component, "carOverviewModule_ProvidesA4AVehicleServiceProvider");
        ICdsDataHub hub = LoggedInUser.provided(component, "cdsDataHubProvider");
        // Subscribing starts only once the data hub is ready.
        CarConnectsTest.waitFor(hub::isReady);
        // Each stream writes its latest value into an AtomicReference, which makes a value set on
        // another thread visible to the polling condition.
        AtomicReference<VehicleVin> vin = new AtomicReference<>();
        AtomicReference<SensorFuel> fuel = new AtomicReference<>();
        AtomicReference<DrivingOdometer> odometer = new AtomicReference<>();
        AtomicReference<DrivingActualSpeed> speed = new AtomicReference<>();
        AtomicReference<DrivingAverageSpeed> averageSpeed = new AtomicReference<>();
        AtomicReference<DrivingAverageConsumption> consumption = new AtomicReference<>();
        AtomicReference<NavigationCurrentPosition> position = new AtomicReference<>();
        subscriptions.add(streams.observeVin().subscribe(vin::set));
        subscriptions.add(streams.observeFuel().subscribe(fuel::set));
        subscriptions.add(streams.observeOdometer().subscribe(odometer::set));
        subscriptions.add(streams.observeActualSpeed().subscribe(speed::set));
        subscriptions.add(streams.observeAverageSpeed().subscribe(averageSpeed::set));
        subscriptions.add(streams.observeAverageConsumption().subscribe(consumption::set));
        subscriptions.add(streams.observeNavigationPosition().subscribe(position::set));

        // the car drives and reports its values every half second, as the car does
        long[] reported = {0};
        // A one-element array serves as a mutable timestamp, because the lambda may only capture
        // effectively final locals. Starting at 0 makes the first evaluation report at once; later
        // evaluations report again only once more than 500 ms have passed.
        CarConnectsTest.waitFor(() -> {
            if (System.currentTimeMillis() - reported[0] > 500) {
                reported[0] = System.currentTimeMillis();
                report(car);
            }
            // The && chain stops at a null VIN, so no other holder is read until the VIN has
            // arrived. Doubles are compared exactly because each is parsed from the same decimal
            // text that report sends, e.g. 54.5 for averageSpeed1.
            return vin.get() != null && fuel.get().level == 42 && odometer.get().value == 12345
                && speed.get().value == 88 && averageSpeed.get().averageSpeed1 == 54.5
                && consumption.get().averageConsumption1 == 6.4 && position.get().latitude == 48.1771;
        });

        // These fields come in the same messages as the polled ones, so they are present once the
        // wait ends. A delta of 0.0 demands exact values such as range 510 and longitude 11.5562.
        assertEquals("CK41276", vin.get().vin);
        assertEquals(510, fuel.get().remainingRange);
        assertEquals(61.0, averageSpeed.get().averageSpeed2, 0.0);
        assertEquals(7.2, consumption.get().averageConsumption2, 0.0);
        assertEquals(11.5562, position.get().longitude, 0.0);
    }

    /**
     * Sends one JSON message per data key, and the streams expose them under their own field
     * names: tanklevel 42 becomes fuel level 42 and range 510 becomes remainingRange 510, as the
     * test's checks show.
     */
    private static void report(HeadUnit car) {
        car.setCarData("sensors.fuel", "{\"fuel\":{\"tanklevel\":42,\"range\":510,\"reserve\":0}}");
        car.setCarData("driving.odometer", "{\"odometer\":12345}");
        car.setCarData("driving.speedActual", "{\"speedActual\":88}");
        car.setCarData("driving.averageSpeed", "{\"averageSpeed\":{\"averageSpeed1\":54.5,\"averageSpeed2\":61.0,\"unit\":1}}");
        car.setCarData("driving.averageConsumption", "{\"averageConsumption\":{\"averageConsumption1\":6.4,\"averageConsumption2\":7.2,\"unit\":1}}");
        car.setCarData("navigation.GPSPosition", "{\"GPSPosition\":{\"latitude\":48.1771,\"longitude\":11.5562}}");
    }
}
