package de.torvatec.connected.lib.configuration_manager;

import io.reactivex.Observable;

/**
 * Defines all methods of the ConfigurationManager.
 */

public interface ConfigurationManagerContract {

  /**
   * Loads the latest configuration and stores its values.
   * Emits whether the configuration has changed.
   * Emits false instead of the error if loading fails while the accepted EULA data is complete.
   */
  Observable<Boolean> checkConfiguration();

  /**
   * Loads the latest html of each document and stores it.
   * Emits true only if every document was loaded.
   */
  Observable<Boolean> syncConfiguration();

  /**
   * Stores the date on which the EULA was accepted.
   *
  @param date the acceptance date to store.
   */
  void saveEulaDateAccepted(String date);

  /**
   * Copies the latest server values into the accepted values.
   */
  void saveEulaValues();

  /**
   * Applies the same copy for the connected terms only.
   */
  void loadEulaValues();

}
