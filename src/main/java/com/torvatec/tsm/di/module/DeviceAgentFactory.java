package com.torvatec.tsm.di.module;

import com.device.agent.DeviceAgent;

/**
 * Provider for the device agent. Every b() asks the module again, so each call creates another
 * DeviceAgentImpl.
 */
public final class DeviceAgentFactory implements d.a.b_2<DeviceAgent> {
    private final TsmModule module;

    public DeviceAgentFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DeviceAgent b() {
        return d.a.d_2.a(this.module.provideDeviceAgent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d.a.b_2<DeviceAgent> create(TsmModule module) {
        return new DeviceAgentFactory(module);
    }
}
