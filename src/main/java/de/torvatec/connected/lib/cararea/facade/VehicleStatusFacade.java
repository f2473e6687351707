/*
 * Turns car data items held by an ICdsDataHub into RxJava 2 streams for the VehicleStatusStreams
 * contract. Each streamed method passes CdsValueExtensionsKt.getDataEventStream the hub, the
 * item's CarData key, its value class, a static placeholder instance and a text label. The VIN
 * alone goes through getDataValue and comes back as a Single. The placeholders are created once in
 * static fields and reached only through the Companion getters, so every facade instance hands the
 * helper the same objects. Apart from the hub, the facade keeps no state.
 */
package de.torvatec.connected.lib.cararea.facade;

import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.DrivingParkingBrake;
import com.sysalio.connected.car.data.NavigationCurrentPosition;
import com.sysalio.connected.car.data.SensorFuel;
import com.sysalio.connected.car.data.VehicleVin;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.common.kotlin_extensions.CdsValueExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class VehicleStatusFacade implements VehicleStatusStreams {

    public static final Companion Companion = new Companion();

    /**
     * There is one placeholder per streamed item, built from -1, -1000.0, null or an INVALID
     * constant. Because these fields are static and final, one instance of each is shared by all
     * facades and by every stream they create.
     */
    private static final SensorFuel fuel = new SensorFuel(-1, -1, null);
    private static final DrivingOdometer odometer = new DrivingOdometer(-1);
    private static final DrivingAverageSpeed averageSpeed = new DrivingAverageSpeed(-1.0, -1.0);
    private static final DrivingAverageConsumption averageConsumption = new DrivingAverageConsumption(-1.0, -1.0);
    /**
     * Both coordinates are -1000.0, which lies outside the range of any latitude or longitude.
     */
    private static final NavigationCurrentPosition currentPosition = new NavigationCurrentPosition(-1000.0, -1000.0);
    private static final ControlSunroof sunroof = new ControlSunroof(null, -1, -1);
    private static final DrivingParkingBrake parkingBrake = new DrivingParkingBrake(null);
    private static final ControlConvertibleTopPosition convertibleTopPosition = ControlConvertibleTopPosition.INVALID;
    private static final DrivingGear gear = DrivingGear.INVALID;
    private static final DrivingActualSpeed actualSpeed = new DrivingActualSpeed(-1);

    /**
     * This is the facade's only state, and every method reads from this hub at the moment it is
     * called.
     */
    private final ICdsDataHub cdsDataHub;

    public VehicleStatusFacade(final ICdsDataHub cdsDataHub) {
        this.cdsDataHub = cdsDataHub;
    }

    @Override
    public Single<VehicleVin> observeVin() {
        // Unlike every other item, the VIN is fetched as a Single with no placeholder and no
        // label, so it yields one value rather than a stream of updates.
        return CdsValueExtensionsKt.getDataValue$default(this.cdsDataHub, CarData.Vehicle.VIN, VehicleVin.class, null, 4, null);
    }

    @Override
    public Observable<SensorFuel> observeFuel() {
        // Each call runs the helper again instead of caching a stream in the facade. The last
        // argument is this item's text label.
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Sensors.FUEL, SensorFuel.class, Companion.getFuel(), "FUEL");
    }

    @Override
    public Observable<DrivingOdometer> observeOdometer() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.ODOMETER, DrivingOdometer.class, Companion.getOdometer(), "ODOMETER");
    }

    @Override
    public Observable<DrivingAverageSpeed> observeAverageSpeed() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.AVERAGE_SPEED, DrivingAverageSpeed.class, Companion.getAverageSpeed(), "AVERAGE SPEED");
    }

    @Override
    public Observable<DrivingAverageConsumption> observeAverageConsumption() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.AVERAGE_CONSUMPTION, DrivingAverageConsumption.class, Companion.getAverageConsumption(), "AVERAGE_CONSUMPTION");
    }

    @Override
    public Observable<NavigationCurrentPosition> observeNavigationPosition() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Navigation.CURRENT_POSITION, NavigationCurrentPosition.class, Companion.getCurrentPosition(), "NAVIGATION POSITION");
    }

    @Override
    public Observable<DrivingActualSpeed> observeActualSpeed() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.SPEED_ACTUAL, DrivingActualSpeed.class, Companion.getActualSpeed(), "ACTUAL SPEED");
    }

    @Override
    public Observable<ControlSunroof> observeSunroof() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Controls.SUNROOF, ControlSunroof.class, Companion.getSunroof(), "SUNROOF STATUS");
    }

    @Override
    public Observable<DrivingParkingBrake> observeParkingBrake() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.PARKING_BRAKE, DrivingParkingBrake.class, Companion.getParkingBrake(), "PARKING BRAKE STATUS");
    }

    @Override
    public Observable<ControlConvertibleTopPosition> observeConvertibleTopPosition() {
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Controls.CONVERTIBLE_TOP, ControlConvertibleTopPosition.class, Companion.getConvertibleTopPosition(), "CAR BONNET STATUS");
    }

    @Override
    public Observable<DrivingGear> observeGear() {
        // Gear, like the convertible top, uses an enum INVALID constant as its placeholder instead
        // of an object built from -1 values.
        return CdsValueExtensionsKt.getDataEventStream(this.cdsDataHub, CarData.Driving.GEAR, DrivingGear.class, Companion.getGear(), "DRIVING GEAR");
    }

    /**
     * Holds the getters for the static placeholders. The private constructor makes the public
     * static Companion field the sole instance, and both the facade's own methods and outside code
     * reach the same placeholder objects through it.
     */
    public static final class Companion {

        private Companion() {
        }

        public final SensorFuel getFuel() {
            return fuel;
        }

        public final DrivingOdometer getOdometer() {
            return odometer;
        }

        public final DrivingAverageSpeed getAverageSpeed() {
            return averageSpeed;
        }

        public final DrivingAverageConsumption getAverageConsumption() {
            return averageConsumption;
        }

        public final NavigationCurrentPosition getCurrentPosition() {
            return currentPosition;
        }

        public final ControlSunroof getSunroof() {
            return sunroof;
        }

        public final DrivingParkingBrake getParkingBrake() {
            return parkingBrake;
        }

        public final ControlConvertibleTopPosition getConvertibleTopPosition() {
            return convertibleTopPosition;
        }

        public final DrivingGear getGear() {
            return gear;
        }

        public final DrivingActualSpeed getActualSpeed() {
            return actualSpeed;
        }
    }
}
