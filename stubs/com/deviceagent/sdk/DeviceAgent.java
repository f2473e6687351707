// Stand-in for the DeviceAgent SDK's agent interface, which no registry serves: the members that
// the secure element service calls. DeviceAgentImpl (com.device.agent) implements it.
package com.deviceagent.sdk;

import java.io.IOException;

public interface DeviceAgent {

    void init(String tsmNotificationUrl, String destinationUri, Object options);

    void setAppInfo(String appName, String appVersion);

    void setListener(DeviceAgentListener listener);

    void start();

    void stop(boolean force);

    String getSecureElementId() throws DeviceAgentException;

    /** Opens a channel to the applet and returns the answer to its selection. */
    byte[] open(String aid, String secureElementId) throws DeviceAgentException;

    byte[] transmit(byte[] command) throws IOException;

    boolean close() throws IOException;
}
