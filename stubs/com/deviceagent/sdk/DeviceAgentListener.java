// Stand-in for the DeviceAgent SDK's listener, which no registry serves: the agent tells it whether
// the secure element can be used.
package com.deviceagent.sdk;

public interface DeviceAgentListener {

    void onSecureElementStateChanged(boolean available);
}
