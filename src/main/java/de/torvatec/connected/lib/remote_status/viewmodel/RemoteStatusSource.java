/*
 * Declares the reactive contract that the remote status screen reads from. It offers list streams
 * of CbsDatum and CheckControlMessage, String streams for type and text, a LastTripStatistic
 * stream and eleven Boolean state streams. It also has a RemoteIntent stream and two void
 * commands, refresh and reset.
 */
package de.torvatec.connected.lib.remote_status.viewmodel;

import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;
import com.torvatec.remote.remoteCommunication.vehicle.CbsDatum;
import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

import de.torvatec.connected.lib.routes.RemoteIntent;

import io.reactivex.Observable;

import java.util.List;

/**
 * Supplies the data shown in the remote status overview, together with {@link Boolean} flags for the
 * displayed states and a {@link RemoteIntent}.
 */
public interface RemoteStatusSource {

    Observable<List<CbsDatum>> getEfficiencyItems();

    Observable<List<CheckControlMessage>> getServices();

    Observable<String> getType();

    Observable<String> getText();

    Observable<LastTripStatistic> getStatusDetails();

    Observable<Boolean> isEngineRunning();

    Observable<Boolean> isDoorLocked();

    Observable<Boolean> isWindowOpen();

    Observable<Boolean> isAlarmActive();

    Observable<Boolean> isLightsOn();

    Observable<Boolean> isCharging();

    Observable<Boolean> isClimateActive();

    Observable<Boolean> isPreconditioning();

    Observable<Boolean> isTrunkOpen();

    Observable<Boolean> isRefuelRequired();

    Observable<Boolean> isTrackingEnabled();

    /**
     * Emits RemoteIntent values, not a time value, so callers must treat each emission as an
     * intent object.
     */
    Observable<RemoteIntent> getLastUpdate();

    /**
     * Returns nothing, so callers can observe an implementation's effect only through the streams
     * above.
     */
    void refresh();

    void reset();

}
