/*
 * Gson response model that returns the services of the first service_configurations entry,
 * unwrapping ServiceConfigurations and its value object.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceContentsResponse {

    @SerializedName(value = "service_configurations")
    List<ServiceConfigurations> serviceConfigurations;

    public List<ServiceContent> getServices() {
        List<ServiceContent> serviceContentList = null;
        // Missing or empty configurations leave the result null.
        if (serviceConfigurations == null || serviceConfigurations.isEmpty()) {
            //do nothing
        } else {
            ServiceConfigurations value = serviceConfigurations.get(0);
            // A null first element, as produced by a JSON null, also yields null; later entries
            // are never read.
            if (value != null) {
                serviceContentList = value.getServices();
            }
        }
        return serviceContentList;
    }
}
