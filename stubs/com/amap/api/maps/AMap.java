/* Stand-in for the AMap SDK (com.amap.api, not served by any registry): a map is a renderer, so this draws nothing and only keeps what the calls set. */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Object> overlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
    private int mapType = 1;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private Location myLocation;
    private LocationSource locationSource;
    private OnCameraChangeListener cameraChangeListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMarkerClickListener markerClickListener;

    public AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every added marker, not only those inside the visible screen area as the SDK does.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    /** A tap on the marker where the map shows it: the marker click listener hears of it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public Circle addCircle(CircleOptions options) { return keep(new Circle(options)); }
    public Polygon addPolygon(PolygonOptions options) { return keep(new Polygon(options)); }
    public Polyline addPolyline(PolylineOptions options) { return keep(new Polyline(options)); }
    public TileOverlay addTileOverlay(TileOverlayOptions options) { return keep(new TileOverlay(options)); }

    private <T> T keep(T overlay) {
        overlays.add(overlay);
        return overlay;
    }

    /**
     * keepMyLocation is ignored; the SDK's clear(true) keeps the my-location display.
     */
    public void clear(boolean keepMyLocation) {
        markers.clear();
        overlays.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition);
        if (cameraChangeListener != null) {
            // The finish callback runs at once inside this call and onCameraChange is never
            // called, whereas the SDK reports camera changes while the map redraws.
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 0, null); }
    public void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, 0, callback); }

    /** Nothing is drawn, so the animation ends at once. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() { return cameraPosition; }
    public int getMapType() { return mapType; }
    public void setMapType(int mapType) { this.mapType = mapType; }
    public float getMaxZoomLevel() { return 19f; }
    public float getMinZoomLevel() { return 3f; }
    public Location getMyLocation() { return myLocation; }
    public Projection getProjection() { return new Projection(cameraPosition, view.getWidth(), view.getHeight()); }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public void setMyLocationStyle(MyLocationStyle style) { }
    public void setMyLocationType(int type) { }
    public void setLocationSource(LocationSource source) { locationSource = source; }

    /** Enabling activates the location source; its fixes become the map's own location. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    if (myLocationChangeListener != null) {
                        myLocationChangeListener.onMyLocationChange(location);
                    }
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    /**
     * The info window adapter and the click, long-click, info-window and drag listeners are
     * dropped, so none of them is ever called here, unlike on the SDK's drawn map.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { }
    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraChangeListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }
    public void setOnMapClickListener(OnMapClickListener listener) { }
    public void setOnMapLongClickListener(OnMapLongClickListener listener) { }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnMarkerDragListener(OnMarkerDragListener listener) { }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { myLocationChangeListener = listener; }

    /** Nothing is to be drawn, so the map counts as loaded on the next turn of the main loop. */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onMapLoaded();
            }
        });
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
