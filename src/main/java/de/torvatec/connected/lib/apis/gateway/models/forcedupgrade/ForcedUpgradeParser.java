package de.torvatec.connected.lib.apis.gateway.models.forcedupgrade;

/**
 * Interface that defines parsing logic
 */
public interface ForcedUpgradeParser {
    /**
     * The shown implementation returns null instead of throwing for unusable input.
     */
    ForcedUpgradeResponse parse(String jsonString);
}
