/*
 * Builds push-notification registrations for a vehicle through a single shared instance. Both
 * methods create one PushInformation for the Android platform from the given vin, token and
 * location id. They differ only in the notification mode, ALWAYS or OFF, which is passed as the
 * enum constant's name string. The result is wrapped in a PushInformationContainer.
 */
package com.torvatec.remote.remoteCommunication.model.factory;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.push.NotificationMode;
import com.torvatec.remote.remoteCommunication.push.PushInformationContainer;
import com.torvatec.remote.remoteCommunication.push.PushPlatform;

public class ServiceSettingFactory {

    private static final ServiceSettingFactory instance = new ServiceSettingFactory();

    public static ServiceSettingFactory getInstance() {
        return instance;
    }

    private ServiceSettingFactory() {
        // prevent instantiation
    }

    @NonNull
    public PushInformationContainer createAlwaysOn(@NonNull String vin, @NonNull String token, @NonNull String locId) {
        // name() passes the constant spelling, for example ANDROID and ALWAYS, as strings rather
        // than the enum values themselves.
        PushInformationContainer.PushInformation pushInformation = new PushInformationContainer.PushInformation(vin,
                PushPlatform.ANDROID.name(),
                token, NotificationMode.ALWAYS.name(), locId);
        return new PushInformationContainer(pushInformation);
    }

    @NonNull
    public PushInformationContainer createOff(@NonNull String vin, @NonNull String token, @NonNull String locId) {
        PushInformationContainer.PushInformation pushInformation = new PushInformationContainer.PushInformation(vin,
                PushPlatform.ANDROID.name(),
                token, NotificationMode.OFF.name(), locId);
        return new PushInformationContainer(pushInformation);
    }

}
