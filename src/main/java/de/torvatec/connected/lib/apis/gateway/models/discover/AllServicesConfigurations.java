/*
 * Gson wrapper whose value array holds the ServiceGroup list; AllServicesContentsResponse reads it
 * from the first wrapper only.
 */
package de.torvatec.connected.lib.apis.gateway.models.discover;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AllServicesConfigurations {

    @SerializedName(value = "value")
    private List<ServiceGroup> value;

    public List<ServiceGroup> getValue() {
        return value;
    }
}
