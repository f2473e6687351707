package de.torvatec.connected.lib.configuration_manager.models;

/**
 * This interface is a terms and conditions item for terms of use.
 */
public interface TermsOfUseItem extends ConfigurationItem {
}
