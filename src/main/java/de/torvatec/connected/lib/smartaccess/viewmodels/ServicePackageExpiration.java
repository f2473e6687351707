/*
 * Contract for the expiration view model: callers push the master flag and remaining days through
 * update and observe the resulting routes through getRoutes.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpirationRoute;

import io.reactivex.Observable;

public interface ServicePackageExpiration {

    void update(boolean isMaster, long daysUntilExpiration);

    Observable<ServicePackageExpirationRoute> getRoutes();
}
