package com.torvatec.tsm.di.module;

import com.deviceagent.sdk.DeviceAgent;

/**
 * Provider for the device agent. Every get() asks the module again, so each call creates another
 * DeviceAgentImpl.
 */
public final class DeviceAgentFactory implements dagger.internal.Factory<DeviceAgent> {
    private final TsmModule module;

    public DeviceAgentFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DeviceAgent get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideDeviceAgent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DeviceAgent> create(TsmModule module) {
        return new DeviceAgentFactory(module);
    }
}
