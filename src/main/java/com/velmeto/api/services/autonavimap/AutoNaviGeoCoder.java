/*
 * Adapts the AMap GeocodeSearch client to IGeoCoder and converts AMap reverse-geocode and geocode
 * results into android.location.Address objects. The synchronous methods block on the client and
 * return a list. The asynchronous methods only submit a query, and their results reach the caller
 * through the wrapper that setOnGeoCoderListener installs. That method must therefore be called
 * first. Both paths share the one GeocodeSearch built in the constructor and the same private
 * conversion helpers.
 */
package com.velmeto.api.services.autonavimap;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velmeto.api.services.IGeoCoder;
import com.velmeto.api.services.OnGeoCoderListener;
import com.velmeto.api.services.QueryIOException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutoNaviGeoCoder implements IGeoCoder {
	/**
	 * One client serves both sync and async calls, and the listener set on it applies to every
	 * later async query.
	 */
	private final GeocodeSearch mGeoCoder;
	
	/**
	 * Search radius passed to every RegeocodeQuery, sync and async alike.
	 */
	private static final int SEARCH_RDIUS = 200;
	
	public AutoNaviGeoCoder(Context context) {
		mGeoCoder = new GeocodeSearch(context);
	}

	@Override
	public List<Address> getFromLocation(double latitude, double longitude, int maxResults)	throws QueryIOException {
		// GeocodeSearch.AMAP declares that the given latitude and longitude are in AMap's
		// coordinate system rather than raw GPS.
		RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), SEARCH_RDIUS, GeocodeSearch.AMAP);
		List<Address> regeocodeAddress = null;
		try {
			// The list is built inside the try so that any failure below leaves it null rather
			// than partly filled.
			regeocodeAddress = new ArrayList<Address>();
			// 地址编码——根据经纬度,获取对应的地址信息
			RegeocodeAddress regeocodeAddress_AutoNavi = mGeoCoder.getFromLocation(query);
			// 先把得到的地址信息,转换成系统自带的地址格式,便于后期的使用.
			Address regeocodeAddress_Android = autoNaviRegeocodeAddressToAndroidAddress(regeocodeAddress_AutoNavi);
			// A reverse geocode yields one RegeocodeAddress, so on success the list has exactly
			// one element whatever maxResults is.
			regeocodeAddress.add(regeocodeAddress_Android);
		} catch (AMapException e) {
			// 1902: IO 异常
			if (e.getErrorCode() == 1902) {
				// Only code 1902 reaches the caller as QueryIOException. Any other AMapException
				// is printed, and the method returns null.
				throw new QueryIOException("IO 操作异常 - IOException");
			}
			e.printStackTrace();
			// Null, not an empty list, signals a non-IO failure to the caller.
			regeocodeAddress = null;
		}
		// 返回地址编码结果
		return regeocodeAddress;
	}

	/**
	 * Each AMap result becomes one Address, in the same order, carrying its latitude, longitude
	 * and formatted address. Errors are handled as in getFromLocation.
	 */
	@Override
	public List<Address> getFromLocationName(String locationName, int maxResults) throws QueryIOException {
		// An empty city argument leaves the search without a city restriction.
		GeocodeQuery query = new GeocodeQuery(locationName, "");
		List<Address> geocodeAddressList = null;
		try {
			geocodeAddressList = new ArrayList<Address>();
			List<GeocodeAddress> geocodeAddressList_autoNavi = mGeoCoder.getFromLocationName(query);
			for (GeocodeAddress geocodeAddress_autoNavi : geocodeAddressList_autoNavi) {
				Address geocodeAddress_android = autonaviGeocodeAddressToAndroidAddress(geocodeAddress_autoNavi);
				// Output order matches AMap's order, so index 0 here is AMap's first match.
				geocodeAddressList.add(geocodeAddress_android);
			}
		} catch (AMapException e) {
			// 1902: IO 异常
			if (e.getErrorCode() == 1902) {
				throw new QueryIOException("IO 操作异常 - IOException");
			}
			e.printStackTrace();
			// As in getFromLocation, null marks a non-IO failure.
			geocodeAddressList = null;
		}
		return geocodeAddressList;
	}

	@Override
	public void getFromLocationAsyn(double latitude, double longitude) {
		RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), SEARCH_RDIUS, GeocodeSearch.AMAP);
		// Returns immediately; the result arrives later in onRegeocodeSearched of the listener set
		// on mGeoCoder.
		mGeoCoder.getFromLocationAsyn(query);
	}

	@Override
	public void getFromLocationNameAsyn(String locationName, int maxResults) {
		GeocodeQuery query = new GeocodeQuery(locationName, "");
		// The result arrives later in onGeocodeSearched of the listener set on mGeoCoder.
		mGeoCoder.getFromLocationNameAsyn(query);
	}

	@Override
	public void setOnGeoCoderListener(final OnGeoCoderListener onGeoCoderListener) {
		// Each call builds a fresh wrapper and installs it on the shared client, replacing the one
		// set before.
		GeocodeSearch.OnGeocodeSearchListener geocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
			@Override
			public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
				try {
					// 先将高德查询的结果转换出Android自带的数据.然后直接传递给调用方.
					Address address = autonaivRegeocodeResultToAndroidResult(result);
					// rCode is not checked. A null result or null address converts to a null
					// Address, which still goes to onAddressEncoded rather than onFailure.
					if (null != onGeoCoderListener) {
						onGeoCoderListener.onAddressEncoded(address);
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (null!=onGeoCoderListener) {
						// Exceptions thrown while converting the AMap address end up here as
						// onFailure.
						onGeoCoderListener.onFailure(e);
					}
				}
			}
			
			@Override
			public void onGeocodeSearched(GeocodeResult result, int rCode) {
				try {
					List<Address> addresses =  autonaivGeocodeResultToAndroidResult(result);
					// Only the first address is forwarded. An empty or null result is reported as
					// onFailure.
					if (null!=onGeoCoderListener&&null!=addresses&&addresses.size()>0) {
						// For example, with three geocode matches only addresses.get(0) is
						// delivered; the other two are dropped.
						onGeoCoderListener.onGeocodeSearched(addresses.get(0));
					} else if (null!=onGeoCoderListener) {
						onGeoCoderListener.onFailure(new Exception("No address found"));
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (null!=onGeoCoderListener) {
						onGeoCoderListener.onFailure(e);
					}
				}
			}
		};
		mGeoCoder.setOnGeocodeSearchListener(geocodeSearchListener);
	}

	/**
	 * 将高德地址编码查询的结果,转换成Android自带的地址编码结果.
	 * @param regeocodeResult
	 * @return
	 */
	private Address autonaivRegeocodeResultToAndroidResult(RegeocodeResult regeocodeResult){
		// Both the result and its RegeocodeAddress must be non-null; otherwise this returns null
		// instead of throwing.
		if (null != regeocodeResult && null != regeocodeResult.getRegeocodeAddress()) {
			RegeocodeAddress regeocodeAddress = regeocodeResult
					.getRegeocodeAddress();
			return autoNaviRegeocodeAddressToAndroidAddress(regeocodeAddress);
		} else {
			return null;
		}
	}
	
	/**
	 * 将高德地址编码查询的结果,转换成Android自带的地址编码的格式.
	 * @param regeocodeAddress
	 * @return
	 */
	private Address autoNaviRegeocodeAddressToAndroidAddress(RegeocodeAddress regeocodeAddress){
		// The Address locale follows the device, while country name and code are always set to
		// China.
		Address address = new Address(Locale.getDefault());
		address.setCountryName("中国");
		address.setCountryCode("CN");
		String sity = regeocodeAddress.getCity();
		if (sity == null || sity.equals("")) {
			// When getCity() is null or empty, locality and admin area both end up holding the
			// province.
			sity = regeocodeAddress.getProvince(); // 如果城市为空，传递省
		}
		address.setLocality(sity);
		address.setAdminArea(regeocodeAddress.getProvince());
		// Thoroughfare receives the district name, not a street.
		address.setThoroughfare(regeocodeAddress.getDistrict());
		List<PoiItem> poiItems = regeocodeAddress.getPois();
		// Coordinates come from the first nearby POI, not from the queried point. With no usable
		// POI they stay unset, and Address.hasLatitude() returns false.
		if (null != poiItems && !poiItems.isEmpty() && poiItems.get(0) != null) {
			LatLonPoint latLonPoint = poiItems.get(0).getLatLonPoint();
			if (null != latLonPoint) {
				address.setLatitude(latLonPoint.getLatitude());
				address.setLongitude(latLonPoint.getLongitude());
			}
		}
		address.setAddressLine(0, regeocodeAddress.getFormatAddress());
		return address;
	}
	
	/**
	 * 将高德经纬度编码查询的结果,转换成Android自带的经纬度结果的格式
	 * @param geocodeResult
	 * @return
	 */
	private List<Address> autonaivGeocodeResultToAndroidResult(GeocodeResult geocodeResult){
		// Never returns null: a null result or a null list gives an empty list, which
		// onGeocodeSearched reports through onFailure.
		List<Address> geocodeAddressList = new ArrayList<Address>();
		if (null != geocodeResult&&geocodeResult.getGeocodeAddressList()!=null) {
			List<GeocodeAddress> geocodeAddresses = geocodeResult.getGeocodeAddressList(); 
			
			for (GeocodeAddress geocodeAddress : geocodeAddresses) {
				Address addressAndroid = autonaviGeocodeAddressToAndroidAddress(geocodeAddress);
				geocodeAddressList.add(addressAndroid);
			}
		} 
		return geocodeAddressList;
	}
	
	/**
	 * 将高德经纬度编码查询的结果,转换成Android自带的经纬度结果的格式
	 * @param geocodeAddress
	 * @return
	 */
	private Address autonaviGeocodeAddressToAndroidAddress(GeocodeAddress geocodeAddress){
		Address addressAndroid = new Address(Locale.getDefault());
		// A null GeocodeAddress gives an Address with no fields set instead of null, so the output
		// keeps one entry per input.
		if (null != geocodeAddress) {
			LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
			// The point must be non-null here. A null point throws NullPointerException, which the
			// async path turns into onFailure.
			addressAndroid.setLatitude(latLonPoint.getLatitude());
			addressAndroid.setLongitude(latLonPoint.getLongitude());
			addressAndroid.setFeatureName(geocodeAddress.getFormatAddress());
			addressAndroid.setAddressLine(0, geocodeAddress.getFormatAddress());
		}
		return addressAndroid;
	}
}
