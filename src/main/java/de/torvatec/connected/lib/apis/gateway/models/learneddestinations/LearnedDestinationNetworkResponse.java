package de.torvatec.connected.lib.apis.gateway.models.learneddestinations;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Representation of a Learned Destination network response.
 */
public final class LearnedDestinationNetworkResponse {

    /**
     * There is no constructor or setter; Gson sets these fields, leaving absent keys null.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * Gets id.
     *
     * @return the id
     */
    public final String getId() {
        return id;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Gets address.
     *
     * @return the address
     */
    public final String getAddress() {
        return this.address;
    }

    /**
     * Default equals override, to compare two objects.
     *
     * @param o the object that will be compared.
     * @return true if this object and the compared one are equal, false if they are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof check keeps equals symmetric, and it also rejects
        // null.
        if (!(o instanceof LearnedDestinationNetworkResponse)) {
            return false;
        }

        LearnedDestinationNetworkResponse that = (LearnedDestinationNetworkResponse) o;

        // Intrinsics.areEqual treats two nulls as equal, so objects with the same missing fields
        // still match.
        if (!Intrinsics.areEqual((Object) id, (Object) that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) name, (Object) that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) address, (Object) that.address)) {
            return false;
        }

        return true;
    }

    /**
     * Default hashCode override.
     *
     * @return the hashcode of this {@link LearnedDestinationNetworkResponse} object.
     */
    @Override
    public int hashCode() {
        // Null fields hash as 0 to agree with equals. Example: id hash 1, name null and address
        // hash 2 give (1*31+0)*31+2 = 963.
        int idAdressnameDiff = id != null ? id.hashCode() : 0;
        idAdressnameDiff = 31 * idAdressnameDiff
                + (name != null ? name.hashCode() : 0);
        idAdressnameDiff = 31 * idAdressnameDiff
                + (address != null ? address.hashCode() : 0);
        return idAdressnameDiff;
    }

    /**
     * Default toString override.
     *
     * @return the String representation of this {@link LearnedDestinationNetworkResponse} object.
     */
    @Override
    public String toString() {
        return "LearnedDestinationNetworkResponse(" + "id=" + id + ", name="
                + name + ", address=" + address + ')';
    }
}
