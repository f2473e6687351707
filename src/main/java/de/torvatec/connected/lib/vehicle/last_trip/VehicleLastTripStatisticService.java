/*
 * Serves the last trip statistic for a vehicle vin from one of three sources, checked in a fixed
 * order: a download already running, a fresh stored copy, or a new remote request. loadLastTrip
 * makes the choice and starts fetchFromRemote when needed. A successful download is written to
 * VehicleStorage with the current time, and isFresh later compares that time with the two minute
 * limit. Each statistic handed to a caller, whether stored or downloaded, is also posted on the
 * event bus.
 */
package de.torvatec.connected.lib.vehicle.last_trip;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.errors.response.NoLastTripStatisticException;
import com.torvatec.remote.remoteCommunication.tripstatistics.LastTripStatistic;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.remote_services.base.TrackableService;
import de.torvatec.connected.lib.service.model.LastTripStatisticWrapper;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleLastTripStatisticService extends TrackableService implements LastTripSource
{
    private RemoteService remoteApi;

    private SchedulerSource schedulerProvider;

    private EventBus<Object> eventBus;

    private static Logger logger = LoggerFactory.getLogger( "app" );

    // Cached statistics older than this are loaded again.
    private final long maxAgeMillis = TimeUnit.MINUTES.toMillis( 2 );

    private VehicleStorage cache;

    public VehicleLastTripStatisticService(VehicleStorage cache, RemoteService remoteApi, SchedulerSource schedulerProvider, EventBus<Object> eventBus )
    {
        this.cache = cache;
        this.remoteApi = remoteApi;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    public Single<LastTripStatistic> loadLastTrip( @NonNull String vin, boolean reload )
    {
        // A non-null value counts as a download still running for this vin, so the unchecked cast
        // relies on fetchFromRemote having passed a Single<LastTripStatistic> to storeValue.
        Single<LastTripStatistic> ongoing = (Single<LastTripStatistic>) getDefault( vin );
        // A running request takes priority even when reload is true, so a reload asked for during
        // a download gets that download's result instead of starting a second request.
        if ( ongoing != null )
        {
            logger.trace( "Returning ongoing download request for that vin" );
        }
        else if ( !hasFreshCache( vin ) || reload )
        {
            logger.trace( "Reload parameter was set to true, or last trip statistic is not in cache. " +
                    "Start loading last trip statistic..." );

            ongoing = fetchFromRemote( vin );
        }
        else
        {
            logger.trace( "Returning cached last trip statistic." );
            // Reached only when no request is running, reload is false and the stored entry is
            // younger than two minutes.
            final LastTripStatistic statistic = readCachedStatistic( vin );
            eventBus.post( statistic );
            return Single.just( statistic );
        }
        return ongoing;
    }

    @NonNull
    private Single<LastTripStatistic> fetchFromRemote( @NonNull final String vin )
    {
        // cache() at the end runs the remote call on the first subscription and replays the same
        // result or error to every later subscriber of this Single.
        Single<LastTripStatistic> download = remoteApi.fetchProfile( vin )
                .subscribeOn( schedulerProvider.io2() )
                .flatMap( new Function<LastTripStatistic, Single<LastTripStatistic>>()
                {
                    @Override
                    public Single<LastTripStatistic> apply( LastTripStatistic statistic ) throws Exception
                    {
                        // A null result becomes a NoLastTripStatisticException error and is
                        // neither stored nor posted.
                        if ( statistic == null )
                        {
                            return Single.error( new NoLastTripStatisticException() );
                        }

                        logger.debug( "UPDATE: Last trip statistic" );
                        logger.debug( ToStringBuilder.reflectionToString( statistic ) );
                        // Storing comes before emitting, so the cache timestamp is already set
                        // when subscribers receive the value.
                        storeStatistic( statistic );
                        return Single.just( statistic );
                    }
                } )
                .doFinally( new Action()
                {
                    @Override
                    public void run()
                    {
                        // Runs once the download ends, so the next loadLastTrip for this vin no
                        // longer finds a running request and goes back to the freshness check.
                        removeDefault( vin );
                    }
                } )
                .cache();

        // Handing the Single to storeValue before returning lets a concurrent loadLastTrip for the
        // same vin reuse it through getDefault instead of starting another download.
        storeValue( vin, download );
        return download;
    }

    private void storeStatistic( @Nullable LastTripStatistic statistic )
    {
        if ( statistic == null )
        {
            return;
        }

        // The current time becomes the entry's timestamp, which isFresh measures against.
        cache.storeLastTripStatistic( statistic, System.currentTimeMillis() );
        eventBus.post( statistic );
    }

    private boolean hasFreshCache( @NonNull String vin )
    {
        LastTripStatisticWrapper cachedTrp = cache.getRemoteStatus( vin );
        // A missing wrapper counts as stale, which sends loadLastTrip down the remote path.
        if ( cachedTrp == null )
        {
            return false;
        }
        else
        {
            return isFresh( cachedTrp );
        }
    }

    @Nullable
    private LastTripStatistic readCachedStatistic( @NonNull String vin )
    {
        return cache.getRemoteCharging( vin );
    }

    private boolean isFresh( LastTripStatisticWrapper wrapper )
    {
        // With a timestamp of 1,000,000 ms and a limit of 120,000 ms, the entry is fresh while the
        // clock is below 1,120,000 ms and stale from exactly 1,120,000 ms on, because the
        // comparison is strict.
        return wrapper.getTimestamp() + maxAgeMillis > System.currentTimeMillis();
    }
}
