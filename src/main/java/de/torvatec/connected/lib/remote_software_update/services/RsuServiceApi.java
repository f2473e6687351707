package de.torvatec.connected.lib.remote_software_update.services;

import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Public operations of the remote software update feature, each keyed by a vehicle identification
 * number.
 */
public interface RsuServiceApi {

  /**
   * Find information about the latest software running on the car represented by the given vin.
   *
   * @param vin the vehicle identification number.
   * @return an {@link Observable} that holds information about the current software state or a
   * request.
   */
  Observable<RsuUpdateInformation> getCurrentUpdateInformation(String vin);

  /**
   * Start the download of update chunks for an available software update.
   *
   * @param vin the vehicle identification number.
   * @return a {@link Completable} that indicates a successful start of the chunk download.
   */
  Completable startDownload(String vin);
}
