/*
 * Starts the backend stub and connects a simulated head unit, then checks what the app learns from
 * the car. One test subscribes to the head-unit type stream before connecting and waits for a
 * value emitted after the connect. The other creates an owner account through the injected account
 * API and takes its first VIN from the stub's state. It logs in as a second user and has the car
 * report the VIN's tail, then waits until the repository's active vehicle carries that VIN and the
 * stub's model name. After that it sends odometer, fuel and average speed one at a time, waiting
 * after each until the stored status holds it, and checks the stored numbers.
 */
package de.torvatec.connected.lib.a4a.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sysalio.connected.app.CarApplicationLauncher;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.a4a.CarConnectsTest;
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData;
import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType;
import de.torvatec.connected.lib.account_creation.services.AccountCreationApi;
import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.HeadUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import rx.Subscription;

/** The connected car tells its VIN and driving figures (odometer, tank, average speed): the backend names its model, it becomes the active vehicle, and its figures its stored status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class VehicleIdentificationTest {

    private static final String A4A = "de.torvatec.connected.lib.a4a";

    private BackendStub backend;

    private HeadUnit car;

    private ServiceController<CarApplicationLauncher> launcher;

    @Before
    public void setUp() throws Exception {
        CarConnectsTest.clearStore();
        backend = LoggedInUser.startBackend();
    }

    @After
    public void stop() throws Exception {
        CarConnectsTest.disconnect(car, launcher);
        backend.stop();
    }

    @Test
    public void aPartWatchingTheHeadUnitsTypeLearnsItWhenACarConnects() throws Exception {
        // a part of the app watches the head unit's type before the car connects
        List<SafeHMIType> seen = new CopyOnWriteArrayList<>();
        // The subscription starts before the connect; any value the stream hands over at once is
        // counted in before, so the wait below needs a value from the connect itself.
        Subscription watching = A4AConnectionData.hmiTypeObservable().subscribe(seen::add);
        int before = seen.size();
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        launcher = CarConnectsTest.connect(car, A4A);

        CarConnectsTest.waitFor(() -> seen.size() > before);
        // The last value seen must equal the type the connection reports now.
        assertEquals(A4AConnectionData.hmiType(), seen.get(seen.size() - 1));
        watching.unsubscribe();
    }

    @Test
    public void theCarsVinMakesItTheActiveVehicleWithItsFiguresAsItsStatus() throws Exception {
        // the driver (logged in) borrows a friend's car
        Object component = AppInjector.get().getAppComponent();
        AccountCreationApi accounts = LoggedInUser.provided(component, "accountCreationServiceProvider");
        // blockingAwait waits until the account exists, so the stub's state below already lists
        // its VIN.
        accounts.createAccount("MS", "Bo", "Chan", "owner@example.org", "Secret123!").blockingAwait();
        String vin = backend.state().account("owner@example.org").vins().get(0);
        LoggedInUser.logIn("driver@example.org", "Secret123!");
        VehicleRepository vehicles = LoggedInUser.provided(component, "vehicleServiceProvider");
        VehicleStorage storage = LoggedInUser.provided(component, "persistenceModuleVehicleStorageProvider");
        EventBus<Object> bus = LoggedInUser.provided(component, "eventBusProvider");
        List<A4AVehicleStatus> posted = new CopyOnWriteArrayList<>();
        bus.observeEvents(A4AVehicleStatus.class).subscribe(posted::add);
        // A missing active vehicle maps to null, which never equals the VIN, so the later wait can
        // only pass once the connect changes the active vehicle.
        assertNotEquals(vin, vehicles.getActiveVehicle() == null ? null : vehicles.getActiveVehicle().getVin());

        // the car reports the last seven characters of its VIN
        DeliveryService.setCar(null);
        car = DeliveryService.headUnit();
        // A VIN has 17 characters, so substring(10) keeps indices 10 to 16, which is seven
        // characters.
        car.setCarData("vehicle.VIN", "{\"VIN\":\"" + vin.substring(10) + "\"}");
        launcher = CarConnectsTest.connect(car, A4A);

        CarConnectsTest.waitFor(() -> vehicles.getActiveVehicle() != null && vin.equals(vehicles.getActiveVehicle().getVin()));
        ConnectedVehicle active = vehicles.getActiveVehicle();
        assertTrue(active.getModelName().equalsIgnoreCase("i3 120Ah"));
        // then its odometer, its tank and its average speed, each once the status before it is stored: the app stores
        // each status in the background, in no set order, so statuses that come together may be stored out of turn
        CarConnectsTest.waitFor(() -> storage.getA4aStatus(vin) != null);
        car.setCarData("driving.odometer", "{\"odometer\":48213}");
        CarConnectsTest.waitFor(() -> storage.getA4aStatus(vin).getOdometer() != null);
        car.setCarData("sensors.fuel", "{\"fuel\":{\"tanklevel\":31,\"range\":402,\"reserve\":0}}");
        // The fuel must first reach a posted status that also holds the odometer; only then does
        // the test wait for the store to hold it.
        CarConnectsTest.waitFor(() -> posted.stream().anyMatch(s -> s.getOdometer() != null && s.getFuelLevel() != null));
        CarConnectsTest.waitFor(() -> storage.getA4aStatus(vin).getFuelLevel() != null);
        car.setCarData("driving.averageSpeed", "{\"averageSpeed\":{\"averageSpeed1\":61,\"averageSpeed2\":58,\"unit\":1}}");
        CarConnectsTest.waitFor(() -> storage.getA4aStatus(vin).getAverageSpeed() != null);
        A4AVehicleStatus stored = storage.getA4aStatus(vin);
        // Each expected value is the number sent above: odometer 48213 as a Double, tank level 31,
        // and range 402 as the remaining fuel range.
        assertEquals(Double.valueOf(48213), stored.getOdometer());
        assertEquals(Integer.valueOf(31), stored.getFuelLevel());
        assertEquals(Integer.valueOf(402), stored.getFuelRangeRemaining());
        // A delta of 0.0 requires the exact values 61 and 58 from averageSpeed1 and averageSpeed2;
        // the unit is not checked.
        assertEquals(61.0, stored.getAverageSpeed().averageSpeed1, 0.0);
        assertEquals(58.0, stored.getAverageSpeed().averageSpeed2, 0.0);
    }
}
