/*
 * Produces a scripted stream of fake car data. For each data kind a subclass supplies a start
 * value and a step function, and each poiNNEvents method turns that pair into an Observable. It
 * emits the start value, then one stepped value per tick, each mapped to a CarDataEvent. The
 * position stream instead zips the same one-second clock with the route FakeGpsProvider gives for
 * the scenario id. Each subscription starts its own clock and runs its own sequence from the start
 * value, so subscribers share no position in the script.
 */
package de.torvatec.connected.lib.fakevehicle.usecases;

import android.content.Context;

import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.ControlConvertibleTopPosition;
import com.sysalio.connected.car.data.ControlSunroof;
import com.sysalio.connected.car.data.DrivingActualSpeed;
import com.sysalio.connected.car.data.DrivingAverageConsumption;
import com.sysalio.connected.car.data.DrivingAverageSpeed;
import com.sysalio.connected.car.data.DrivingGear;
import com.sysalio.connected.car.data.DrivingOdometer;
import com.sysalio.connected.car.data.DrivingParkingBrake;
import com.sysalio.connected.car.data.SensorFuel;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.fakevehicle.model.FakeGpsProvider;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * A scripted drive of the fake car: each car data value starts at the scenario's value and, once
 * per tick, moves on to the scenario's next value; the position follows the scenario's GPS route.
 * Each poiNNEvents() stream carries the values of one car data id as events.
 */
public abstract class FakeScenario {
    /**
     * One tick is the gap between successive values in every stream, the position stream included.
     */
    private static final long TICK_SECONDS = 1L;

    private final Context context;
    private final ScenarioId scenarioId;

    /**
     * The context is used only to build the GPS provider, and the scenario id picks its route.
     */
    protected FakeScenario(Context context, ScenarioId scenarioId) {
        this.context = context;
        this.scenarioId = scenarioId;
    }

    /**
     * Each getX gives a stream's start value. It is read once, when the matching poiNNEvents
     * method is called, not again per subscription.
     */
    public abstract SensorFuel getFuel();

    public abstract DrivingAverageSpeed getAverageSpeed();

    public abstract DrivingActualSpeed getActualSpeed();

    public abstract DrivingAverageConsumption getAverageConsumption();

    public abstract DrivingOdometer getOdometer();

    public abstract DrivingParkingBrake getParkingBrake();

    public abstract DrivingGear getGear();

    public abstract ControlConvertibleTopPosition getConvertibleTopPosition();

    public abstract ControlSunroof getSunroof();

    /**
     * Each nextX gets the value it returned on the previous tick, or the start value on the first
     * tick. It runs on the thread that delivers the interval ticks.
     */
    public abstract SensorFuel nextFuel(SensorFuel current);

    public abstract DrivingAverageSpeed nextAverageSpeed(DrivingAverageSpeed current);

    public abstract DrivingActualSpeed nextActualSpeed(DrivingActualSpeed current);

    public abstract DrivingAverageConsumption nextAverageConsumption(DrivingAverageConsumption current);

    public abstract DrivingOdometer nextOdometer(DrivingOdometer current);

    public abstract DrivingParkingBrake nextParkingBrake(DrivingParkingBrake current);

    public abstract DrivingGear nextGear(DrivingGear current);

    public abstract ControlConvertibleTopPosition nextConvertibleTopPosition(ControlConvertibleTopPosition current);

    public abstract ControlSunroof nextSunroof(ControlSunroof current);

    /**
     * Unlike most streams, this one and the sunroof and gear streams use dedicated mappers instead
     * of a CarDataEventMapper built with a car data id.
     */
    public Observable<CarDataEvent> poi12Events() {
        return values(getConvertibleTopPosition(), new Func1<ControlConvertibleTopPosition, ControlConvertibleTopPosition>() {
            @Override
            public ControlConvertibleTopPosition call(ControlConvertibleTopPosition value) {
                return nextConvertibleTopPosition(value);
            }
        }).map(ConvertibleTopStatusMapper.INSTANCE);
    }

    public Observable<CarDataEvent> poi21Events() {
        return values(getSunroof(), new Func1<ControlSunroof, ControlSunroof>() {
            @Override
            public ControlSunroof call(ControlSunroof value) {
                return nextSunroof(value);
            }
        }).map(SunroofEventMapper.INSTANCE);
    }

