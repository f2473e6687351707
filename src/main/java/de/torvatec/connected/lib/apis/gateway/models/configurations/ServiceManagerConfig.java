/*
 * Gson root model that holds the service_configurations array as ServiceConfiguration entries.
 */
package de.torvatec.connected.lib.apis.gateway.models.configurations;

import java.util.ArrayList;
import java.util.Collection;

public class ServiceManagerConfig {

    /**
     * Starts as an empty list, so the getter returns a non-null collection when the key is
     * missing; an explicit JSON null still replaces it.
     */
    @com.google.gson.annotations.SerializedName(value = "service_configurations")
    private Collection<ServiceConfiguration> serviceConfigurations = new ArrayList<ServiceConfiguration>();

    public Collection<ServiceConfiguration> getServiceConfigurations() {
        return serviceConfigurations;
    }
}
