package de.torvatec.connected.lib.cn_poi_search.views;

import android.graphics.Point;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.CameraUpdateFactory;
import com.velmeto.api.maps.MapView;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.LatLngBounds;
import com.velmeto.api.maps.model.Marker;

import de.torvatec.connected.lib.common.widgets.maps.MapViewManagingFragment;

import rx.functions.Action1;

/**
 * Base class which manages markers on a map and moves the camera accordingly
 */
public abstract class PoiSearchMapViewManagingFragment extends MapViewManagingFragment {
    /**
     * Emit (any value) when the map is ready.
     */
    private BehaviorRelay<Void> mapReadyTrigger;
    private VelmeTo map;


    /**
     * Implementations add their markers to map and include each position in boundsBuilder. The
     * camera is then fitted to the bounds built from it.
     */
    public abstract void includeMarkers(VelmeTo map, LatLngBounds.Builder boundsBuilder);

    /**
     * Top edge in pixels of the UI elements at the bottom of the screen. The map is supposed to center on
     * the location in the remaining visible part of the map above it.
     */
    public abstract int getBottomPanelTop();

    {
        // Created per instance, so every fragment has its own trigger.
        this.mapReadyTrigger = BehaviorRelay.create();
    }

    @Override
    public abstract MapView createMapView();

    @Override
    public void onMapReady(VelmeTo map) {
        this.map = map;

        // map is assigned before the trigger fires, so code run from it never sees a null map.
        mapReadyTrigger.call(null);

        super.onMapReady(map);
    }

    /**
     * Marker work waits for the trigger, so refreshing before onMapReady does not touch the unset
     * map.
     */
    protected void refreshMarkers() {
        mapReadyTrigger.take(1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                applyMarkers(aVoid);
            }

            public void applyMarkers(Void aVoid) {
                // Clearing first keeps repeated refreshes from stacking duplicate markers.
                map.clear();

                final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

                includeMarkers(map, boundsBuilder);

                // 120 is the padding passed with the fitted bounds.
                final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                        120);
                if (update != null) {
                    map.moveCamera(update);
                }

                // These gesture and control settings are reapplied on every refresh.
                map.getUiSettings().setMapToolbarEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
                map.getUiSettings().setRotateGesturesEnabled(false);
                map.getUiSettings().setTiltGesturesEnabled(false);
                map.getUiSettings().setCompassEnabled(false);

                map.setOnMarkerClickListener(new VelmeTo.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        centerCameraOn(marker.getPosition(), true);
                        // Reports the click as handled after recentering the camera.
                        return true;
                    }
                });
            }
        });
    }

    protected void closeScreen() {
        // getActivity() is null once the fragment is detached; closing then does nothing.
        if (getActivity() == null) {
            return;
        }

        getActivity().finish();
    }

    /**
     * Moves the camera only when getBottomPanelTop() is positive, and does nothing otherwise. The
     * new center lies additionalOffset pixels below the marker on screen. Example: a bottom of
     * 1600 and a panel top of 400 give an offset of (1600 - 400) / 2 = 600, so a marker at y 500
     * gets a center at y 1100.
     */
    private void centerCameraOn(LatLng position, boolean animate) {
        final int bottomPanelTop = getBottomPanelTop();
        if (bottomPanelTop > 0) {
            final Point currentPosition = map.getProjection().toScreenLocation(position);
            final int additionalOffset = (createMapView().getBottom() - bottomPanelTop) / 2;

            final Point adjustedMiddle = new Point(currentPosition.x, currentPosition.y + additionalOffset);
            final CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLng(map.getProjection().fromScreenLocation(adjustedMiddle));
            if (animate) {
                map.animateCamera(cameraUpdate, 150L, null);
            }
            else {
                map.moveCamera(cameraUpdate);
            }
        }
    }
}