    /**
     * Each stream built with a CarDataEventMapper tags its events with the car data id passed in
     * here.
     */
    public Observable<CarDataEvent> poi30Events() {
        return values(getAverageConsumption(), new Func1<DrivingAverageConsumption, DrivingAverageConsumption>() {
            @Override
            public DrivingAverageConsumption call(DrivingAverageConsumption value) {
                return nextAverageConsumption(value);
            }
        }).map(new CarDataEventMapper<DrivingAverageConsumption, CarDataEvent>(CarData.Driving.AVERAGE_CONSUMPTION));
    }

    public Observable<CarDataEvent> poi31Events() {
        return values(getAverageSpeed(), new Func1<DrivingAverageSpeed, DrivingAverageSpeed>() {
            @Override
            public DrivingAverageSpeed call(DrivingAverageSpeed value) {
                return nextAverageSpeed(value);
            }
        }).map(new CarDataEventMapper<DrivingAverageSpeed, CarDataEvent>(CarData.Driving.AVERAGE_SPEED));
    }

    /**
     * Gear values go through their own mapper, like the roof and sunroof values.
     */
    public Observable<CarDataEvent> poi37Events() {
        return values(getGear(), new Func1<DrivingGear, DrivingGear>() {
            @Override
            public DrivingGear call(DrivingGear value) {
                return nextGear(value);
            }
        }).map(GearEventMapper.INSTANCE);
    }

    public Observable<CarDataEvent> poi39Events() {
        return values(getOdometer(), new Func1<DrivingOdometer, DrivingOdometer>() {
            @Override
            public DrivingOdometer call(DrivingOdometer value) {
                return nextOdometer(value);
            }
        }).map(new CarDataEventMapper<DrivingOdometer, CarDataEvent>(CarData.Driving.ODOMETER));
    }

    public Observable<CarDataEvent> poi40Events() {
        return values(getParkingBrake(), new Func1<DrivingParkingBrake, DrivingParkingBrake>() {
            @Override
            public DrivingParkingBrake call(DrivingParkingBrake value) {
                return nextParkingBrake(value);
            }
        }).map(new CarDataEventMapper<DrivingParkingBrake, CarDataEvent>(CarData.Driving.PARKING_BRAKE));
    }

    public Observable<CarDataEvent> poi42Events() {
        return values(getActualSpeed(), new Func1<DrivingActualSpeed, DrivingActualSpeed>() {
            @Override
            public DrivingActualSpeed call(DrivingActualSpeed value) {
                return nextActualSpeed(value);
            }
        }).map(new CarDataEventMapper<DrivingActualSpeed, CarDataEvent>(CarData.Driving.SPEED_ACTUAL));
    }

    /** The car's position along the scenario's route, one route point per tick. */
    public Observable<CarDataEvent> poi62Events() {
        // A new provider is made on each call; the route it returns sets both the points and how
        // long the stream lasts.
        Observable<LatLng> route = new FakeGpsProvider(context).routeFor(scenarioId);
        // zip pairs the nth tick with the nth route point, so no point comes at subscription time.
        // A three-point route gives positions at 1 s, 2 s and 3 s, and then the stream completes
        // with the route.
        return Observable.zip(Observable.interval(TICK_SECONDS, TimeUnit.SECONDS), route,
                (Func2<Long, LatLng, LatLng>) LocationCombiner.INSTANCE)
                .map(CurrentPositionMapper.INSTANCE)
                .map(NavigationPositionEventMapper.INSTANCE);
    }

    public Observable<CarDataEvent> poi71Events() {
        return values(getFuel(), new Func1<SensorFuel, SensorFuel>() {
            @Override
            public SensorFuel call(SensorFuel value) {
                return nextFuel(value);
            }
        }).map(new CarDataEventMapper<SensorFuel, CarDataEvent>(CarData.Sensors.FUEL));
    }

    /** The first value at once, then one next value per tick. */
    private <T> Observable<T> values(final T first, final Func1<T, T> next) {
        // With start A, a step function f and one-second ticks, this emits A at once, f(A) at 1 s
        // and f(f(A)) at 2 s. The tick count is ignored, and the stream never completes by itself.
        return Observable.interval(TICK_SECONDS, TimeUnit.SECONDS)
                .scan(first, new Func2<T, Long, T>() {
                    @Override
                    public T call(T value, Long tick) {
                        return next.call(value);
                    }
                });
    }

    /** The scripted drives there are; each has its own route. */
    public enum ScenarioId {
        /**
         * The only scenario so far; its route comes from FakeGpsProvider.routeFor.
         */
        SCENARIO_1
    }
}
