/*
 * Commands such as loading a tag, start, stop, zooming, finding, reconnecting and ignoring come in
 * as void calls. Results go back only through the returned streams: the tag, user position, marker
 * visibility, routes and readiness, plus the last known location as a Single.
 */
package de.torvatec.connected.lib.find_mate.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.routes.Route;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Information stream from source to the view and interaction stream from the view to the source.
 */
public interface FindMateViewModel extends ReadyToUseSource
{
    void loadTag( String tagId );

    void start();

    void stop();

    void clear();

    void zoomToUser();

    void zoomToTag();

    void findTag();

    void reconnectTag();

    void ignorePairedTag();

    Single< LatLng > getLastKnownLocation();

    Observable< FindMateTagItemObservable > getTagObservable();

    Observable< LatLngWrapper > getUserPositionObservable();

    Observable< Boolean > getMarkerVisibilityObservable();

    Observable< Route > getRouteObservable();
}
