/*
 * Gson model for a named group of ServiceContent entries, as listed in AllServicesConfigurations
 * and returned by AllServicesContentsResponse.getServiceGroups.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceGroup {

    @SerializedName(value = "groupName")
    private String groupName;

    @SerializedName(value = "services")
    private List<ServiceContent> services;

    public String getGroupName() {
        return groupName;
    }

    public List<ServiceContent> getServices() {
        return services;
    }
}
