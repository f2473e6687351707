/*
 * Keeps the context and the two listeners given at construction, but all three request methods
 * have empty bodies. No query is sent and neither listener is ever called back.
 */
package com.velmeto.api.search.googlemap;

import android.content.Context;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.IBMWPoiSearch;
import com.velmeto.api.search.OnBMWInputTipsListener;
import com.velmeto.api.search.OnBMWPoiSearchListener;

public class GooglePoiSearch implements IBMWPoiSearch {
	private Context context;
	private OnBMWPoiSearchListener onBMWPoiSearchListener;
	private OnBMWInputTipsListener onBMWInputTipsListener;
	
	public GooglePoiSearch(Context context, OnBMWPoiSearchListener onBMWPoiSearchListener, OnBMWInputTipsListener onBMWInputTipsListener) {
		this.context = context;
		this.onBMWPoiSearchListener = onBMWPoiSearchListener;
		this.onBMWInputTipsListener = onBMWInputTipsListener;
	}
	
	/**
	 * Returns at once without touching onBMWPoiSearchListener, so a caller waiting for results
	 * gets no callback.
	 */
	@Override
	public void searchPOIAsyn(String key, String city) {
		
	}

	@Override
	public void requestInputTipsAsyn(LatLng latLng, String key, String city) {
		
	}
	
	/**
	 * Like requestInputTipsAsyn, this does nothing, so onBMWInputTipsListener never hears about
	 * latLng, key or city.
	 */
	@Override
	public void requestInputTipsAsynWithCityLimit(LatLng latLng, String key, String city) {
		
	}

	
}
