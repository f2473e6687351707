package com.sysalio.connected.internal.remoting;

/**
 * The security (SAS) login service of the car connection.
 */
public interface SasAdapter {

    void updateCrl(byte[] crl) throws ConnectionException, PermissionDeniedException;

    byte[] getChallenge(byte[] session) throws ConnectionException, PermissionDeniedException;

    void login(byte[] signature) throws ConnectionException, PermissionDeniedException;

    void logout() throws ConnectionException, PermissionDeniedException;
}
