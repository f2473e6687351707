package de.torvatec.connected.lib.cararea.helper;

/** Told when the service-due (CBS) warning of the car header is tapped: it opens the remote services tab. */
public interface CbsWarningClickListener {
    void selectRemoteServiceTab();
}
