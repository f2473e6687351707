/*
 * Wraps one Android Context and turns it into platform services and helpers for injection. The
 * AlarmManager comes from the stored context. Resources, the GeoCoder, the clipboard manager and
 * the download manager use the context passed as an argument, so the caller decides which context
 * those are bound to. ApiLevel and device-information objects are created anew on each call and
 * need no context.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.app.AlarmManager;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.velmeto.api.services.GeoCoder;
import de.torvatec.connected.lib.common.apilevel.AndroidApiLevel;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.device.AndroidDeviceInformationProvider;
import de.torvatec.connected.lib.common.device.DeviceInformationProvider;

public class AndroidModule {

    private final Context context;

    public AndroidModule(Context context) {
        // The context is kept for the module's lifetime and is read by getContext and
        // provideAlarmManager; no null check is made here.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Resources provideResources(Context context) {
        return context.getResources();
    }

    public ApiLevel provideAndroidApiLevel() {
        return new AndroidApiLevel();
    }

    public AlarmManager provideAlarmManager() {
        // The cast works because the ALARM_SERVICE lookup on a Context returns an AlarmManager.
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public GeoCoder provideGeoCoder(Context context) {
        return new GeoCoder(context);
    }
    
    public ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public DeviceInformationProvider provideFileStorage() {
        return new AndroidDeviceInformationProvider();
    }

    public DownloadManager provideDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }
}
