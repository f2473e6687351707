package de.torvatec.connected.lib.common.widgets.maps;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.velmeto.api.common.OnVelmeToReadyCallback;
import com.velmeto.api.maps.VelmeTo;
import com.velmeto.api.maps.MapView;

/**
 * Provides a high level implementation of managing a {@link MapView} inside a {@code Fragment}.
 * <p>
 * Every {@code Fragment} that wants to use a {@link MapView} must inject a custom implementation
 * of {@code this class},
 * and provide a {@code MapView} via the implemented
 * {@link MapViewManagingFragment#createMapView()} method.
 */
public abstract class MapViewManagingFragment extends Fragment implements OnVelmeToReadyCallback {

    private MapView mapView;

    /** {@inheritDoc} */
    @Override
    @CallSuper
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Instantiate MapView, init with bundled saved state
        mapView = createMapView();
        // The lifecycle methods below use mapView without null checks, so createMapView must
        // return a non-null view here.
        if (mapView == null) {
            throw new IllegalStateException("Child Fragment must provide a non-null MapView when it calls super.onCreateView");
        }
        // Map state lives in its own nested bundle under the key written in onSaveInstanceState.
        // It is null on first creation.
        Bundle mapViewSavedState = (savedInstanceState == null) ? null : savedInstanceState.getBundle("mapViewSavedState");
        mapView.onCreate(mapViewSavedState);
        // Setup callback to initialize MapView
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Once MapView child is attached...
                mapView.getVelmeToAsync(MapViewManagingFragment.this);
                // Removing the listener after the first layout pass means the map is requested
                // once per view creation, not on every relayout.
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** {@inheritDoc} */
    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /** {@inheritDoc} */
    @Override
    @CallSuper
    public void onPause() {
        // The map is paused before the fragment, the reverse of onResume, where the fragment
        // resumes first.
        mapView.onPause();
        super.onPause();
    }

    /** {@inheritDoc} */
    @Override
    @CallSuper
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    /** {@inheritDoc} */
    @Override
    @CallSuper
    public void onDestroyView() {
        // The map is destroyed with the view, not the fragment, because onCreateView creates a new
        // MapView each time.
        mapView.onDestroy();
        super.onDestroyView();
    }

    /** {@inheritDoc} */
    @Override
    @CallSuper
    public void onSaveInstanceState(Bundle outState) {
        // The map view saves its state into a copy of outState, which is then stored in outState
        Bundle mapViewSavedState = new Bundle(outState);
        // The map writes into a separate bundle, nested under the same key that onCreateView reads
        // back.
        mapView.onSaveInstanceState(mapViewSavedState);
        outState.putBundle("mapViewSavedState", mapViewSavedState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Should create a new {@link MapView} and return its reference.
     *
     * @return A new instance of {@link MapView}.
     */
    public abstract MapView createMapView();

    /** {@inheritDoc} */
    @CallSuper
    @Override
    public void onMapReady(VelmeTo map) {
        // Without fine location permission the my-location layer stays off but the map still
        // works. The permission is not requested here.
        if (ContextCompat.checkSelfPermission(getContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        map.setMyLocationEnabled(true);
    }
}
