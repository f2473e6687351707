/*
 * Gson wrapper that flattens its nested value object, so callers get the services list directly.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceConfigurations {

    @SerializedName(value = "value")
    ServiceConfigurationsValue value;

    public List<ServiceContent> getServices() {
        // Yields null when the value object is absent.
        return value != null ? value.getServices() : null;
    }
}
