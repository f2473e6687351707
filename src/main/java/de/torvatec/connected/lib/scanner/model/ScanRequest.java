package de.torvatec.connected.lib.scanner.model;

/**
 * A web app's request to open the code scanner. It carries nothing: the screen that receives it
 * checks the camera permission and then starts the scan activity for a result.
 */
public final class ScanRequest
{
}
