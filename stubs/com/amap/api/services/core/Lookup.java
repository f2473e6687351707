/* Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): answers from android.location.Geocoder. */
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The stand-in's own helper: Geocoder queries, and replies posted to the main thread as the SDK's are. */
public final class Lookup {
    private static final int TIMEOUT_SECONDS = 30;

    private static Context sContext;
    private static Geocoder sGeocoder;

    private Lookup() { }

    /** The one Geocoder the stand-in asks for the app, so what it is set to answer holds for every query. */
    public static synchronized Geocoder geocoder(Context context) {
        Context app = context.getApplicationContext();
        if (app != sContext) {
            sContext = app;
            sGeocoder = new Geocoder(app);
        }
        return sGeocoder;
    }

    public static List<Address> byName(Context context, final String name, final int max) throws AMapException {
        final Geocoder geocoder = geocoder(context);
        return ask(new Query() {
            @Override
            public List<Address> sync() throws IOException {
                return geocoder.getFromLocationName(name, max);
            }

            @Override
            public void async(Geocoder.GeocodeListener listener) {
                geocoder.getFromLocationName(name, max, listener);
            }
        });
    }

    public static List<Address> byPoint(Context context, final LatLonPoint point, final int max) throws AMapException {
        final Geocoder geocoder = geocoder(context);
        return ask(new Query() {
            @Override
            public List<Address> sync() throws IOException {
                return geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), max);
            }

            @Override
            public void async(Geocoder.GeocodeListener listener) {
                geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), max, listener);
            }
        });
    }

    private interface Query {
        List<Address> sync() throws IOException;

        void async(Geocoder.GeocodeListener listener);
    }

    /** Uses the listener form of the Geocoder where the platform has it (API 33), waiting for its answer. */
    private static List<Address> ask(Query query) throws AMapException {
        final List<Address> found = new ArrayList<>();
        final String[] error = new String[1];
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                final CountDownLatch done = new CountDownLatch(1);
                query.async(new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> addresses) {
                        found.addAll(addresses);
                        done.countDown();
                    }

                    @Override
                    public void onError(String message) {
                        error[0] = message != null ? message : "geocoder error";
                        done.countDown();
                    }
                });
                if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                    error[0] = "geocoder timeout";
                }
            } else {
                List<Address> addresses = query.sync();
                if (addresses != null) {
                    found.addAll(addresses);
                }
            }
        } catch (IOException | InterruptedException e) {
            error[0] = String.valueOf(e.getMessage());
        }
        if (error[0] != null) {
            // Every failure becomes code 1902, whether it is an IO error, a Geocoder error
            // message, a timeout or an interrupt, where the AMap SDK gives distinct codes for many
            // kinds of failure.
            throw new AMapException(error[0], AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
        return found;
    }

    /** Keeps the addresses in the city when a city limit is asked for. */
    public static List<Address> inCity(List<Address> addresses, String city, boolean cityLimit) {
        if (!cityLimit || city == null || city.isEmpty()) {
            return addresses;
        }
        List<Address> kept = new ArrayList<>();
        for (Address address : addresses) {
            // Matching is against the Geocoder's locality name, ignoring case, so a city given as
            // a city code or adcode keeps nothing, though the AMap SDK accepts those forms for a
            // city.
            if (city.equalsIgnoreCase(address.getLocality())) {
                kept.add(address);
            }
        }
        return kept;
    }

    public static void post(Runnable reply) {
        new Handler(Looper.getMainLooper()).post(reply);
    }
}
