/*
 * Contract that turns one update chunk description into an Android DownloadManager request ready
 * to enqueue.
 */
package de.torvatec.connected.lib.remote_software_update.models.factories;

import android.app.DownloadManager;

import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;

public interface DownloadRequestFactory {
    DownloadManager.Request createDownloadRequest(RsuChunkInfo chunk);
}
