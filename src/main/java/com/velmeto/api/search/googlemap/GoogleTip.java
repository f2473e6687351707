/*
 * Implements ITip with no state: every getter, including getTipPoint, returns null, so callers
 * must null-check each value they read.
 */
package com.velmeto.api.search.googlemap;

import com.velmeto.api.maps.model.LatLng;
import com.velmeto.api.search.ITip;

public class GoogleTip implements ITip {

	@Override
	public String getAdcode() {
		return null;
	}

	@Override
	public String getAddress() {
		return null;
	}

	@Override
	public String getDistrict() {
		return null;
	}

	@Override
	public String getTipName() {
		return null;
	}

	@Override
	public String getPoiID() {
		return null;
	}

	@Override
	public LatLng getTipPoint() {
		return null;
	}

}
