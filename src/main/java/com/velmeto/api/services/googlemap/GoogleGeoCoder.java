/*
 * Implements IGeoCoder on top of Android's Geocoder. The synchronous lookups build a new Geocoder
 * for each call and rethrow its IOException as QueryIOException. The asynchronous lookups start
 * FromLocationTask or FromLocationNameTask and hand each task the listener stored by
 * setOnGeoCoderListener. The listener is captured when a task is created, so it must be set before
 * the async call.
 */
package com.velmeto.api.services.googlemap;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;

import com.amap.api.maps.model.LatLng;
import com.velmeto.api.services.IGeoCoder;
import com.velmeto.api.services.OnGeoCoderListener;
import com.velmeto.api.services.QueryIOException;

import java.io.IOException;
import java.util.List;

public class GoogleGeoCoder implements IGeoCoder {
	private Context mContext;
	private OnGeoCoderListener mGeoCoderListener;
	
	public GoogleGeoCoder(Context context) {
		this.mContext = context;
	}
	
	@Override
	public List<Address> getFromLocation(double latitude, double longitude,
			int maxResults) throws QueryIOException {
		Geocoder geoCoder = new Geocoder(mContext);
		List<Address> addressList = null;
		try {
			addressList = geoCoder.getFromLocation(latitude, longitude, maxResults);
		} catch (IOException e) {
			// Only the message text of the IOException is carried into the QueryIOException.
			throw new QueryIOException(e.getMessage());
		}
		return addressList; 
	}

	@Override
	public List<Address> getFromLocationName(String locationName, int maxResults)
			throws QueryIOException {
		Geocoder geoCoder = new Geocoder(mContext);
		List<Address> addressList = null;
		try {
			addressList = geoCoder.getFromLocationName(locationName, maxResults);
		} catch (IOException e) {
			throw new QueryIOException(e.getMessage());
		}
		return addressList; 
	}

	@Override
	public void getFromLocationAsyn(double latitude, double longitude) {
		// Wraps the coordinates in an AMap LatLng, which is the parameter type the task takes.
		LatLng point = new LatLng(latitude, longitude);
		// From API level 11 on, tasks run on the shared thread pool executor so lookups can
		// overlap. Older levels use plain execute.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			new FromLocationTask(mContext, mGeoCoderListener).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, point);
		} else {
			new FromLocationTask(mContext, mGeoCoderListener).execute(point);
		}
	}

	@Override
	public void getFromLocationNameAsyn(String locationName, int maxResults) {
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			new FromLocationNameTask(mContext, mGeoCoderListener).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, locationName);
		} else {
			new FromLocationNameTask(mContext, mGeoCoderListener).execute(locationName);
		}
	}

	@Override
	public void setOnGeoCoderListener(OnGeoCoderListener listener) {
		// Replacing the listener affects only tasks started afterwards; running tasks keep the one
		// they were given.
		mGeoCoderListener = listener;
	}

}
