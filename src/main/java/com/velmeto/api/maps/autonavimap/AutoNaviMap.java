/*
 * Adapts an AMap instance to the VelmeTo map API. Each add method unwraps the option object's
 * getInstance() into the AMap type, calls AMap and wraps the result in a VelmeTo model object.
 * Listener setters wrap VelmeTo callbacks in AMap ones that convert coordinates, camera positions
 * and markers back. markerMap links each AMap marker created through addMarker to its wrapper, so
 * marker callbacks hand back that same wrapper; clear() empties it together with the map. The
 * class also acts as AMap's location source once setMyLocationEnabled(true) registers it: AMap
 * then calls activate and deactivate, and onLocationChanged recenters the camera and passes fixes
 * on.
 */
package com.velmeto.api.maps.autonavimap;

import android.app.Activity;
import android.location.Location;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.torvatec.resources.ResourceIds;
import com.velmeto.api.VelmeToAPIManager;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.CameraUpdate;
import com.velmeto.api.maps.Projection;
import com.velmeto.api.maps.UiSettings;
import com.velmeto.api.maps.model.CameraPosition;
import com.velmeto.api.maps.model.Circle;
import com.velmeto.api.maps.model.CircleOptions;
import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.maps.model.MarkerOptions;
import com.velmeto.api.maps.model.Polygon;
import com.velmeto.api.maps.model.PolygonOptions;
import com.velmeto.api.maps.model.Polyline;
import com.velmeto.api.maps.model.PolylineOptions;
import com.velmeto.api.maps.model.TileOverlay;
import com.velmeto.api.maps.model.TileOverlayOptions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * AutoNavi Map adapter(高德地图外观层)
 */
public class AutoNaviMap extends VelmeTo implements AMapLocationListener, LocationSource, VelmeTo.InfoWindowAdapter, VelmeTo.OnMapClickListener, VelmeTo.OnMarkerClickListener {
    /**
     * Underlying map that every call delegates to. It must be non-null because the constructor
     * calls into it at once.
     */
    private final AMap aMap;
    /**
     * Listener that AMap hands to activate. deactivate sets it to null, after which
     * onLocationChanged drops any further fixes.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily by activate and destroyed by deactivate. While it is null, getLastLocation
     * returns null.
     */
    private AMapLocationClient mAMapLocationClient;
    /**
     * Maps each AMap marker returned by addMarker to the wrapper given to the caller, so click,
     * drag and info window click callbacks pass back that same wrapper. Markers not added through
     * addMarker have no entry, and HashMap.get then hands the listener null.
     */
    private final HashMap<Marker, com.velmeto.api.maps.model.Marker> markerMap;

    public AutoNaviMap(AMap aMap) {
        this.aMap = aMap;
        this.markerMap = new HashMap<>();

        // Routes AMap taps to onMapClick in this class, which hides the info windows of every
        // tracked marker.
        setOnMapClickListener(this);
        initAMapUiSettings();
    }

