// Stand-in for Play services' place autocomplete (Google's own screen, not served): the intent asks for a place near the bounds; the answer carries it as EXTRA_PLACE.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds a plain action intent and reads the answer under the picker's place key.
 */
public class PlaceAutocomplete {
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_BOUNDS = "bounds";

    public static Place getPlace(Context context, Intent data) {
        return data == null ? null : (Place) data.getParcelableExtra(PlacePicker.EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final int mode;
        private LatLngBounds bounds;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setBoundsBias(LatLngBounds bounds) {
            this.bounds = bounds;
            return this;
        }

        public Intent build(Activity activity) {
            Intent intent = new Intent(ACTION_AUTOCOMPLETE).putExtra(EXTRA_MODE, mode);
            if (bounds != null) {
                // Bounds travel as four doubles: south-west latitude, longitude, then north-east.
                intent.putExtra(EXTRA_BOUNDS, new double[] {bounds.southwest.latitude, bounds.southwest.longitude,
                        bounds.northeast.latitude, bounds.northeast.longitude});
            }
            return intent;
        }
    }
}
