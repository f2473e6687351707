/*
 * Gson-mapped city entry that carries only the name read from the JSON name key.
 */
package de.torvatec.connected.lib.pickup_delivery.responses;

import com.google.gson.annotations.SerializedName;

public class CityInfo {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

}
