/*
 * Declares one map surface that callers drive without knowing which map SDK sits underneath: each
 * map API type supplies an implementation of every method, and callers receive it through
 * OnVelmeToReadyCallback. Shapes are added from options builders that already hold an SDK options
 * object of the current type, and each add method returns the wrapper for the shape the map
 * created. Camera moves take a CameraUpdate, and animated moves can report back through
 * CancelableCallback. The nested interfaces are the listener types the setters accept, so client
 * code depends on none of the SDK's own listener types.
 */
package com.velmeto.api.maps;

import android.location.Location;
import android.view.View;

import com.velmeto.api.maps.model.CameraPosition;
import com.velmeto.api.maps.model.Circle;
import com.velmeto.api.maps.model.CircleOptions;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.Marker;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.maps.model.Polygon;
import com.velmeto.api.maps.model.PolygonOptions;
import com.velmeto.api.maps.model.Polyline;
import com.velmeto.api.maps.model.PolylineOptions;
import com.velmeto.api.maps.model.TileOverlay;
import com.velmeto.api.maps.model.TileOverlayOptions;

/**
 * The map object handed to OnVelmeToReadyCallback, the same for either map API.
 */
public abstract class VelmeTo {
    public abstract Circle addCircle(CircleOptions options);

    public abstract Marker addMarker(MarkerOptions options);

    public abstract Polygon addPolygon(PolygonOptions options);

    public abstract Polyline addPolyline(PolylineOptions options);

    public abstract TileOverlay addTileOverlay(TileOverlayOptions options);

    public abstract void animateCamera(CameraUpdate update);

    /**
     * The callback receives onFinish or onCancel for the animation it was passed with.
     */
    public abstract void animateCamera(CameraUpdate update, CancelableCallback callback);

    public abstract void animateCamera(CameraUpdate update, long duration, CancelableCallback callback);

    public abstract void clear();

    /**
     * A wrapper CameraPosition copies its fields once at construction, so the value returned does
     * not track later camera moves.
     */
    public abstract CameraPosition getCameraPosition();

    public abstract int getMapType();

    public abstract float getMaxZoomLevel();

    public abstract float getMinZoomLevel();

    public abstract Location getMyLocation();

    public abstract Projection getProjection();

    public abstract UiSettings getUiSettings();

    public abstract boolean isMyLocationEnabled();

    public abstract boolean isTrafficEnabled();

    public abstract void moveCamera(CameraUpdate update);

    public abstract void setInfoWindowAdapter(InfoWindowAdapter adapter);

    public abstract void setLocationSource(LocationSource source);

    public abstract void setMapType(int mapType);

    public abstract void setMyLocationEnabled(boolean enable);

    public abstract void setOnCameraChangeListener(OnCameraChangeListener listener);

    public abstract void setOnInfoWindowClickListener(OnInfoWindowClickListener listener);

    public abstract void setOnMapClickListener(OnMapClickListener listener);

    public abstract void setOnMapLongClickListener(OnMapLongClickListener listener);

    public abstract void setOnMapLoadedListener(OnMapLoadedListener listener);

    public abstract void setOnMarkerClickListener(OnMarkerClickListener listener);

    public abstract void setOnMarkerDragListener(OnMarkerDragListener listener);

    public abstract void setOnMyLocationChangeListener(OnMyLocationChangeListener listener);

    public abstract void setPadding(int left, int top, int right, int bottom);

    public abstract void setTrafficEnabled(boolean enable);

    public abstract Location getLastLocation();

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /**
     * Both methods receive the wrapper Marker rather than an SDK marker, so one adapter works the
     * same for either map API.
     */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /**
     * Click points arrive as wrapper LatLng values in degrees, whichever SDK produced them.
     */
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

    /**
     * Locations use the platform android.location.Location type for both SDKs.
     */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