    private void initAMapUiSettings() {
        // AMap's built-in zoom buttons are switched off at construction.
        // getUiSettings().setZoomControlsEnabled(true) can turn them back on.
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public Circle addCircle(CircleOptions options) {
        // options.getInstance() must hold an AMap CircleOptions, or the cast throws
        // ClassCastException. The other add methods rely on the same rule for their own option
        // types.
        com.amap.api.maps.model.Circle mapCircle = aMap.addCircle((com.amap.api.maps.model.CircleOptions) options.getInstance());
        Circle circle = new Circle();
        circle.setInstance(mapCircle);
        return circle;
    }

    @Override
    public com.velmeto.api.maps.model.Marker addMarker(MarkerOptions options) {
        Marker marker = aMap.addMarker((com.amap.api.maps.model.MarkerOptions) options.getInstance());
        com.velmeto.api.maps.model.Marker mapMarker = new com.velmeto.api.maps.model.Marker();
        mapMarker.setInstance(marker);
        // Recording the pair here is what lets the marker listeners translate AMap markers back
        // into this wrapper.
        markerMap.put(marker, mapMarker);
        return mapMarker;
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        com.amap.api.maps.model.Polygon mapPolygon = null;
        Polygon polygon = null;
        List<List<LatLng>> holes = options.getHoles();
        // Holes get separate handling only when the manager reports API type 1 and the options
        // carry at least one hole. In every other case the options go to AMap unchanged in the
        // else branch.
        if (VelmeToAPIManager.INSTANCE.getVelmeToAPIType() == 1 && holes.size() > 0) {
            com.amap.api.maps.model.PolygonOptions polygonOptions = (com.amap.api.maps.model.PolygonOptions) options.getInstance();
            polygonOptions.strokeColor(polygonOptions.getStrokeColor());
            polygonOptions.fillColor(0); // make a transparent for main polygon
            // With fill 0, the outer polygon shows only its outline, and so does each hole drawn
            // below.
            mapPolygon = aMap.addPolygon(polygonOptions);
            polygon = new Polygon();
            polygon.setInstance(mapPolygon);

            // 挖洞
            com.amap.api.maps.model.PolygonOptions instance = (com.amap.api.maps.model.PolygonOptions) options.getInstance();
            for (List<LatLng> holeList : holes) {
                // Each hole becomes its own polygon with the outer stroke color and width and a
                // transparent fill. It is added through this same method and attached to the
                // returned wrapper with addHolePolygon.
                PolygonOptions holeOpt = new PolygonOptions().addAll(holeList)
                        .strokeColor(instance.getStrokeColor())
                        .fillColor(0)
                        .strokeWidth(options.getStrokeWidth());
                polygon.addHolePolygon(addPolygon(holeOpt));
            }
        } else {
            mapPolygon = aMap.addPolygon((com.amap.api.maps.model.PolygonOptions) options.getInstance());
            polygon = new Polygon();
            polygon.setInstance(mapPolygon);
        }

        return polygon;
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        com.amap.api.maps.model.Polyline mapPolyline = aMap.addPolyline((com.amap.api.maps.model.PolylineOptions) options.getInstance());
        Polyline polyline = new Polyline();
        polyline.setInstance(mapPolyline);
        return polyline;
    }

    @Override
    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        com.amap.api.maps.model.TileOverlayOptions tileOverlayOptions = (com.amap.api.maps.model.TileOverlayOptions) options.getInstance();
        com.amap.api.maps.model.TileOverlay tileOverlay = aMap.addTileOverlay(tileOverlayOptions);
        // Unlike the other add methods, this wrapper is built through the TileOverlay constructor
        // rather than through setInstance.
        return new TileOverlay(tileOverlay);
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        // update.getInstance() must be an AMap CameraUpdate. moveCamera uses the same cast but
        // jumps without animation.
        aMap.animateCamera((com.amap.api.maps.CameraUpdate) update.getInstance());
    }

    @Override
    public void animateCamera(CameraUpdate update, final CancelableCallback callback) {
        // Wraps the VelmeTo callback in an AMap one so that onFinish and onCancel pass straight
        // through. A null callback reaches AMap as null.
        if (callback != null) {
            AMap.CancelableCallback cancelableCallback = new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    callback.onFinish();
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }
            };

