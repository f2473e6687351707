package de.torvatec.connected.lib.remote_software_update.models;

/** Where the car's software update stands on the phone: its download, then its transfer to the car. */
public enum RsuState {
    PENDING,
    DOWNLOADING,
    DOWNLOAD_PAUSED,
    DOWNLOAD_COMPLETE,
    UPLOADING,
    UPLOAD_COMPLETE
}
