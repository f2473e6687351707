/*
 * Follows the same pattern as the name task: the Geocoder runs in the background, and the result
 * or exception is routed to the listener on the main thread. Its parameter is the AMap LatLng, not
 * the wrapper type.
 */
package com.velmeto.api.services.googlemap;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.amap.api.maps.model.LatLng;
import com.velmeto.api.services.OnGeoCoderListener;

import java.util.List;

/** Reverse geocodes one point off the main thread and hands the first address to the listener. */
class FromLocationTask extends AsyncTask<LatLng, Void, Object> {
    private final Context mContext;
    private final OnGeoCoderListener mListener;

    FromLocationTask(Context context, OnGeoCoderListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    protected Object doInBackground(LatLng... points) {
        try {
            // Only the first point is used, asking for at most one address.
            List<Address> addresses = new Geocoder(mContext).getFromLocation(points[0].latitude, points[0].longitude, 1);
            return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mListener == null) {
            return;
        }
        // A null result is not a failure here: it reaches onAddressEncoded as null when no address
        // is known.
        if (result instanceof Exception) {
            mListener.onFailure((Exception) result);
        } else {
            mListener.onAddressEncoded((Address) result);
        }
    }
}
