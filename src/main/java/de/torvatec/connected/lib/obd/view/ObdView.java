/*
 * Contract for a lifecycle-aware OBD view. It accepts one OBD reading through a setter, exposes
 * the vin and user id, and streams connection state, OBD readings, realtime info and vin changes
 * as observables.
 */
package de.torvatec.connected.lib.obd.view;

import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo;
import de.torvatec.connected.lib.obd.models.InfoItem;

import io.reactivex.Observable;

public interface ObdView extends de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle {
    void setObdReading(de.torvatec.connected.lib.obd.models.InfoItem reading);

    String getVin();

    String getUserId();

    Observable<Boolean> observeConnected();

    Observable<InfoItem> observeObdReading();

    Observable<VehicleRealtimeInfo> observeRealtimeInfo();

    Observable<String> observeVin();
}
