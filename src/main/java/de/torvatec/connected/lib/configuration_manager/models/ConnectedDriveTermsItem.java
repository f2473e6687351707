package de.torvatec.connected.lib.configuration_manager.models;

/**
 * This interface is a terms and conditions item for ConnectedDrive terms item.
 */
public interface ConnectedDriveTermsItem extends ConfigurationItem {
}
