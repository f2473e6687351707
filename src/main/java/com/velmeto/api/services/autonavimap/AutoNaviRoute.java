/*
 * Supplies the AMap-specific parts of a Route: a walking-route URI to the destination, and the
 * package name of the AMap app.
 */
package com.velmeto.api.services.autonavimap;

import android.net.Uri;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.services.Route;

public class AutoNaviRoute extends Route {
	/**
	 * Coordinates are appended in Java's default double form, so 39.9 and 116.4 give
	 * dlat=39.9&dlon=116.4.
	 */
	@Override
	protected Uri getUri(LatLng dest) {
		/*
		 * sourceApplication：您的应用的名称(必填参数)
		 * dlat：终点纬度(参数可选)
		 * dlon：终点经度(参数可选)
		 * t：导航方式；
		 * 		0：驾车模式
		 * 		1：公交模式
		 * 		4：步行(参数可选)
		 */
		return Uri.parse("androidamap://route?sourceApplication=BMWOne&dlat=" + dest.latitude + "&dlon=" + dest.longitude + "&dev=0&m=0&t=4");
	}

	@Override
	protected String getPackageName() {
		// Package id of the AMap Android app.
		return "com.autonavi.minimap";
	}
}
