/*
 * Gson model for one named service configuration, whose value nests the terms entries and the
 * enabled countries as a ConfigurationValue.
 */
package de.torvatec.connected.lib.apis.gateway.models.configurations;

import com.google.gson.annotations.SerializedName;

public class ServiceConfiguration {

    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "value")
    private ConfigurationValue value;

    public String getName() {
        return name;
    }

    public ConfigurationValue getValue() {
        return value;
    }
}
