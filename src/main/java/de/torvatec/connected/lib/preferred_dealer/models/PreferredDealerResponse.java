package de.torvatec.connected.lib.preferred_dealer.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for body of response of GetPreferDealer
 */
public final class PreferredDealerResponse {

    /**
     * Gson matches these keys exactly, including case. It writes the final fields by reflection
     * after the object is constructed.
     */
    @SerializedName("DealerId")
    private final String dealerId;
    @SerializedName("DealerName")
    private final String dealerName;
    @SerializedName("Address")
    private final String address;
    @SerializedName("Tel")
    private final String tel;
    @SerializedName("Longitude")
    private final double longitude;
    @SerializedName("Latitude")
    private final double latitude;
    /**
     * This is boxed so that a JSON null can be held. equals and hashCode treat null as an ordinary
     * value.
     */
    @SerializedName("IsSigned")
    private final Boolean isSigned;

    /**
     * Constructor of the preferred dealer response.
     *
     * @param dealerId      the dealer id
     * @param dealerName    the dealer name
     * @param address       the dealer address
     * @param tel     the tel number
     * @param longitude     the longitude
     * @param latitude      the latitude
     * @param isSigned      if the dealer is signed
     */
    public PreferredDealerResponse(String dealerId, String dealerName,
                          String address, String tel, double longitude,
                          double latitude, Boolean isSigned) {
        // Only these three are checked, so tel and isSigned may be null. Gson fills fields after
        // construction, so these checks do not cover deserialized data.
        Intrinsics.checkParameterIsNotNull(dealerId, "dealerId");
        Intrinsics.checkParameterIsNotNull(dealerName, "dealerName");
        Intrinsics.checkParameterIsNotNull(address, "address");

        this.dealerId = dealerId;
        this.dealerName = dealerName;
        this.address = address;
        this.tel = tel;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isSigned = isSigned;
    }


    /**
     * Returns the dealer ID.
     * @return the dealer's ID.
     */
    public final String getDealerId() {
        return this.dealerId;
    }

    /**
     * Returns the dealer name.
     * @return the dealer's name.
     */
    public final String getDealerName() {
        return this.dealerName;
    }

    /**
     * Returns the dealer address.
     * @return the dealer's address.
     */
    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the dealer phone.
     * @return the dealer's phone.
     */
    public final String getTel() {
        return this.tel;
    }

    /**
     * Returns the dealer longitude
     * @return the dealer's longitude
     */
    public final double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the dealer latitude.
     * @return the dealer's latitude.
     */
    public final double getLatitude() {
        return this.latitude;
    }

    /**
     * Returns representing whether dealer is signed.
     * @return the dealer is signed.
     */
    public final Boolean getIsSigned() {
        return this.isSigned;
    }

    /**
     * Creates an empty response.
     */
    public PreferredDealerResponse() {
        // Gson calls this constructor, so a key missing from the JSON keeps the default set here:
        // empty text, 0.0 coordinates and false.
        this("", "","","",
                0.0,0.0, false);
    }

    /**
     * Returns equals of this objects vs others.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreferredDealerResponse)) return false;
        PreferredDealerResponse o = (PreferredDealerResponse) other;
        if (!Intrinsics.areEqual(this.dealerId, o.dealerId)) return false;
        if (!Intrinsics.areEqual(this.dealerName, o.dealerName)) return false;
        if (!Intrinsics.areEqual(this.address, o.address)) return false;
        if (!Intrinsics.areEqual(this.tel, o.tel)) return false;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit-based hash below.
        if (Double.compare(this.longitude, o.longitude) != 0) return false;
        if (Double.compare(this.latitude, o.latitude) != 0) return false;
        if (!Intrinsics.areEqual(this.isSigned, o.isSigned)) return false;

        return true;
    }

    /**
     * Returns hashCode of this objects.
     */
    @Override
    public int hashCode() {
        String dealerId = this.dealerId;
        // Fields are combined in the same order and set as equals uses. A null field adds 0 before
        // the next multiply by 31.
        int result = dealerId != null ? dealerId.hashCode() : 0;
        String dealerName = this.dealerName;
        result = 31 * result + (dealerName != null ? dealerName.hashCode() : 0);
        String address = this.address;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        String tel = this.tel;
        result = 31 * result + (tel != null ? tel.hashCode() : 0);
        long longitude = Double.doubleToLongBits(this.longitude);
        // This folds the 64 bits into 32. For 1.0 the bits are 0x3FF0000000000000, and XOR of the
        // high and low words gives 0x3FF00000.
        result = 31 * result + (int) (longitude ^ longitude >>> 32);
        long latitude = Double.doubleToLongBits(this.latitude);
        result = 31 * result + (int) (latitude ^ latitude >>> 32);
        Boolean isSigned = this.isSigned;
        result = 31 * result + (isSigned != null ? isSigned.hashCode() : 0);
        return result;
    }

    /**
     * Returns string of this objects.
     */
    @Override
    public String toString() {
        // Fields print in declaration order, and null ones show as null.
        return "PreferredDealerResponse(dealerId=" + dealerId + ", dealerName="+ dealerName
        + ", address=" + address + ", tel=" + tel + ", longitude=" + longitude + ", latitude=" +
                latitude + ", isSigned=" + isSigned + ")";
    }
}
