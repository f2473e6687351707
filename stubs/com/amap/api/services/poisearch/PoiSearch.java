/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Lookup;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a POI search from the device Geocoder, ignoring the query's category, and reports
 * through Lookup.post.
 */
public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    /** Looks the keyword up and hands the asked page to the listener on the main thread. */
    public void searchPOIAsyn() {
        PoiResult found = null;
        // 1000 is AMap's success code.
        int code = 1000;
        try {
            // Runs on the calling thread, unlike AMap's background search; size 20, page 1 asks
            // for 40 addresses and keeps those from index 20.
            List<Address> addresses = Lookup.inCity(
                    Lookup.byName(context, query.getQueryString(), query.getPageSize() * (query.getPageNum() + 1)),
                    query.getCity(), query.getCityLimit());
            List<PoiItem> items = new ArrayList<>();
            for (int i = query.getPageSize() * query.getPageNum(); i < addresses.size(); i++) {
                items.add(new PoiItem(addresses.get(i)));
            }
            found = new PoiResult(query, items);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResult result = found;
        final int rCode = code;
        Lookup.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, rCode);
                }
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public int getPageSize() { return pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
        public int getPageNum() { return pageNum; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public boolean getCityLimit() { return cityLimit; }
    }
}
