package de.torvatec.connected.lib.configuration_manager;

public interface ConfigurationCallback {
  /**
   * Passes the EULA status: whether the terms have to be accepted again.
   */
  void setEulaStatus(final boolean showEula);
}
