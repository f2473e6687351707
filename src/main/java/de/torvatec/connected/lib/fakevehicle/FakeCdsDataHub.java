/*
 * Serves fake vehicle data by standing in for CdsDataHub: event subscriptions go to a
 * FakeScenario1 stream picked by receiver number, and every get call answers with the VIN given at
 * construction. hook unboxes the receiver and delegates to observeEvents, which delegates to
 * eventsFor; the poi argument is accepted but never read.
 */
package de.torvatec.connected.lib.fakevehicle;

import android.content.Context;

import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.VehicleVin;

import de.torvatec.connected.lib.fakevehicle.usecases.FakeScenario;
import de.torvatec.connected.lib.fakevehicle.usecases.FakeScenario1;
import de.torvatec.connected.lib.a4a.cds.CdsDataHub;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;

/**
 * {@link FakeCdsDataHub} implements all calls to the vehicle
 * and returns fake data.
 */
public final class FakeCdsDataHub extends CdsDataHub {

    private final Context context;
    private final String vin;
    private final FakeScenario scenario;

    /**
     * Creates a hub that serves fake data for the given vehicle.
     *
     * @param context the context
     * @param vin     the vin
     */
    public FakeCdsDataHub(Context context, String vin) {
        this.context = context;
        this.vin = vin;
        // The scenario is always FakeScenario1, whatever VIN was passed in.
        this.scenario = new FakeScenario1(this.context);
    }

    @Override
    public Observable hook(Integer receiver, int poi) {
        // Unboxing means a null receiver throws NullPointerException here instead of reaching the
        // switch.
        return observeEvents(receiver.intValue(), poi);
    }

    public Observable<CarDataEvent> observeEvents(int receiver, int poi) {
        return eventsFor(receiver);
    }

    @Override
    public Single<Object> get(int receiver, int poi) {
        // Both receiver and poi are ignored, so every key yields the same VehicleVin; for example,
        // get(5, 7) and get(0, 0) both emit the stored VIN.
        Single single = Single.just(new VehicleVin(vin));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(VehicleVin(vin))");
        return single;
    }

    /**
     * Selects the fake event stream of the scenario for the given point of interest.
     */
    private Observable<CarDataEvent> eventsFor(int receiver) {
        Observable<CarDataEvent> events;
        // Only the receiver value chooses the stream, and each listed case forwards to the
        // matching scenario method.
        switch (receiver) {
            case 31:
                events = this.scenario.poi31Events();
                break;
            case 71:
                events = this.scenario.poi71Events();
                break;
            case 42:
                events = this.scenario.poi42Events();
                break;
            case 62:
                events = this.scenario.poi62Events();
                break;
            case 40:
                events = this.scenario.poi40Events();
                break;
            case 30:
                events = this.scenario.poi30Events();
                break;
            case 39:
                events = this.scenario.poi39Events();
                break;
            case 37:
                events = this.scenario.poi37Events();
                break;
            case 12:
                events = this.scenario.poi12Events();
                break;
            case 21:
                events = this.scenario.poi21Events();
                break;
            default:
                // An unlisted receiver, such as 99, gets a stream that completes at once without
                // emitting anything, so subscribers see no error.
                events = Observable.empty();
                Intrinsics.checkExpressionValueIsNotNull(events, "Observable.empty()");
                break;
        }
        return events;
    }
}
