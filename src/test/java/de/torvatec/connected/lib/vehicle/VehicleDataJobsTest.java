/*
 * Exercises the vehicle data services that the app's dependency component hands out, each against
 * a BackendStub started before every test with one user logged in. Each test takes a service from
 * the component, subscribes to its stream and runs the Android main looper until the stream ends.
 * It uses await for RxJava 2 streams and awaitRx for RxJava 1 ones. Several tests also count the
 * objects posted on the app's event bus, to check that two calls for the same data lead to a
 * single post. Every test asks about the VIN read in setup.
 */
package de.torvatec.connected.lib.vehicle;

import static de.torvatec.connected.lib.navigation_drawer.LoggedInUser.provided;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.backendstub.BackendStub;
import de.torvatec.connected.lib.navigation_drawer.LoggedInUser;
import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.cararea.helper.RemoteActivator;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.injection.AppComponent;
import de.torvatec.connected.lib.service.model.VehicleImageWrapper;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinderService;
import de.torvatec.connected.lib.vehicle.image.VehicleImageService;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshedEmptyEvent;
import de.torvatec.connected.lib.vehicle.remote360.ActiveVehicleSync;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The vehicle data services as the app's component builds them, for a logged-in user, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class VehicleDataJobsTest {
    /**
     * Stopped after each test; a test that stops it itself sets it to null, so the teardown skips
     * it.
     */
    private BackendStub backend;
    private AppComponent component;
    /**
     * The first car in the vehicle list the gateway returns for the logged-in user.
     */
    private String vin;

    @Before
    public void logIn() throws Exception {
        backend = LoggedInUser.startBackend();
        component = AppInjector.get().getAppComponent();
        LoggedInUser.logIn("ada@example.org", "secret123");
        IGatewayApi gateway = provided(component, "gatewayApiProvider");
        // Reads the first vehicle of the loaded list; an empty list makes setup throw an index
        // error.
        vin = gateway.loadVehicleList("BMW").blockingGet().getVehicles().get(0).getVin();
    }

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /** The stream's last item; the main looper runs what the app hands to it meanwhile. */
    static <T> T await(Observable<T> stream) throws InterruptedException {
        // Subscribing here starts the stream; the loop below only pumps the looper and waits.
        TestObserver<T> observer = stream.test();
        // Polls up to 300 times with 50 ms sleeps, about 15 seconds, idling the main looper each
        // round so work posted to it can run; the loop stops as soon as the observer has completed
        // or failed.
        for (int i = 0; i < 300 && !observer.isTerminated(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A timeout fails here as not complete, and an error fails with that error; a stream that
        // completes with no items then throws on the next line, since valueCount() - 1 is -1.
        observer.assertNoErrors().assertComplete();
        return observer.values().get(observer.valueCount() - 1);
    }

    /** The same for the app's older streams. */
    static <T> T awaitRx(rx.Observable<T> stream) throws InterruptedException {
        // Same polling as await, but RxJava 1's TestSubscriber has no isTerminated, so the loop
        // checks for a completion or an error event itself.
        rx.observers.TestSubscriber<T> subscriber = new rx.observers.TestSubscriber<>();
        stream.subscribe(subscriber);
        for (int i = 0; i < 300 && subscriber.getOnCompletedEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        subscriber.assertNoErrors();
        subscriber.assertCompleted();
        // As in await, a stream that completes empty throws here.
        return subscriber.getOnNextEvents().get(subscriber.getOnNextEvents().size() - 1);
    }

    @Test
    public void statusAndVehicleFinderGiveTheCarsMileageAndPosition() throws Exception {
        VehicleStatusProvider status = provided(component, "vehicleStatusServiceProvider");
        RemoteResponse loaded = await(status.loadStatus(vin, true).toObservable());
        // The mileage is unboxed to int and must equal the value the backend holds for the car.
        assertEquals(12480, (int) loaded.getMileage());

        VehicleFinderService finder = provided(component, "vehicleModuleProvidesVehicleFinderServiceProvider");
        // The LatLng passed in differs from the asserted position, so the result must come from
        // the backend and not from the argument.
        RemoteResponse found = await(finder.findVehicle(vin, new LatLng(22.3, 114.2)));
        assertEquals(22.2819, found.getPosition().getLat(), 1e-6);
        assertEquals(114.1582, found.getPosition().getLon(), 1e-6);
    }

    @Test
    public void twoScreensAskingForTheCarsStatusAtOnceShareOneRequest() throws Exception {
        EventBus<Object> bus = provided(component, "eventBusProvider");
        // A copy-on-write list, since the bus may add items from another thread while the test
        // reads the size.
        List<Object> fetched = new java.util.concurrent.CopyOnWriteArrayList<>();
        bus.observeEvents(RemoteResponse.class).subscribe(fetched::add);
        VehicleStatusProvider status = provided(component, "vehicleStatusServiceProvider");
        // Neither Single runs until subscribed; zip subscribes to both, so the two loads are in
        // flight together rather than one after the other.
        Single<RemoteResponse> first = status.loadStatus(vin, true);
        Single<RemoteResponse> second = status.loadStatus(vin, true);
        await(Single.zip(first, second, (a, b) -> b).toObservable());
        LoggedInUser.settle();
        // Each request fetched is stored and posted once.
        assertEquals(1, fetched.size());
    }

    @Test
    public void imageLastTripAndChargingProfileOfTheCar() throws Exception {
        VehicleImageService images = provided(component, "vehicleModuleProvidesVehicleImageServiceProvider");
        // A non-empty file shows the image was written, not only named.
        File image = await(images.getVehicleImage(vin, true).toObservable());
        assertTrue(image.length() > 0);

        LastTripSource lastTrip = provided(component, "lastTripStatisticServiceProviderProvider");
        // The expected duration follows from the car's mileage: 12480 % 53 is 25, plus 9 gives 34.
        assertEquals(12480 % 53 + 9, (int) await(lastTrip.loadLastTrip(vin, true).toObservable()).getDuration());

        ChargingProfileService profiles = provided(component, "vehicleChargingProfileServiceProvider");
        // The charging profile service returns an RxJava 1 Single, so awaitRx is used here, and
        // the mode is compared by its string form.
        assertEquals("DELAYED_CHARGING", String.valueOf(awaitRx(profiles.getChargingProfile(vin, true).toObservable())
                .getWeeklyPlanner().getChargingMode()));
    }

    @Test
    public void twoCallersOfTheCarsImageShareOneDownload() throws Exception {
        VehicleImageService images = provided(component, "vehicleModuleProvidesVehicleImageServiceProvider");
        EventBus<Object> bus = provided(component, "eventBusProvider");
        List<Object> downloaded = new ArrayList<>();
        // Subscribed before either call, so every image post made during the test is counted.
        bus.observeEvents(VehicleImageWrapper.class).subscribe(downloaded::add);
        Single<File> first = images.getVehicleImage(vin, true);
        Single<File> second = images.getVehicleImage(vin, true);
        // The two Singles are awaited one after the other; both must give an equal File, and the
        // bus must see only one image post.
        assertEquals(await(first.toObservable()), await(second.toObservable()));
        assertEquals(1, downloaded.size());
    }

    @Test
    public void twoCallersOfTheLastTripAndChargingProfileShareOneRequest() throws Exception {
        EventBus<Object> bus = provided(component, "eventBusProvider");
        List<Object> trips = new ArrayList<>();
        List<Object> profiles = new ArrayList<>();
        bus.observeEvents(LastTripStatistic.class).subscribe(trips::add);
        bus.observeEvents(ChargingPlan.class).subscribe(profiles::add);
        LastTripSource lastTrip = provided(component, "lastTripStatisticServiceProviderProvider");
        Single<LastTripStatistic> trip = lastTrip.loadLastTrip(vin, true);
        Single<LastTripStatistic> sameTrip = lastTrip.loadLastTrip(vin, true);
        // Awaited in turn, not together: the second load starts only after the first has
        // completed, and still only one trip post may reach the bus.
        await(trip.toObservable());
        await(sameTrip.toObservable());
        assertEquals(1, trips.size());

        ChargingProfileService charging = provided(component, "vehicleChargingProfileServiceProvider");
        rx.Single<ChargingPlan> profile = charging.getChargingProfile(vin, true);
        rx.Single<ChargingPlan> sameProfile = charging.getChargingProfile(vin, true);
        // The same check for the charging plan, through RxJava 1 streams.
        awaitRx(profile.toObservable());
        awaitRx(sameProfile.toObservable());
        assertEquals(1, profiles.size());
    }

    @Test
    public void theLastTripGivesItsAverageElectricConsumption() throws Exception {
        LastTripSource lastTrip = provided(component, "lastTripStatisticServiceProviderProvider");
        // Compared with equals on boxed values, so 14.2 must match exactly, with no tolerance.
        assertEquals(Double.valueOf(14.2), await(lastTrip.loadLastTrip(vin, true).toObservable()).getAvgElectricConsumption());
    }

    @Test
    public void activatingRemoteServicesSucceeds() throws Exception {
        RemoteActivator activator = provided(component, "remoteActivationHandlerProviderProvider");
        // The last value the activation stream gives must be true.
        assertTrue(await(activator.activate(vin)));
    }

    @Test
    public void syncAfterLoginStoresTheVehicleListAndItsActiveCar() throws Exception {
        ActiveVehicleSync sync = provided(component, "vehicleInfoLoaderServiceProvider");
        // Whatever the sync stream gives is mapped to true, and an empty stream defaults to true,
        // so await always has a last item to return.
        await(sync.execute().toObservable().map(done -> true).defaultIfEmpty(true));
        VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
        assertEquals(vin, vehicles.getActiveVehicle().getVin());
        // The sync left the active car's status in the app: it is there without the backend.
        backend.stop();
        // Cleared so that the teardown does not stop the backend a second time.
        backend = null;
        VehicleStatusProvider status = provided(component, "vehicleStatusServiceProvider");
        // With false as the second argument the call must succeed while the backend is stopped; a
        // request to it would make the await fail.
        assertEquals(12480, (int) await(status.loadStatus(vin, false).toObservable()).getMileage());
    }

    @Test
    public void backgroundRefreshPostsTheRefreshedEvent() throws Exception {
        EventBus<Object> bus = provided(component, "eventBusProvider");
        List<Object> events = new ArrayList<>();
        bus.observeEvents(VehicleDataRefreshedEmptyEvent.class).subscribe(events::add);
        // Builds, creates and starts the service directly with flags 0 and start id 1, as one
        // start delivered by the system.
        Robolectric.buildService(VehicleDataRefreshService.class).create().startCommand(0, 1);
        // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper until a refreshed
        // event arrives; the assert after the loop fails if none came.
        for (int i = 0; i < 200 && events.stream().noneMatch(e -> e instanceof VehicleDataRefreshedEmptyEvent); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(events.stream().anyMatch(e -> e instanceof VehicleDataRefreshedEmptyEvent));
        VehicleRepository vehicles = provided(component, "vehicleServiceProvider");
        // The refresh must leave the same car active as the one read at setup.
        assertEquals(vin, vehicles.getActiveVehicle().getVin());
    }
}
