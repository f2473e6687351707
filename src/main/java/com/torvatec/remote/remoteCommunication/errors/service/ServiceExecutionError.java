package com.torvatec.remote.remoteCommunication.errors.service;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;
import com.torvatec.remote.remoteCommunication.network.errors.ApiException;

/**
 * Error of a remote service command or its status poll, tagged with the service it was for.
 */
public class ServiceExecutionError extends ApiException {

    private transient ServiceType serviceType;

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
