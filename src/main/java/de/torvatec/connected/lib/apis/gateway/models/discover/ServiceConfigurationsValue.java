/*
 * Gson model for the value object inside ServiceConfigurations; it holds the services array that
 * ServiceConfigurations.getServices passes through.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceConfigurationsValue {

    @SerializedName(value = "services")
    List<ServiceContent> services;

    public List<ServiceContent> getServices() {
        return services;
    }
}
