package de.torvatec.connected.lib.share_live_trip.services;

/**
 * Started once when the app starts; from then on it keeps live trip sharing in step with the
 * active trip.
 */
public interface FollowMeScheduler {
    void start();
}
