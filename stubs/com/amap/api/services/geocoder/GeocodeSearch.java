/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Lookup;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private static final int MAX_RESULTS = 10;
    private static final int CODE_OK = 1000;
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /** An address with no fields set when the Geocoder knows no address there. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        // The query's radius and coordinate type are ignored here, unlike the SDK, where the
        // radius limits how far from the point the search reaches.
        return new RegeocodeAddress(Lookup.byPoint(context, query.getPoint(), MAX_RESULTS));
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        List<GeocodeAddress> result = new ArrayList<>();
        for (Address address : Lookup.inCity(Lookup.byName(context, query.getLocationName(), MAX_RESULTS), query.getCity(), true)) {
            result.add(new GeocodeAddress(address));
        }
        return result;
    }

    /**
     * Unlike the SDK's background search, the whole lookup runs on the calling thread and blocks
     * it; only the listener call is posted to the main thread.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        RegeocodeAddress address = null;
        int code = CODE_OK;
        try {
            address = getFromLocation(query);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final RegeocodeResult result = new RegeocodeResult(query, address);
        final int rCode = code;
        Lookup.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, rCode);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        List<GeocodeAddress> addresses = null;
        int code = CODE_OK;
        try {
            addresses = getFromLocationName(query);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final GeocodeResult result = new GeocodeResult(query, addresses);
        final int rCode = code;
        Lookup.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, rCode);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
