/*
 * Declares reactive streams for car cloud connection state and the car's commute segment.
 */
package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import io.reactivex.Observable;

public interface CarCloudStatusProvider {

    Observable<Boolean> observeIsConnected();

    Observable<CommuteData.Segment> observeCarStatus();

}
