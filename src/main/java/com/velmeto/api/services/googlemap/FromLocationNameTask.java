/*
 * Runs on the AsyncTask pool, then reports on the main thread. Exceptions are carried across as
 * the task's result instead of being thrown.
 */
package com.velmeto.api.services.googlemap;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import com.velmeto.api.services.OnGeoCoderListener;

import java.util.List;

/** Geocodes one name off the main thread and hands the first address found to the listener. */
class FromLocationNameTask extends AsyncTask<String, Void, Object> {
    private final Context mContext;
    private final OnGeoCoderListener mListener;

    FromLocationNameTask(Context context, OnGeoCoderListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    protected Object doInBackground(String... names) {
        try {
            // Only the first name is used, and at most one address is asked for.
            List<Address> addresses = new Geocoder(mContext).getFromLocationName(names[0], 1);
            return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
        } catch (Exception e) {
            // Returning the exception lets onPostExecute, which runs on the main thread, pass it
            // to the listener.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mListener == null) {
            return;
        }
        // No match becomes a failure here, unlike the reverse-geocoding task, which hands null to
        // its success callback.
        if (result == null) {
            mListener.onFailure(new Exception("No address found"));
            return;
        }
        if (result instanceof Exception) {
            mListener.onFailure((Exception) result);
        } else {
            mListener.onGeocodeSearched((Address) result);
        }
    }
}
