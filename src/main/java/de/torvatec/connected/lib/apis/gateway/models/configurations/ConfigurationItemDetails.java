/*
 * Gson model that holds a version string and the JSON uri_path value, which is mapped to the
 * uriPath field.
 */
package de.torvatec.connected.lib.apis.gateway.models.configurations;

public class ConfigurationItemDetails {

    @com.google.gson.annotations.SerializedName(value = "version")
    private String version;
    @com.google.gson.annotations.SerializedName(value = "uri_path")
    private String uriPath;

    public String getVersion() {
        return version;
    }

    public String getUriPath() {
        return uriPath;
    }

    @Override
    public String toString() {
        // Renders both fields in a brace-wrapped form that is nested inside ConfigurationItem's
        // toString output.
        return "{ version: " + version + ", uriPath: " + uriPath + "}";
    }

}
