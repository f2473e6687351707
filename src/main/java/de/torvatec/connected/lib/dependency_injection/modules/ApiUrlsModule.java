package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;

/**
 * Supplies the base URLs of the backend APIs. Each one is read from a string resource on every
 * call, so the build decides which server the app talks to.
 */
public class ApiUrlsModule {

    /**
     * The path under the map gateway at which the context services (learned locations, trips,
     * agents) are served.
     */
    private static final String MAP_CONTEXT_PATH = "api/gateway/context/";

    public String getFullGatewayUrl(Resources resources) {
        return resources.getString(R.string.GATEWAY_API_BASE_URL);
    }

    public String getMapGatewayApiBaseUrl(Resources resources) {
        return resources.getString(R.string.MAP_GATEWAY_API_BASE_URL);
    }

    public String getGcdmApiBaseUrl(Resources resources) {
        return resources.getString(R.string.GCDM_API_BASE_URL);
    }

    public String getGcdmApiMigrationBaseUrl(Resources resources) {
        return resources.getString(R.string.GCDM_API_MIGRATION_BASE_URL);
    }

    public String getGooglePlacesSearchUrl(Resources resources) {
        return resources.getString(R.string.GOOGLE_PLACES_SEARCH_URL);
    }

    /**
     * Appends the context path to the given base URL, adding the separating slash if the base
     * lacks it.
     */
    public String buildMapContextUrl(String baseUrl) {
        if (baseUrl.endsWith("/")) {
            return baseUrl + MAP_CONTEXT_PATH;
        }
        return baseUrl + "/" + MAP_CONTEXT_PATH;
    }
}
