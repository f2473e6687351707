/*
 * Gson model that pairs a configuration entry's name with its version and URI details; it exposes
 * only getters, so its values come from deserialization.
 */
package de.torvatec.connected.lib.apis.gateway.models.configurations;

public class ConfigurationItem {

    @com.google.gson.annotations.SerializedName(value = "name")
    private String name;
    @com.google.gson.annotations.SerializedName(value = "details")
    private ConfigurationItemDetails details;

    public String getName() {
        return name;
    }

    public ConfigurationItemDetails getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // Calls toString on the details object, and a null name or details prints as the text
        // null.
        return "{ name: " + name + ", details: " + getDetails() + "}";
    }
}
