/*
 * Gson envelope that places a DealerLocation under the "poi" key; sendPoiToCarAsync builds one per
 * request, and equality and hash code follow the location.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PoiWrapper {
    @SerializedName(
            value = "poi"
    )
    private final DealerLocation poi;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiWrapper)) return false;

        PoiWrapper that = (PoiWrapper) o;

        return poi != null ? poi.equals(that.poi) : that.poi == null;
    }

    @Override
    public int hashCode() {
        return poi != null ? poi.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PoiWrapper(poi=" + this.poi + ")";
    }

    public PoiWrapper(DealerLocation poi) {
        // Throws at once if poi is null, so an instance built here always holds a location before
        // it can be serialised.
        Intrinsics.checkParameterIsNotNull(poi, "poi");
        this.poi = poi;
    }
}
