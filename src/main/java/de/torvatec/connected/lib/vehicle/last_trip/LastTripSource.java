/*
 * Declares loading a vehicle's last trip statistic by vin as a Single, with a reload flag to skip
 * cached data.
 */
package de.torvatec.connected.lib.vehicle.last_trip;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

import io.reactivex.Single;

public interface LastTripSource
{
    @NonNull
    Single<LastTripStatistic> loadLastTrip( @NonNull String vin, boolean reload );
}
