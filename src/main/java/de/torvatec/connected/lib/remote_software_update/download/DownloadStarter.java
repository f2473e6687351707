/*
 * Starts downloading for one vin and reports the outcome through the returned Completable.
 */
package de.torvatec.connected.lib.remote_software_update.download;

import io.reactivex.Completable;

public interface DownloadStarter {
    Completable startDownload(String vin);
}
