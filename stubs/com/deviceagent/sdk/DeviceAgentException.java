// Stand-in for the DeviceAgent SDK's checked exception, which no registry serves.
package com.deviceagent.sdk;

public class DeviceAgentException extends Exception {

    public DeviceAgentException(String message) {
        super(message);
    }
}
