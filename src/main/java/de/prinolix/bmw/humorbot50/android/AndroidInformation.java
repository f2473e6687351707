/*
 * Captures device facts once, at construction, and serves them as fixed values through the
 * AndroidInformationProvider getters. It records whether the running platform is API level 23 or
 * higher and 24 or higher, takes the manufacturer and model from Build, and stores values obtained
 * from ContextUtilsKt for the given context.
 */
package de.prinolix.bmw.humorbot50.android;

import android.content.Context;
import android.os.Build;

import de.prinolix.bmw.humorbot50.util.ContextUtilsKt;

public final class AndroidInformation implements AndroidInformationProvider {

    private final boolean atLeastMarshmallow;
    private final boolean atLeastNougat;
    private final String deviceId;
    private final String installationId;
    private final String manufacturer;
    private final String model;

    @Override
    public boolean isAtLeastMarshmallow() {
        return this.atLeastMarshmallow;
    }

    @Override
    public boolean isAtLeastNougat() {
        return this.atLeastNougat;
    }

    @Override
    public String getInstallationId() {
        return this.installationId;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    public AndroidInformation(Context context) {
        super();
        boolean marshmallow = false;
        // SDK_INT is read only here, so both flags stay the same for the life of the object. For
        // example, API 23 gives marshmallow true and nougat false, and API 24 or above gives true
        // for both.
        if (Build.VERSION.SDK_INT >= 23) {
            marshmallow = true;
        }

        this.atLeastMarshmallow = marshmallow;
        boolean nougat = false;
        if (Build.VERSION.SDK_INT >= 24) {
            nougat = true;
        }

        this.atLeastNougat = nougat;
        this.deviceId = ContextUtilsKt.getAppVersionName(context);
        // installationId holds whatever getAppVersionCode returns for this context, and
        // getInstallationId hands out exactly that value.
        this.installationId = ContextUtilsKt.getAppVersionCode(context);
        String manufacturer = Build.MANUFACTURER;
        this.manufacturer = manufacturer;
        String model = Build.MODEL;
        this.model = model;
    }
}
