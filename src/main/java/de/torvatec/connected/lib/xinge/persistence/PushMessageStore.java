package de.torvatec.connected.lib.xinge.persistence;

/**
 * This class defines what a {@link PushMessageStore} should contain:
 *
 * <ul>
 *     <li>Whether the registration is success</li>
 *     <li>The token of the XG push service once the registration is success</li>
 * </ul>
 */
public interface PushMessageStore {
    /**
     * Later calls replace the stored token.
     */
    void setRegisterSuccess(boolean registerSuccess);

    void setPushToken(String token);

    String getPushToken();
}
