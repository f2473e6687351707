/*
 * Gson response model that exposes only the service groups of the first service_configurations
 * entry.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllServicesContentsResponse {

    @SerializedName(value = "service_configurations")
    private List<AllServicesConfigurations> serviceConfigurations;

    public List<ServiceGroup> getServiceGroups() {
        List<ServiceGroup> returnData = null;
        // Null or empty configurations yield null rather than an empty list, and entries after
        // index 0 are ignored.
        if (serviceConfigurations != null && !serviceConfigurations.isEmpty()) {
            returnData = serviceConfigurations.get(0).getValue();
        }
        return returnData;
    }
}
