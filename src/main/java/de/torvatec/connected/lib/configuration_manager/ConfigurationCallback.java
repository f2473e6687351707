package de.torvatec.connected.lib.configuration_manager;

public interface ConfigurationCallback {
  /**
   * Passes whether the secure flag should be enabled.
   */
  void setSecureFlag(final boolean enabled);
}
