/*
 * Turns connectivity-change broadcasts into a stream of whether the device has a connected active
 * network, querying the connectivity service again on each broadcast.
 */
package de.torvatec.connected.lib.networkavailability;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final
class NetworkAvailabilityProvider
implements AvailabilityProvider
{

    public
    NetworkAvailabilityProvider(Context context)
    {
        this.context = context;
    }


    @Override
    public
    Observable<Boolean> observeAvailability()
    {
        // The empty Intent from startWith gives every subscriber an immediate reading before any
        // broadcast arrives. Intents are ignored and only trigger isConnected.
        // distinctUntilChanged drops repeats, so readings true, true, false emit true, false.
        return NetworkObservable.fromBroadcast(context, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            .startWith(new Intent())
            .map(new Function<Intent, Boolean>()
            {
                @Override
                public
                Boolean apply(final Intent it)
                {
                    return isConnected();
                }
            })
            .distinctUntilChanged();
    }


    private
    boolean isConnected()
    {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as disconnected.
        final NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

        // Note that not being connected does not mean an error state.
        // This indicates just the absence of a network connection.
        return (activeNetwork == null) ? false : activeNetwork.isConnected();
    }


    private final Context context;
}
