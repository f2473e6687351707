/*
 * Kotlin two-argument function object that builds a LatLng from a latitude and a longitude. A
 * single shared INSTANCE is passed where a Function2 is expected.
 */
package de.torvatec.connected.lib.common.address_formatter;

import com.velmeto.api.maps.model.LatLng;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PositionToLatLng extends Lambda implements Function2 {
    public static final PositionToLatLng INSTANCE;

    public final LatLng toLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    PositionToLatLng() {
        // The arity of 2 tells Kotlin's function machinery that invoke takes two arguments.
        super(2);
    }

    static {
        PositionToLatLng instance = new PositionToLatLng();
        INSTANCE = instance;
    }

    @Override
    public Object invoke(Object latitude, Object longitude) {
        // Both arguments must be Numbers; any other type throws ClassCastException during the
        // cast.
        return this.toLatLng(((Number)latitude).doubleValue(), ((Number)longitude).doubleValue());
    }
}
