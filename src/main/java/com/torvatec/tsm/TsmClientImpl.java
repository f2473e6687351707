/*
 * Implements TsmClient by building one SecureElementService through the Dagger component at
 * construction and forwarding every call to it. The reads and resetSession are wrapped with
 * subscribeOnIo. The lifecycle calls run synchronously, and the two command sends return the
 * service's streams as they are.
 */
package com.torvatec.tsm;

import android.content.Context;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.tsm.di.component.DaggerTsmComponent;
import com.torvatec.tsm.di.module.TsmModule;
import com.torvatec.b.rx.RxSchedulersKt;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class TsmClientImpl implements TsmClient {
    private final SecureElementService component;

    public TsmClientImpl(Context context, String appName, String appVersion, String tsmNotificationUrl, String destinationUri) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appName, "appName");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        Intrinsics.checkParameterIsNotNull(tsmNotificationUrl, "tsmNotificationUrl");
        Intrinsics.checkParameterIsNotNull(destinationUri, "destinationUri");
        // Each TsmClientImpl builds its own component and module, so two clients get two separate
        // services, device agents and disposable containers. The service is created here, eagerly,
        // once the null checks pass.
        this.component = DaggerTsmComponent.builder().appModule(new TsmModule
                (context, appName, appVersion, tsmNotificationUrl, destinationUri)).build().getSecureElementService();
    }

    @Override
    public Single<String> getSeId() {
        // The method names do not match one to one: the SE id comes from getCardSerialNumber, and
        // getSessionId below reads fetchSecureElementId.
        return RxSchedulersKt.subscribeOnIo(this.component.getCardSerialNumber());
    }

    @Override
    public Single<String> getSessionId() {
        return RxSchedulersKt.subscribeOnIo(this.component.fetchSecureElementId());
    }

    @Override
    public Single<Boolean> observeSeAvailability() {
        return RxSchedulersKt.subscribeOnIo(this.component.isAppletInstalled());
    }

    @Override
    public void start() {
        this.component.initialize();
    }

    @Override
    public boolean isEnabled() {
        return this.component.isEnabled();
    }

    @Override
    public io.reactivex.Completable resetSession() {
        // resetSession maps to observeServiceReady rather than to a dedicated reset call on the
        // service.
        return RxSchedulersKt.subscribeOnIo(this.component.observeServiceReady());
    }

    @Override
    public void connect() {
        this.component.startAgent();
    }

    @Override
    public void disconnect() {
        this.component.stopAgent();
    }

    @Override
    public io.reactivex.Completable sendVehicleCommand(byte[] vehicleDataPackageCommand) {
        Intrinsics.checkParameterIsNotNull(vehicleDataPackageCommand, "vehicleDataPackageCommand");
        // Unlike the reads, this is not wrapped with subscribeOnIo, so the subscriber's scheduler
        // applies unless the service sets its own.
        return this.component.sendVehicleDataPackage(vehicleDataPackageCommand);
    }

    @Override
    public Single<String> sendTanCommand(byte[] apduTan) {
        Intrinsics.checkParameterIsNotNull(apduTan, "apduTan");
        return this.component.decryptTan(apduTan);
    }
}
