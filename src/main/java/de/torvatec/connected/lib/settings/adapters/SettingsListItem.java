/*
 * An empty interface with no methods; SettingsAdapter implements it without gaining any behavior.
 */
package de.torvatec.connected.lib.settings.adapters;

public interface SettingsListItem {
}
