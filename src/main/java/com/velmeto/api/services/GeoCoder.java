package com.velmeto.api.services;

import android.content.Context;
import android.location.Address;

import java.util.List;

/**
 * Forwards to the IGeoCoder chosen once at construction; the map type is not read again
 * afterwards.
 */
public class GeoCoder {
	private IGeoCoder mGeoCoder;
	
	/**
	 * 构造器
	 * @param context
	 */
	public GeoCoder(Context context) {
		mGeoCoder = GeoCoderFactory.generateGeoCoder(context);
	}
	
	/**
	 * 经纬度反向地址编码——异步接口
	 * @param latitude	纬度
	 * @param longitude	经度
	 */
	public void getFromLocationAsyn(double latitude, double longitude) {
		// Returns nothing; the result arrives only through the listener set by
		// setOnGeoCoderListener.
		if (null != mGeoCoder) {
			mGeoCoder.getFromLocationAsyn(latitude, longitude);
		}
	}
	
	/**
	 * 地址信息正向地址编码——异步接口
	 * @param locationName
	 * @param maxResults
	 */
	public void getFromLocationNameAsyn(String locationName, int maxResults) {
		if (null != mGeoCoder) {
			mGeoCoder.getFromLocationNameAsyn(locationName, maxResults);
		}
	}
	
	/**
	 * 设置异步监听
	 * @param onGeoCoderListener
	 */
	public void setOnGeoCoderListener(OnGeoCoderListener onGeoCoderListener) {
		if (null != mGeoCoder) {
			mGeoCoder.setOnGeoCoderListener(onGeoCoderListener);
		}
	}
	
	/**
	 * 经纬度反向地址编码——同步接口
	 * @param latitude
	 * @param longitude
	 * @param maxResults
	 * @return
	 * @throws QueryIOException
	 */
	public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws QueryIOException{
		if (null != mGeoCoder) {
			return mGeoCoder.getFromLocation(latitude, longitude, maxResults);
		}else {
			// null here means no coder exists; callers must tell it apart from an empty list.
			return null;
		}
	}
	
	/**
	 * 地址信息正向地址编码——同步接口
	 * @param locationName
	 * @param maxResults
	 * @return
	 * @throws QueryIOException
	 */
	public List<Address> getFromLocationName(String locationName, int maxResults) throws QueryIOException{
		if (null != mGeoCoder) {
			return mGeoCoder.getFromLocationName(locationName, maxResults);
		}else {
			return null;
		}
	}
}
