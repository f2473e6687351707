/*
 * Contract for the car data hub that services start with highFive, check through IReadyService and
 * stop with mopUp; it offers a live stream per data id via hook, one-shot reads via get and writes
 * via set and setRaw.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.CarDataValue;

import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import io.reactivex.Single;

import rx.Observable;

public interface ICdsDataHub extends IReadyService {

    @NonNull
    Observable<CarDataEvent> hook(@NonNull Integer dataId, int maxAgeMilliSeconds);

    @NonNull
    rx.Single<MapReadyEvent> set(int dataId, @NonNull CarDataValue data);

    @NonNull
    rx.Single<MapReadyEvent> setRaw(int dataId, @NonNull String version);

    @NonNull
    rx.Single<MapReadyEvent> setRaw(@NonNull String name, @NonNull String version);

    /**
     * get returns an RxJava 2 Single from io.reactivex, whereas set and setRaw return RxJava 1
     * rx.Single, so code combining them needs a conversion between the two.
     */
    @NonNull
    Single<Object> get(int dataId);

    @NonNull
    Single<Object> get(int dataId, int age);

    void highFive(@NonNull CarContext carcontext);

    void mopUp();

}
