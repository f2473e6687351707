/*
 * Decides whether a vehicle-list failure counts as recoverable by matching it against two fixed
 * server error texts. The public method rejects anything that is not a
 * RemoteCommunicationException, then tries the two private checks in turn. Each check needs status
 * code 500 and a description equal to its text, ignoring case. No state is kept.
 */
package de.torvatec.connected.lib.exceptions.utils;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.errors.vehicle.RemoteCommunicationException;

public class VehicleListErrorUtils {
  private static final int ERROR_CODE_INTERNAL_SERVER = 500;
  private static final String MISSING_FIELD_USER_ID_MESSAGE = "(SmartPhoneUtil-A-101) Mandatory parameter(s) missed or blank: userId.";
  private static final String MISSING_FIELD_USER_ID_OR_LOGIN_NAME_MESSAGE = "(SmartPhoneUtil-A-101) Mandatory parameter(s) missed or blank: (B2V-SEC-A-101) Mandatory parameter(s) missed or blank: userId, loginName.";

  /**
   * Example: status 500 with the userId-only text gives true, while status 400 with the same text,
   * or any throwable that is not a RemoteCommunicationException, gives false.
   */
  public static boolean isRecoverableVehicleListError(@NonNull Throwable exception) {
    if (!(exception instanceof RemoteCommunicationException)) {
      return false;
    }
    RemoteCommunicationException remoteCommunicationException = (RemoteCommunicationException) exception;
    if (VehicleListErrorUtils.isMissingUserIdError(remoteCommunicationException)) {
      return true;
    }
    return VehicleListErrorUtils.isMissingUserIdOrLoginNameError(remoteCommunicationException);
  }

  private static boolean isMissingUserIdError(@NonNull RemoteCommunicationException remoteCommunicationException) {
    if (remoteCommunicationException.getStatusCode() != ERROR_CODE_INTERNAL_SERVER) {
      return false;
    }
    // A null description never matches, since equalsIgnoreCase returns false for null; any extra
    // whitespace or changed wording also breaks the match.
    return MISSING_FIELD_USER_ID_MESSAGE.equalsIgnoreCase(remoteCommunicationException.getDescription());
  }

  private static boolean isMissingUserIdOrLoginNameError(@NonNull RemoteCommunicationException remoteCommunicationException) {
    if (remoteCommunicationException.getStatusCode() != ERROR_CODE_INTERNAL_SERVER) {
      return false;
    }
    return MISSING_FIELD_USER_ID_OR_LOGIN_NAME_MESSAGE.equalsIgnoreCase(remoteCommunicationException.getDescription());
  }
}
