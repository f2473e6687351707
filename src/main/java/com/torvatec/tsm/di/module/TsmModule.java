/*
 * Holds the app parameters and context, and creates each object the component needs: a
 * DeviceAgentImpl from the context, a fresh listener and disposable container, a SIM-service flag
 * from a class probe, and the SecureElementServiceImpl that combines them with the four strings.
 */
package com.torvatec.tsm.di.module;

import android.content.Context;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.b.agent.SecureElementServiceImpl;
import com.torvatec.secureelement.state.SecureElementObservable;
import com.deviceagent.sdk.DeviceAgent;
import com.device.agent.DeviceAgentImpl;

import kotlin.jvm.internal.Intrinsics;

public final class TsmModule {
    private final Context context;
    private final String appName;
    private final String appVersion;
    private final String tsmNotificationUrl;
    private final String destinationUri;

    public TsmModule(Context context, String appName, String appVersion, String tsmNotificationUrl, String destinationUri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        Intrinsics.checkParameterIsNotNull(tsmNotificationUrl, "tsmNotificationUrl");
        Intrinsics.checkParameterIsNotNull(destinationUri, "destinationUri");
        this.context = context;
        this.appName = appName;
        this.appVersion = appVersion;
        this.tsmNotificationUrl = tsmNotificationUrl;
        this.destinationUri = destinationUri;
    }

    /**
     * The context is not handed to the service; it reaches it only through the DeviceAgent.
     * simAvailable is a primitive, so unlike the three objects it needs no null check.
     */
    public final SecureElementService createTsmService(DeviceAgent deviceAgent, SecureElementObservable secureElementListener, io.reactivex.disposables.CompositeDisposable compositeDisposable, boolean simAvailable) {
        Intrinsics.checkParameterIsNotNull(deviceAgent, "deviceAgent");
        Intrinsics.checkParameterIsNotNull(secureElementListener, "secureElementListener");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        return new SecureElementServiceImpl(deviceAgent, secureElementListener, compositeDisposable, simAvailable, this.appName, this.appVersion, this.tsmNotificationUrl, this.destinationUri);
    }

    // True when the Open Mobile API secure element service class is present on the device
    public final boolean isSeServiceAvailable() {
        boolean available = false;
        try {
            // Class.forName either returns a Class or throws, so the null test always passes.
            // Absence shows up as ClassNotFoundException, which leaves available false. Other
            // errors from loading or initialising the class are not caught and propagate.
            if (Class.forName("org.simalliance.openmobileapi.SEService") != null) {
                available = true;
            }
        } catch (ClassNotFoundException ignored) {
        }
        return available;
    }

    public final DeviceAgent provideDeviceAgent() {
        // Each call creates a new agent bound to the stored context; the component caches the
        // first one.
        return new DeviceAgentImpl(this.context);
    }

    public final SecureElementObservable provideSecureElementListener() {
        return new SecureElementObservable();
    }

    public final io.reactivex.disposables.CompositeDisposable provideCompositeDisposable() {
        // A new instance on each call; the module keeps no reference to it.
        return new io.reactivex.disposables.CompositeDisposable();
    }
}
