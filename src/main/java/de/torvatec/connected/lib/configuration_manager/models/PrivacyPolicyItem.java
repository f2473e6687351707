package de.torvatec.connected.lib.configuration_manager.models;

/**
 * This interface is a terms and conditions configuration item for privacy policy.
 */
public interface PrivacyPolicyItem extends ConfigurationItem {
}
