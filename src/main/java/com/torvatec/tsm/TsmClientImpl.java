package com.torvatec.tsm;

import android.content.Context;

import com.torvatec.b.agent.SecureElementService;
import com.torvatec.tsm.di.component.DaggerTsmComponent;
import com.torvatec.tsm.di.module.TsmModule;
import com.torvatec.b.rx.RxSchedulersKt;

import f.a.w;

import h.f.b.j_2;

/**
 * Each instance builds its own component, so two clients never share a service, device agent or
 * listener.
 */
public final class TsmClientImpl implements TsmClient {
    private final SecureElementService component;

    /**
     * All five arguments are checked before the component is built. They end up in TsmModule and,
     * apart from context, are passed only to the service.
     */
    public TsmClientImpl(Context context, String appName, String appVersion, String tsmNotificationUrl, String destinationUri) {
        j_2.b(context, "context");
        j_2.b(appName, "appName");
        j_2.b(appVersion, "appVersion");
        j_2.b(tsmNotificationUrl, "tsmNotificationUrl");
        j_2.b(destinationUri, "destinationUri");
        this.component = DaggerTsmComponent.builder().appModule(new TsmModule
                (context, appName, appVersion, tsmNotificationUrl, destinationUri)).build().getSecureElementService();
    }

    @Override
    public w<String> getSeId() {
        // The three query streams and resetSession go through subscribeOnIo. The two send methods
        // return the service stream as is, so their scheduling is left to the caller.
        return RxSchedulersKt.subscribeOnIo(this.component.getCardSerialNumber());
    }

    @Override
    public w<String> getSessionId() {
        return RxSchedulersKt.subscribeOnIo(this.component.fetchSecureElementId());
    }

    @Override
    public w<Boolean> observeSeAvailability() {
        return RxSchedulersKt.subscribeOnIo(this.component.isAppletInstalled());
    }

    @Override
    public void start() {
        this.component.initialize();
    }

    @Override
    public boolean isConnected() {
        return this.component.isEnabled();
    }

    @Override
    public f.a.b_2 resetSession() {
        return RxSchedulersKt.subscribeOnIo(this.component.observeServiceReady());
    }

    @Override
    public void connect() {
        this.component.stopAgent();
    }

    @Override
    public void disconnect() {
        this.component.startAgent();
    }

    @Override
    public f.a.b_2 sendVehicleCommand(byte[] vehicleDataPackageCommand) {
        // The command bytes are handed straight to the service, and this class keeps no reference
        // to them.
        j_2.b(vehicleDataPackageCommand, "vehicleDataPackageCommand");
        return this.component.sendVehicleDataPackage(vehicleDataPackageCommand);
    }

    @Override
    public w<String> sendTanCommand(byte[] apduTan) {
        j_2.b(apduTan, "apduTan");
        return this.component.decryptTan(apduTan);
    }
}
