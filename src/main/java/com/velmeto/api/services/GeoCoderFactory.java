/*
 * Chooses the geocoding backend from the map type that VelmeToAPIUtil reports. A value of 1 gives
 * AutoNaviGeoCoder and any other value gives GoogleGeoCoder.
 */
package com.velmeto.api.services;

import android.content.Context;

import com.velmeto.api.maps.util.VelmeToAPIUtil;
import com.velmeto.api.services.autonavimap.AutoNaviGeoCoder;
import com.velmeto.api.services.googlemap.GoogleGeoCoder;

public class GeoCoderFactory {
	public static IGeoCoder generateGeoCoder(Context context){
		if (VelmeToAPIUtil.getVelmeToAPIType(context)==1) {// 地图类型为1时调用高德,否则调用Google.
			return new AutoNaviGeoCoder(context);
		}else {
			// Covers every value other than 1, such as 0 or 2.
			return new GoogleGeoCoder(context);
		}
	}
}
