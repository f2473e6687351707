package de.torvatec.connected.lib.geolocation.factory;

import com.velmeto.api.common.ConnectionCallbacks;
import com.velmeto.api.common.OnConnectionFailedListener;
import com.velmeto.api.location.LocationClient;

/**
 * An object that is able to create Location Clients.
 */
public interface LocationClientCreator {

    /**
     * LocationUpdatesProvider passes itself as both listeners.
     */
    LocationClient createClient(ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener);

}
