package de.torvatec.connected.lib.networkavailability;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;

public class NetworkObservable
{

    /**
     * *
     * Convert the broadcast event from Event to an observable Event.
     *
     * @param context i.e. activity
     * @param filter  The intent filter to filter which broadcast messages should be sent (i.e. <code>CONNECTIVITY_ACTION</code>)
     * @return a new observable on which the user can subscribe
     */
    public static
    Observable<Intent> fromBroadcast(Context context, IntentFilter filter)
    {
        // Each subscriber gets its own receiver registration, which is removed when that
        // subscription is disposed.
        return Observable.create(new OnSubscribeBroadcastRegister(context, filter));
    }
}
