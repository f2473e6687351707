/*
 * Implements IPoiItem with no state: every String and LatLng getter returns null and getDistance
 * returns 0, whatever produced the instance.
 */
package com.velmeto.api.search.googlemap;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.IPoiItem;

public class GooglePoiItem implements IPoiItem {

	@Override
	public String getCityCode() {
		return null;
	}

	@Override
	public String getCityName() {
		return null;
	}

	@Override
	public String getAdCode() {
		return null;
	}

	@Override
	public String getAdName() {
		return null;
	}

	@Override
	public String getDirection() {
		return null;
	}

	@Override
	public int getDistance() {
		// A fixed 0 here cannot be told apart from a genuine zero distance, so callers should not
		// rely on this value.
		return 0;
	}

	@Override
	public String getEmail() {
		return null;
	}

	@Override
	public String getProvinceCode() {
		return null;
	}

	@Override
	public String getProvinceName() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getPoiId() {
		return null;
	}

	@Override
	public LatLng getEnter() {
		return null;
	}

	@Override
	public LatLng getExit() {
		return null;
	}

	@Override
	public LatLng getLatLonPoint() {
		return null;
	}

	@Override
	public String getBusinessArea() {
		return null;
	}

	@Override
	public String getTel() {
		return null;
	}

	@Override
	public String getSnippet() {
		return null;
	}

}
