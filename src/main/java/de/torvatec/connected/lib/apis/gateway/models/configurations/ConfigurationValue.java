/*
 * Gson model for a configuration's value: a list of ConfigurationItem entries read from the
 * tAndCValue key, plus a list of country strings.
 */
package de.torvatec.connected.lib.apis.gateway.models.configurations;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigurationValue {

    @SerializedName(value = "tAndCValue")
    private List<ConfigurationItem> termsAndConditions;
    @SerializedName(value = "enabledCountries")
    private List<String> enabledCountries;

    /**
     * Returns null rather than an empty list when the key is missing from the JSON, because the
     * field has no initializer.
     */
    public List<String> getEnabledCountries() {
        return enabledCountries;
    }

    public List<ConfigurationItem> getTermsAndConditions() {
        return termsAndConditions;
    }
}
