/*
 * Read-only view of platform level flags and device identity strings; AndroidInformation
 * implements it and DeviceLocale reads it.
 */
package de.prinolix.bmw.humorbot50.android;

public interface AndroidInformationProvider {

    boolean isAtLeastMarshmallow();

    boolean isAtLeastNougat();

    String getInstallationId();

    String getManufacturer();

    String getModel();
}
