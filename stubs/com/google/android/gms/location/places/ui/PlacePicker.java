// Stand-in for Play services' place picker (Google's own screen, not served): the intent asks for a place; the answer carries it as EXTRA_PLACE.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

public class PlacePicker {
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_PLACE = "selected_place";

    public static Place getPlace(Context context, Intent data) {
        return data == null ? null : (Place) data.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        public Intent build(Activity activity) {
            return new Intent(ACTION_PICK_PLACE);
        }
    }
}
