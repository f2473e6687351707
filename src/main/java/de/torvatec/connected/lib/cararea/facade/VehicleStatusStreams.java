package de.torvatec.connected.lib.cararea.facade;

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

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Streams of car data items, one method per item. Only the VIN is exposed through Single, and every
 * other item goes through Observable, so the VIN call cannot stand in where an Observable stream is expected.
 */
public interface VehicleStatusStreams {

    Single<VehicleVin> observeVin();

    Observable<SensorFuel> observeFuel();

    Observable<DrivingOdometer> observeOdometer();

    Observable<DrivingAverageSpeed> observeAverageSpeed();

    Observable<DrivingAverageConsumption> observeAverageConsumption();

    Observable<NavigationCurrentPosition> observeNavigationPosition();

    Observable<DrivingActualSpeed> observeActualSpeed();

    Observable<ControlSunroof> observeSunroof();

    Observable<DrivingParkingBrake> observeParkingBrake();

    Observable<ControlConvertibleTopPosition> observeConvertibleTopPosition();

    Observable<DrivingGear> observeGear();
}