            aMap.animateCamera((com.amap.api.maps.CameraUpdate) update.getInstance(), cancelableCallback);
        } else {
            aMap.animateCamera((com.amap.api.maps.CameraUpdate) update.getInstance(), null);
        }
    }

    @Override
    public void animateCamera(CameraUpdate update, long duration, final CancelableCallback callback) {
        if (callback != null) {
            AMap.CancelableCallback cancelableCallback = new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    callback.onFinish();
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }
            };

            // The long duration is narrowed to int, which keeps only the low 32 bits. For example,
            // 500 stays 500, while 3,000,000,000 becomes -1,294,967,296.
            aMap.animateCamera((com.amap.api.maps.CameraUpdate) update.getInstance(), (int) duration, cancelableCallback);
        } else {
            aMap.animateCamera((com.amap.api.maps.CameraUpdate) update.getInstance(), (int) duration, null);
        }
    }

    @Override
    public void clear() {
        aMap.clear(true);
        // markerMap is emptied along with the map. Marker callbacks for the removed markers would
        // otherwise resolve to stale wrappers; after clearing they resolve to null.
        markerMap.clear();
    }

    @Override
    public CameraPosition getCameraPosition() {
        // Each call returns a new CameraPosition wrapper built from AMap's current position.
        return new CameraPosition(aMap.getCameraPosition());
    }

    @Override
    public int getMapType() {
        return aMap.getMapType();
    }

    @Override
    public float getMaxZoomLevel() {
        return aMap.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return aMap.getMinZoomLevel();
    }

    @Override
    public Location getMyLocation() {
        return aMap.getMyLocation();
    }

    @Override
    public Projection getProjection() {
        // A fresh Projection wrapper is created on each call around AMap's projection.
        Projection projection = new Projection();
        projection.setInstance(aMap.getProjection());

        return projection;
    }

    @Override
    public UiSettings getUiSettings() {
        // Returns a new reflective UiSettings wrapper around AMap's UiSettings on each call. Its
        // setters invoke the same-named AMap methods.
        UiSettings uiSettings = new UiSettings();
        uiSettings.setInstance(aMap.getUiSettings());
        return uiSettings;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return aMap.isMyLocationEnabled();
    }

    @Override
    public boolean isTrafficEnabled() {
        return aMap.isTrafficEnabled();
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        aMap.moveCamera((com.amap.api.maps.CameraUpdate) update.getInstance());
    }

    @Override
    public void setInfoWindowAdapter(final InfoWindowAdapter adapter) {
        // Each callback builds a new Marker wrapper around the AMap marker instead of looking it
        // up in markerMap. The adapter therefore receives a different object from the one
        // addMarker returned.
        AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return adapter.getInfoWindow(new com.velmeto.api.maps.model.Marker(marker));
            }

            @Override
            public View getInfoContents(Marker marker) {
                return adapter.getInfoContents(new com.velmeto.api.maps.model.Marker(marker));
            }
        };
        aMap.setInfoWindowAdapter(infoWindowAdapter);
    }

    @Override
    public void setLocationSource(final com.velmeto.api.maps.LocationSource source) {
        // AMap calls activate with its own listener. The VelmeTo source receives a bridge that
        // takes each non-null location, while that listener is non-null, moves the camera center
        // to the fix and then forwards it. deactivate is passed straight through.
        com.amap.api.maps.LocationSource locationSource = new com.amap.api.maps.LocationSource() {
            @Override
            public void activate(final com.amap.api.maps.LocationSource.OnLocationChangedListener listener) {
                source.activate(new com.velmeto.api.maps.LocationSource.OnLocationChangedListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (listener != null && location != null) {
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(location.getLatitude(), location.getLongitude())));
                            listener.onLocationChanged(location);
                        }
                    }
                });
            }

            @Override
            public void deactivate() {
                source.deactivate();
            }
        };
        aMap.setLocationSource(locationSource);
    }

    @Override
    public void setMapType(int mapType) {
        // The VelmeTo type is translated through convert2VelmeToType before AMap sees it.
        // getMapType, however, returns AMap's value untranslated.
        aMap.setMapType(convert2VelmeToType(mapType));
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        // Enabling installs a style that uses the gps_point drawable as its icon, with an
        // invisible accuracy circle because both colors have zero alpha. It also sets location
        // type 1 and registers this object as AMap's location source, which drives activate and
        // deactivate. Disabling only switches the my-location display off.
        if (enable) {
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(ResourceIds.DrawableIds.gps_point));
            myLocationStyle.radiusFillColor(0x00FFFFFF);
            myLocationStyle.strokeColor(0x00FFFFFF);
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationType(1);
            aMap.setLocationSource(this);
        }
        aMap.setMyLocationEnabled(enable);
    }

    @Override
    public void setOnCameraChangeListener(final OnCameraChangeListener listener) {
        // Both in-progress and finished camera events are delivered to the listener's single
        // onCameraChange method, each with a new CameraPosition wrapper.
        AMap.OnCameraChangeListener cameraChangeListener = new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(com.amap.api.maps.model.CameraPosition cameraPosition) {
                listener.onCameraChange(new CameraPosition(cameraPosition));
            }

            @Override
            public void onCameraChangeFinish(com.amap.api.maps.model.CameraPosition cameraPosition) {
                listener.onCameraChange(new CameraPosition(cameraPosition));
            }
        };

        aMap.setOnCameraChangeListener(cameraChangeListener);
    }

    @Override
    public void setOnInfoWindowClickListener(final OnInfoWindowClickListener listener) {
        AMap.OnInfoWindowClickListener infoWindowClickListener = new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Looks up the wrapper recorded by addMarker. The listener receives null for
                // markers not created through addMarker or dropped by clear.
                com.velmeto.api.maps.model.Marker amap = markerMap.get(marker); // BMW Marker
                listener.onInfoWindowClick(amap);
            }
        };
        aMap.setOnInfoWindowClickListener(infoWindowClickListener);
    }

    @Override
    public void setOnMapClickListener(final OnMapClickListener listener) {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(com.amap.api.maps.model.LatLng latLng) {
                // Taps are converted to a VelmeTo LatLng before they reach the listener.
                listener.onMapClick(new LatLng(latLng.latitude, latLng.longitude));
            }
        });
    }

    @Override
    public void setOnMapLongClickListener(final OnMapLongClickListener listener) {
        aMap.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(com.amap.api.maps.model.LatLng latLng) {
                listener.onMapLongClick(new LatLng(latLng.latitude, latLng.longitude));
            }
        });
    }

    @Override
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        AMap.OnMapLoadedListener mapLoadedListener = new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // Forwards with no arguments. AutoNaviMapView uses this hook to hand the map to
                // its ready callback.
                listener.onMapLoaded();
            }
        };
        aMap.setOnMapLoadedListener(mapLoadedListener);
    }

    @Override
    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // high level map
                com.velmeto.api.maps.model.Marker amap = markerMap.get(marker);
                // Whatever boolean the VelmeTo listener returns goes back to AMap unchanged. A
                // null wrapper reaches the listener for markers not tracked in markerMap.
                return listener.onMarkerClick(amap);
            }
        };
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    @Override
    public void setOnMarkerDragListener(final OnMarkerDragListener listener) {
        // All three drag phases look up the same wrapper from markerMap before forwarding.
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                com.velmeto.api.maps.model.Marker amap = markerMap.get(marker);
                listener.onMarkerDragStart(amap);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                com.velmeto.api.maps.model.Marker amap = markerMap.get(marker);
                listener.onMarkerDragEnd(amap);
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                com.velmeto.api.maps.model.Marker amap = markerMap.get(marker);
                listener.onMarkerDrag(amap);
            }
        });
    }

    @Override
    public void setOnMyLocationChangeListener(final OnMyLocationChangeListener listener) {
        com.amap.api.maps.AMap.OnMyLocationChangeListener myLocationChangeListener = new com.amap.api.maps.AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(final Location location) {
                // Each non-null location first moves the camera center to the fix and then reaches
                // the listener. If the setter was given a null listener, AMap is left with a
                // callback that does nothing.
                if (location != null && listener != null) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(location.getLatitude(), location.getLongitude())));
                    listener.onMyLocationChange(location);
                }
            }
        };
        aMap.setOnMyLocationChangeListener(myLocationChangeListener);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setTrafficEnabled(boolean enable) {
        aMap.setTrafficEnabled(enable);
    }

    /**
     * VelmeTo Type 转换为高德地图 Type
     *
     * @return 高德地图 Type
     */
    private int convert2VelmeToType(int type) {
        int amapType;
        // Only types 2 and 4 map to AMap type 2; every other value, including 1, 3 and negatives,
        // maps to 1. For example, setMapType(4) sets AMap type 2 and setMapType(3) sets 1.
        switch (type) {
            case 2:
            case 4:
                amapType = 2;
                break;
            default:
                amapType = 1;
                break;
        }
        return amapType;
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // AMap calls this once this class is the location source. The client is created on first
        // activation only if VelmeToAPIManager holds an activity; without one, no updates start.
        // Listener and options are reapplied on every activation.
        this.mListener = listener;

        Activity activity = VelmeToAPIManager.INSTANCE.getActivity();
        if (null == mAMapLocationClient && activity != null) {
            mAMapLocationClient = new AMapLocationClient(activity);
        }
        if (null != mAMapLocationClient) {
            mAMapLocationClient.setLocationListener(this);
            mAMapLocationClient.setLocationOption(getLocationClientOption());
            mAMapLocationClient.startLocation();
        }
    }

    private AMapLocationClientOption getLocationClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Uses high accuracy mode with an update interval of TimeUnit.MINUTES.toMillis(1), which
        // is 60,000 ms.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(TimeUnit.MINUTES.toMillis(1));
        return option;
    }

    @Override
    public void deactivate() {
        // Clearing mListener makes onLocationChanged ignore any fix that arrives late. Nulling the
        // client afterwards makes the next activate build a new one.
        mListener = null;
        if (mAMapLocationClient != null) {
            mAMapLocationClient.stopLocation();
            mAMapLocationClient.onDestroy();
        }
        mAMapLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            // Only error code 0 recenters the camera and passes the fix to AMap's listener. Any
            // other code is only logged with its code and info under the tag AmapError, and the
            // listener is not called.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                mListener.onLocationChanged(amapLocation);
            } else {
                String errText = "Location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo();
                Log.e("AmapError", errText);
            }
        }
    }

    @Override
    public View getInfoContents(com.velmeto.api.maps.model.Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(com.velmeto.api.maps.model.Marker marker) {
        return null;
    }

    @Override
    public boolean onMarkerClick(com.velmeto.api.maps.model.Marker marker) {
        // Opens the info window that onMapClick later hides, and returns true in every case.
        marker.showInfoWindow();
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Walks every wrapper recorded in markerMap and hides its info window, so a tap on the map
        // closes any window opened for a tracked marker. Markers missing from markerMap are left
        // alone.
        Iterator<Map.Entry<Marker, com.velmeto.api.maps.model.Marker>> iterator = markerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Marker, com.velmeto.api.maps.model.Marker> next = iterator.next();
            next.getValue().hideInfoWindow();
        }
    }

    @Override
    public Location getLastLocation() {
        Location location = null;
        // Reads the client's last known fix. The result is null before activate has created a
        // client, after deactivate, or when the client has no fix. The copy carries only latitude
        // and longitude; accuracy, time and other fields are not set.
        if (mAMapLocationClient != null) {
            AMapLocation aMapLocation = mAMapLocationClient.getLastKnownLocation();
            if (aMapLocation != null) {
                location = new Location("");
                location.setLatitude(aMapLocation.getLatitude());
                location.setLongitude(aMapLocation.getLongitude());
            }
        }

        return location;
    }
}
