package com.torvatec.remote.remoteCommunication.impl;

/**
 * Charging-station repository that RemoteComponent gives out; the app calls none of it yet.
 */
public interface ChargingStationRepository {
}
