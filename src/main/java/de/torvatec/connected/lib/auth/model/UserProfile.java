/*
 * Declares what a signed-in user's profile offers: the USID, name parts and honorific, country
 * values, car models, UI and marketing flags, the access and refresh tokens, plus clear and a
 * logged-in check. The ConnectedDrive country, access token and refresh token getters declare
 * exceptions for a missing value, so callers have to handle absence rather than expect an empty
 * string. In UserProfileImpl, isLoggedIn depends on both tokens and the USID being present.
 */
package de.torvatec.connected.lib.auth.model;

import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;
import de.torvatec.connected.lib.exceptions.user_profile.ConnectedDriveCountryNotAvailableException;
import de.torvatec.connected.lib.exceptions.user_profile.RefreshTokenNotAvailableException;

/**
 * Represents the data related with the user.
 */
public interface UserProfile {

    String getUsid();

    void setUsid(String usid);

    String getFirstName();

    void setFirstName(String firstName);

    String getLastName();

    void setLastName(String lastName);

    /**
     * There is no matching setter: in UserProfileImpl the value is built from the first and last
     * name on every call.
     */
    String getFullName();

    void setHonorific(String honorific);

    String getHonorific();

    void setConnectedDriveCountry(String connectedDriveCountry);

    String getConnectedDriveCountry() throws ConnectedDriveCountryNotAvailableException;

    void setInternalCarModel(String carModel);

    String getInternalCarModel();

    void setCarModel(String press);

    String getCarModel();

    void setAccessToken(String token);

    void setNavigationDrawerLearned(boolean isLearned);

    boolean isNavigationDrawerLearned();

    String getAccessToken() throws AccessTokenNotAvailableException;

    void setRefreshToken(String token);

    String getRefreshToken() throws RefreshTokenNotAvailableException;

    void setCountryCode(String countryCode);

    String getCountryCode();

    void setConnectedDrivePreactivation(boolean isPreactivationAvailable);

    void setMarketingContentEnabled(boolean isEnabled);

    boolean isMarketingContentEnabled();

    void clear();

    boolean isLoggedIn();
}
