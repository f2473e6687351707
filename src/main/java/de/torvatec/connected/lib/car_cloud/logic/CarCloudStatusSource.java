package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.commute_data.CommuteData;

import f.a.n;

/**
 * Declares the same two streams as CarCloudStatusProvider, but the types are unrelated.
 */
public interface CarCloudStatusSource {

    n<Boolean> observeIsConnected();

    n<CommuteData.Status> observeCarStatus();
}
