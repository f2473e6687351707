/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Lookup;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    private static final int MAX_TIPS = 10;
    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) { this.listener = listener; }

    /**
     * The lookup runs on the calling thread and blocks it, unlike the SDK's background request;
     * only the listener call is posted to the main thread.
     */
    public void requestInputtipsAsyn() {
        List<Tip> found = new ArrayList<>();
        int code = 1000;
        try {
            for (Address address : Lookup.inCity(Lookup.byName(context, query.getKeyword(), MAX_TIPS), query.getCity(), query.getCityLimit())) {
                found.add(new Tip(address));
            }
        } catch (AMapException e) {
            found = null;
            code = e.getErrorCode();
        }
        final List<Tip> tips = found;
        final int rCode = code;
        Lookup.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetInputtips(tips, rCode);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
