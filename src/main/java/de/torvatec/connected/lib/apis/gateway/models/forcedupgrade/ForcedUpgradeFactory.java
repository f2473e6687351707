/*
 * Turns a JSON string into a ForcedUpgradeResponse with Gson and returns it only when it carries a
 * non-empty upgrade URL. Malformed JSON, a missing response and a missing or empty URL all yield
 * null.
 */
package de.torvatec.connected.lib.apis.gateway.models.forcedupgrade;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory class for creating ForcedUpgrade from a json string
 */
public class ForcedUpgradeFactory  implements ForcedUpgradeParser {

    private static final Logger log = LoggerFactory.getLogger("console");

    @Override
    public ForcedUpgradeResponse parse(String jsonString) {
        Gson gson = new Gson();
        try {
            ForcedUpgradeResponse forcedUpgradeResponse = gson.fromJson(jsonString, ForcedUpgradeResponse.class);
            // If the JSON has no parameters object, getUpgradeUrl throws a NullPointerException,
            // which the second catch below handles.
            if(forcedUpgradeResponse == null || StringExtensionsKt.isNullOrEmpty(forcedUpgradeResponse.getUpgradeUrl())) return null;

            return forcedUpgradeResponse;
        } catch (JsonSyntaxException e) {
            log.warn("Failed to create forced upgrade from json string", e);
        } catch (NullPointerException e1){
            log.warn("Failed to create forced upgrade from json string: null string", e1);
        }
        return null;
    }

}
