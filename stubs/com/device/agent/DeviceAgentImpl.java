// Stand-in for the DeviceAgent SDK's agent, which no registry serves. It registers with no TSM
// server: init only checks and keeps the notification URL and destination it is given. It reaches
// the device's SIM secure element (the SEService stand-in), tells its listener that the secure
// element can be used, and keeps one channel to an applet open at a time.
package com.device.agent;

import android.content.Context;

import com.deviceagent.sdk.DeviceAgent;
import com.deviceagent.sdk.DeviceAgentException;
import com.deviceagent.sdk.DeviceAgentListener;

import org.simalliance.openmobileapi.SEService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class DeviceAgentImpl implements DeviceAgent {
    private final Context context;
    private String tsmNotificationUrl;
    private String destinationUri;
    private String appName;
    private String appVersion;
    private DeviceAgentListener listener;
    private boolean initialized;
    private boolean started;
    private boolean channelOpen;

    public DeviceAgentImpl(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void init(String tsmNotificationUrl, String destinationUri, Object options) {
        try {
            new URL(tsmNotificationUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Invalid TSM notification URL: " + tsmNotificationUrl, e);
        }
        this.tsmNotificationUrl = tsmNotificationUrl;
        this.destinationUri = destinationUri;
        this.initialized = true;
        this.started = true;
    }

    @Override
    public synchronized void setAppInfo(String appName, String appVersion) {
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public void setListener(DeviceAgentListener listener) {
        boolean available;
        synchronized (this) {
            this.listener = listener;
            available = this.initialized;
        }
        if (listener != null) {
            listener.onSecureElementStateChanged(available);
        }
    }

    @Override
    public synchronized void start() {
        this.started = true;
    }

    @Override
    public synchronized void stop(boolean force) {
        this.started = false;
    }

    @Override
    public synchronized String getSecureElementId() throws DeviceAgentException {
        if (!this.initialized) {
            throw new DeviceAgentException("The agent is not initialized.");
        }
        return SEService.getSecureElementId();
    }

    @Override
    public synchronized byte[] open(String aid, String secureElementId) throws DeviceAgentException {
        if (!SEService.getSecureElementId().equals(secureElementId)) {
            throw new DeviceAgentException("No secure element with the ID " + secureElementId);
        }
        byte[] response = SEService.select(aid);
        this.channelOpen = response[response.length - 2] == (byte) 0x90 && response[response.length - 1] == 0;
        return response;
    }

    @Override
    public synchronized byte[] transmit(byte[] command) throws IOException {
        if (!this.channelOpen) {
            throw new IOException("No channel is open.");
        }
        return SEService.transmit(command);
    }

    @Override
    public synchronized boolean close() throws IOException {
        boolean wasOpen = this.channelOpen;
        this.channelOpen = false;
        return wasOpen;
    }
}
