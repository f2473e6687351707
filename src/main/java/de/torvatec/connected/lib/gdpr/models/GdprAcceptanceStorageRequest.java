/*
 * Carries the accepted condition identifiers together with client version, region, locale,
 * platform and brand as one request body, which Gson writes under the annotated JSON names. The
 * constructor rejects any null argument, so a built instance starts with all six fields set.
 * equals, hashCode and toString all work over the same six fields in the same order.
 */
package de.torvatec.connected.lib.gdpr.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * The class GdprAcceptanceStorageRequest is the API DTO for storing the GDPR acceptance.
 */

public final class GdprAcceptanceStorageRequest {

    /**
     * The accepted conditions.
     */
    @SerializedName(value = "conditions")
    private final String[] conditions;

    /**
     * The client version.
     */
    @SerializedName(value = "clientVersion")
    private final String clientVersion;

    /**
     * The region for which the acceptance has been submitted.
     */
    @SerializedName(value = "region")
    private final String region;

    /**
     * The locale for which the acceptance has been submitted.
     */
    @SerializedName(value = "locale")
    private final String locale;

    /**
     * Platform.
     */
    @SerializedName(value = "platform")
    private final String platform;

    /**
     * Brand.
     */
    @SerializedName(value = "appbrand")
    private final String appBrand;

    /**
     * The parameters version and brand go into clientVersion and appBrand, which are sent as
     * "clientVersion" and "appbrand". All six null checks run before any assignment, so a null in
     * any position throws and no half-filled object is returned.
     */
    public GdprAcceptanceStorageRequest(final String[] conditions, final String version, final String region, final String locale, final String platform, final String brand) {
        super();
        Intrinsics.checkParameterIsNotNull(conditions, "conditions");
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(region, "region");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        Intrinsics.checkParameterIsNotNull(platform, "platform");
        Intrinsics.checkParameterIsNotNull(brand, "brand");
        this.conditions = conditions;
        this.clientVersion = version;
        this.region = region;
        this.locale = locale;
        this.platform = platform;
        this.appBrand = brand;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof GdprAcceptanceStorageRequest)) return false;
        GdprAcceptanceStorageRequest other = (GdprAcceptanceStorageRequest) o;
        // Stops at the first field pair that differs. areEqual treats two nulls as equal and
        // otherwise calls equals on the left value.
        return (Intrinsics.areEqual(this.conditions, other.conditions)) &&
            (Intrinsics.areEqual(this.clientVersion, other.clientVersion)) &&
            (Intrinsics.areEqual(this.region, other.region)) &&
            (Intrinsics.areEqual(this.locale, other.locale)) &&
            (Intrinsics.areEqual(this.platform, other.platform)) &&
            (Intrinsics.areEqual(this.appBrand, other.appBrand));
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the usual 31 fold: for field hashes c, v, r, l, p, b the result is
        // ((((c*31+v)*31+r)*31+l)*31+p)*31+b, with int overflow wrapping silently. A null field
        // adds 0. For example, c=1 with every other hash 0 gives 31^5 = 28629151.
        result = (this.conditions != null ? Arrays.hashCode(this.conditions) : 0);
        result = (result * 31 + (this.clientVersion != null ? this.clientVersion.hashCode() : 0));
        result = (result * 31 + (this.region != null ? this.region.hashCode() : 0));
        result = (result * 31 + (this.locale != null ? this.locale.hashCode() : 0));
        result = (result * 31 + (this.platform != null ? this.platform.hashCode() : 0));
        result = (result * 31 + (this.appBrand != null ? this.appBrand.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        // Labels the fields with the constructor's parameter names version and brand rather than
        // the JSON names, and prints the array's contents rather than its identity.
        return "GdprAcceptanceStorageRequest(" +
            "conditions=" + Arrays.toString(this.conditions) + ", " +
            "version=" + this.clientVersion + ", " +
            "region=" + this.region + ", " +
            "locale=" + this.locale + ", " +
            "platform=" + this.platform + ", " +
            "brand=" + this.appBrand + ")";
    }
}
