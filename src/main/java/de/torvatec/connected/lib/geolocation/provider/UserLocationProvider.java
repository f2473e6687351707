/*
 * Keeps the device's latest coordinates in a behavior relay and offers them as a stream, a
 * nullable snapshot and a one-shot Single. Wrappers enter the relay from onLatLngReceived and from
 * getLastLatLng. Empty wrappers enter it when the connection fails or drops. getLatLngStream drops
 * a wrapper equal to the one before it and turns an exact 0,0 position into an empty wrapper. The
 * detailed, province, city and single lookups read the location client directly on each call and
 * do not touch the relay.
 */
package de.torvatec.connected.lib.geolocation.provider;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velmeto.api.location.DetailedLocation;
import com.velmeto.api.location.LocationClient;
import com.velmeto.api.maps.model.LatLng;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationRequest;

import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.permissions.PermissionsApi;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Provider for the location data of the users smart phone device e.g. tab.
 */
public class UserLocationProvider extends LocationUpdatesProvider implements LocationProvider {

    /**
     * Replays its newest wrapper to each new subscriber, and getLastLatLng reads it back as a
     * fallback when the client has no fresh location.
     */
    private BehaviorRelay<LatLngWrapper> locationRelay;

    /**
     * Create a new {@link UserLocationProvider}.
     *
     * @param locationClientCreator The creator for the {@link LocationClient}.
     * @param permission            The permissions to check before locating.
     */
    public UserLocationProvider(LocationClientCreator locationClientCreator, PermissionsApi permission) {
        super(locationClientCreator, permission);
        locationRelay = BehaviorRelay.create();
    }

    @Nullable
    @Override
    public LocationRequest createLocationRequest() {
        return null;
    }

    @Override
    public void onLatLngReceived(@NonNull LatLng latLng) {
        locationRelay.accept(new LatLngWrapper(latLng));
    }

    @Override
    public Observable<LatLngWrapper> getLatLngStream() {
        return locationRelay.distinctUntilChanged().map(new Function<LatLngWrapper, LatLngWrapper>() {
            @Override
            public LatLngWrapper apply(LatLngWrapper wrapper) throws Exception {
                // The 0,0 check runs after distinctUntilChanged, so the distinct check compares
                // the raw wrappers, not the mapped ones. For example, a wrapper holding LatLng(0,
                // 0) leaves as a wrapper holding null, so subscribers see 0,0 the same as no fix.
                if (wrapper.getLatLng() != null && wrapper.getLatLng().equals(new LatLng(0, 0))) {
                    wrapper = new LatLngWrapper(null);
                }
                return wrapper;
            }
        });
    }

    @Nullable
    @Override
    public LatLng getLastLatLng() {
        // A fresh client reading wins. With none, the cached relay value is returned without being
        // pushed again.
        LatLng location = getLastKnownLocation();
        if (location == null) {
            if (locationRelay.hasValue()) {
                return locationRelay.getValue().getLatLng();
            }
        }
        // Reached with a fresh location, or with null when the relay is still empty. Either way
        // the relay gets a new wrapper, which getLatLngStream subscribers also receive.
        locationRelay.accept(new LatLngWrapper(location));
        return locationRelay.getValue().getLatLng();
    }

    @Override
    @CallSuper
    public void onConnected(Bundle bundle) {
        super.onConnected(bundle);
    }

    @Override
    @CallSuper
    public void onConnectionSuspended() {
        super.onConnectionSuspended();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);
        // An empty wrapper tells stream subscribers the position is no longer known;
        // onDisconnected does the same.
        locationRelay.accept(new LatLngWrapper(null));
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        locationRelay.accept(new LatLngWrapper(null));
    }

    /**
     * Reads the last known location of the {@link LocationClient}. A location at 0,0 counts as none.
     *
     * @return A {@link LatLng} value from the {@link LocationClient}, or null.
     */
    private LatLng getLastKnownLocation() {
        LatLng latLng = null;

        LocationClient locationClient = getLocationClient();

        try {
            if (locationClient != null && locationClient.isConnected()) {
                Location location = locationClient.getLastLocation();
                // Only both coordinates being zero is rejected. For example, 0, 0 yields null,
                // while 0, 12.5 passes.
                if (location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException se) {
            // locationClient cannot be null here, because the calls that can throw run only after
            // the null check has passed.
            locationClient.disconnect();
        }
        return latLng;
    }

    /**
     * getProvince and getCity each query the client anew. They return null when it is absent,
     * disconnected, has no last location, or throws a SecurityException.
     */
    @Override
    public String getProvince() {
        DetailedLocation detailedLocation = getDetailedLocation();
        return detailedLocation != null ? detailedLocation.getProvince() : null;
    }

    @Override
    public String getCity() {
        DetailedLocation detailedLocation = getDetailedLocation();
        return detailedLocation != null ? detailedLocation.getCity() : null;
    }

    @Nullable
    @Override
    public DetailedLocation getDetailedLocation() {

        DetailedLocation location = null;

        LocationClient locationClient = getLocationClient();

        try {
            if (locationClient != null && locationClient.isConnected()) {
                // The cast needs the last location to be a DetailedLocation or null; a null last
                // location stays null.
                location = (DetailedLocation) locationClient.getLastLocation();
            }
        } catch (SecurityException se) {
            locationClient.disconnect();
        }

        return location;
    }

    @Override
    public Single<LatLng> getSingleLatLng() {
        // The lookup runs at subscribe time, so each subscription reads the client anew. Unlike
        // getLastLatLng, it neither reads nor updates the relay.
        return Single.create(new SingleOnSubscribe<LatLng>() {
            @Override
            public void subscribe(SingleEmitter<LatLng> emitter) throws Exception {
                LatLng latLng = getLastKnownLocation();
                if (latLng != null) {
                    emitter.onSuccess(latLng);
                } else {
                    emitter.onError(new IllegalStateException("No last known location available"));
                }
            }
        });
    }
}
