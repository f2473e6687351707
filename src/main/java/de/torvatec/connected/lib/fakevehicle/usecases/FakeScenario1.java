/*
 * Defines the fake readings for scenario 1 as fixed starting values plus a step function for each
 * reading type. Each next method takes the current value and returns the following one. Fuel,
 * actual speed, odometer and average consumption change from step to step. Average speed, parking
 * brake, gear, convertible top and sunroof always return their starting objects, whatever the
 * input.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import android.content.Context;

import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.DrivingParkingBrake;
import com.sysalio.connected.car.data.SensorFuel;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link FakeScenario1} provides the fake vehicle data of the first scenario.
 */
public final class FakeScenario1 extends FakeScenario {
    /**
     * Starts at level 100 and range 100, not on reserve; nextFuel counts down from here.
     */
    private final SensorFuel fuel = new SensorFuel(100, 100, false);
    private final DrivingAverageSpeed averageSpeed = new DrivingAverageSpeed(0.0d, 0.0d);
    private final DrivingActualSpeed actualSpeed = new DrivingActualSpeed(0);
    private final DrivingAverageConsumption averageConsumption = new DrivingAverageConsumption(0.0d, 0.0d);
    private final DrivingOdometer odometer = new DrivingOdometer(0);
    private final DrivingParkingBrake parkingBrake = new DrivingParkingBrake(false);
    /**
     * The gear stays in first for the whole scenario, because nextGear returns this field.
     */
    private final DrivingGear gear = DrivingGear._1;
    private final ControlConvertibleTopPosition convertibleTopPosition = ControlConvertibleTopPosition.CLOSED_AND_LOCKED;
    private final ControlSunroof sunroof = new ControlSunroof(ControlSunroof.SunroofStatus.CLOSED, 0, 0);

    @Override
    public SensorFuel getFuel() {
        return this.fuel;
    }

    @Override
    public DrivingAverageSpeed getAverageSpeed() {
        return this.averageSpeed;
    }

    @Override
    public DrivingActualSpeed getActualSpeed() {
        return this.actualSpeed;
    }

    @Override
    public DrivingAverageConsumption getAverageConsumption() {
        return this.averageConsumption;
    }

    @Override
    public DrivingOdometer getOdometer() {
        return this.odometer;
    }

    @Override
    public DrivingParkingBrake getParkingBrake() {
        return this.parkingBrake;
    }

    @Override
    public DrivingGear getGear() {
        return this.gear;
    }

    @Override
    public ControlConvertibleTopPosition getConvertibleTopPosition() {
        return this.convertibleTopPosition;
    }

    @Override
    public ControlSunroof getSunroof() {
        return this.sunroof;
    }

    @Override
    public SensorFuel nextFuel(SensorFuel current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // Each step lowers level and range by 5 and carries the reserve flag over unchanged. For
        // example, 100/100 becomes 95/95, and 0/0 is reached after 20 steps. No clamping happens
        // here.
        return new SensorFuel(current.level - 5, current.remainingRange - 5, current.isOnReserve);
    }

    @Override
    public DrivingAverageSpeed nextAverageSpeed(DrivingAverageSpeed current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // The current value is ignored; the result is always the 0.0/0.0 starting object.
        return getAverageSpeed();
    }

    @Override
    public DrivingActualSpeed nextActualSpeed(DrivingActualSpeed current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // Adds 1 per step, so the sequence runs 0, 1, 2 and so on, with no upper bound.
        return new DrivingActualSpeed(current.value + 1);
    }

    @Override
    public DrivingAverageConsumption nextAverageConsumption(DrivingAverageConsumption current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // The second field counts up by 1 until it equals 5, then both fields reset to 25.0 and
        // 0.0. Starting from (0,0), the steps run (0,1) through (0,5), then (25,0) through (25,5),
        // then (25,0) again, so after the first reset the first field stays 25.
        return current.averageConsumption2 == 5.0d ? new DrivingAverageConsumption(25.0d, 0.0d) : new DrivingAverageConsumption(current.averageConsumption1, current.averageConsumption2 + 1);
    }

    @Override
    public DrivingOdometer nextOdometer(DrivingOdometer current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // Grows by 1 per step with no upper bound, in the same way as nextActualSpeed.
        return new DrivingOdometer(current.value + 1);
    }

    @Override
    public DrivingParkingBrake nextParkingBrake(DrivingParkingBrake current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // The brake always reads as released, because the fixed false field is returned regardless
        // of the input.
        return getParkingBrake();
    }

    @Override
    public DrivingGear nextGear(DrivingGear current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        return getGear();
    }

    @Override
    public ControlConvertibleTopPosition nextConvertibleTopPosition(ControlConvertibleTopPosition current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // The top stays closed and locked, since the constant field is returned no matter what the
        // input is.
        return getConvertibleTopPosition();
    }

    @Override
    public ControlSunroof nextSunroof(ControlSunroof current) {
        Intrinsics.checkParameterIsNotNull(current, "$receiver");
        // The sunroof state never moves away from closed with both numeric values at 0.
        return getSunroof();
    }

    public FakeScenario1(Context context) {
        // The SCENARIO_1 id passed up here is the only id that FakeGpsProvider.routeFor handles.
        super(context, ScenarioId.SCENARIO_1);
    }
}
