/*
 * One-argument Kotlin function that takes the LatLng out of a LatLngWrapper; it is passed to
 * mapNotNullObservable while waiting for a user location.
 */
package de.torvatec.connected.lib.commute_data;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.geolocation.LatLngWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*package*/final class LatLngExtractor extends Lambda implements Function1 {

    public static final LatLngExtractor INSTANCE = new LatLngExtractor();

    @Override
    public Object invoke(Object o) {
        return extract((LatLngWrapper) o);
    }

    public final LatLng extract(LatLngWrapper it) {
        return it.getLatLng();
    }

    LatLngExtractor() {
        // Declares an arity of one to the Kotlin Lambda base class, matching Function1.
        super(1);
    }

}
