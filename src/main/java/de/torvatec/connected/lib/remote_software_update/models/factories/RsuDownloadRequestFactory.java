/*
 * Builds a DownloadManager request for a chunk's URL that downloads over Wi-Fi only and shows in
 * the system downloads list and notification.
 */
package de.torvatec.connected.lib.remote_software_update.models.factories;

import android.app.DownloadManager;
import android.net.Uri;

import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;

public final class RsuDownloadRequestFactory implements DownloadRequestFactory {
    @Override
    public DownloadManager.Request createDownloadRequest(RsuChunkInfo chunk) {
        // The chunk URL is parsed as it is. Each setter returns the same request, so the
        // reassignments only keep the chained builder.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(chunk.getUrl()));
        // With only Wi-Fi allowed, the download manager holds the download until a Wi-Fi
        // connection is available.
        request = request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request = request.setVisibleInDownloadsUi(true);
        request = request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        return request;
    }
}
