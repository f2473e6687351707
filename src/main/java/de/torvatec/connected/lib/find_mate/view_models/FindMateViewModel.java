package de.torvatec.connected.lib.find_mate.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.geolocation.LatLngWrapper;
import de.torvatec.connected.lib.routes.ActivityRoute;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Information stream from source to the view and interaction stream from the view to the source.
 */
public interface FindMateViewModel extends ReadyToUseSource
{
    void onRegisterTag();

    void onAddTagClicked();

    void onShowOnMap();

    void onDeleteTag();

    void onPinToggled();

    void onLocationUpdate();

    Single< LatLng > getLocationOnce();

    Observable< FindMateTagItemObservable > getTagItems();

    /**
     * Keeps emitting positions, unlike the single location request above.
     */
    Observable< LatLngWrapper> getLatLngStream();

    Observable< Boolean > getActiveStream();

    Observable< ActivityRoute > getNavigationStream();

    void onRefresh();

    void onTagLabelChanged( String label);

    void onBackPressed();
}
