/*
 * Holds the server's boolean answer, which Gson reads from the JSON key "result". Two responses
 * compare and hash equal exactly when their flags match.
 */
package de.torvatec.connected.lib.gdpr.models;

import com.google.gson.annotations.SerializedName;

/**
 * API DTO.
 * The flag "required" is {@code true} if the GDPR acceptance is required.
 */

public final class GdprAcceptanceRequiredNetworkResponse {

    /**
     * Gson fills this field by reflection. If the "result" key is absent, it keeps Java's default
     * false.
     */
    @SerializedName(value = "result")
    private boolean required;

    public final boolean getRequired() {
        return required;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GdprAcceptanceRequiredNetworkResponse)) return false;
        GdprAcceptanceRequiredNetworkResponse other = (GdprAcceptanceRequiredNetworkResponse) obj;
        return required == other.required;
    }

    @Override
    public int hashCode() {
        return required ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GdprAcceptanceRequiredNetworkResponse(required=" + required + ")";
    }
}
