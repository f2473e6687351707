/*
 * Implements UserProfile by keeping each profile field in a PreferenceStore under a fixed key and
 * handing both tokens to UserTokenStorage. Nothing is cached in the object: getters read the
 * stores on each call, so several instances over the same stores see the same data. The token and
 * ConnectedDrive country setters skip empty input, and the matching getters throw when nothing
 * usable is stored. isLoggedIn turns a missing token into false, and clear empties the token
 * storage and removes most preference keys.
 */
package de.torvatec.connected.lib.auth.model;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;
import de.torvatec.connected.lib.exceptions.user_profile.ConnectedDriveCountryNotAvailableException;
import de.torvatec.connected.lib.exceptions.user_profile.RefreshTokenNotAvailableException;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.user.storage.UserTokenStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class UserProfileImpl implements UserProfile {
    private final PreferenceStore sharedPreferences;
    private final UserTokenStorage userTokenStorage;
    private final LocaleProvider localeProvider;

    /**
     * Built once in the constructor from the USID stored at that moment and the device id, so a
     * later setUsid or clear does not change it.
     */
    private final String profileKey;
    private String cachedFirst = "";
    private String cachedSecond = "";
    private final String uniqueAndroidId;

    /**
     * Preference keys: each profile value is read and written only under its key here, so changing
     * a key string leaves data already stored under the old one unread.
     */
    private final String usidKey = "USID";
    private final String uniqueAndroidIdKey = "user_unique_android_id";
    private final String firstNameKey = "user_first_name";
    private final String lastNameKey = "user_last_name";
    private final String honorificKey = "user_honorific";
    private final String connectedDriveCountryKey = "user_connected_drive_country";
    private final String navigationDrawerLearnedKey = "has_learned_navigation_drawer";
    private final String preactivationKey = "has_connected_drive_preactivation";
    private final String internalCarModelKey = "user_internal_car_model_for_non_cd";
    private final String carModelKey = "user_car_model_for_non_cd";
    private final String marketingContentSwitchKey = "user_marketing_content_switch";
    private final String countryCodeKey = "user_country_code";

    public UserProfileImpl(PreferenceStore sharedPreferences,
                           LocaleProvider localeProvider,
                           UserTokenStorage userTokenStorage,
                           String uniqueAndroidId) {
        this.sharedPreferences = sharedPreferences;
        this.localeProvider = localeProvider;
        this.userTokenStorage = userTokenStorage;
        this.uniqueAndroidId = uniqueAndroidId;
        // Reads the store through getUsid, so sharedPreferences has to be assigned before this
        // line.
        profileKey = getUsid() + "_" + uniqueAndroidId;
    }

    @Override
    public String getUsid() {
        return sharedPreferences.getString(usidKey);
    }


    @Override
    public void setUsid(String usid) {
        sharedPreferences.putString(usidKey, usid);
    }

    /**
     * Only a non-empty token is passed on. An empty one is dropped and any earlier token stays in
     * storage, so removing tokens goes through clear.
     */
    private void storeRefreshToken(String refreshToken) {
        if (StringExtensionsKt.isNotEmpty(refreshToken)) {
            userTokenStorage.setRefreshToken(refreshToken);
        }
    }

    /**
     * Same rule as storeRefreshToken, applied to the access token.
     */
    private void storeAccessToken(String accessToken) {
        if (StringExtensionsKt.isNotEmpty(accessToken)) {
            userTokenStorage.setAccessToken(accessToken);
        }
    }

    @Override
    public String getFirstName() {
        return sharedPreferences.getString(firstNameKey);
    }

    @Override
    public void setFirstName(String firstName) {
        sharedPreferences.putString(firstNameKey, firstName);
    }

    @Override
    public String getLastName() {
        return sharedPreferences.getString(lastNameKey);
    }

    @Override
    public void setLastName(String lastName) {
        sharedPreferences.putString(lastNameKey, lastName);
    }

    @Override
    public String getFullName() {
        String fullName;
        // When StringsKt.startsWith holds for the device locale string and Locale.CHINA's string ("zh_CN"),
        // the last name goes first. The names are joined with no separator: first "Anna" and last
        // "Li" give "LiAnna" or "AnnaLi".
        if (StringsKt.startsWith(localeProvider.getLocale().toString(), Locale.CHINA.toString(), false)) {
            fullName = getLastName() + getFirstName();
        } else {
            fullName = getFirstName() + getLastName();
        }

        return fullName;
    }

    @Override
    public String getHonorific() {
        return sharedPreferences.getString(honorificKey);
    }

    @Override
    public void setHonorific(String honorific) {
        sharedPreferences.putString(honorificKey, honorific);
    }

    /**
     * The override has no throws clause, so the exception leaves through sneakyThrow; callers
     * using the UserProfile type still see it declared.
     */
    @Override
    public String getConnectedDriveCountry() {
        String connectedDriveCountry = sharedPreferences.getString(connectedDriveCountryKey);
        // An empty stored value counts as absent, the same as no entry.
        if (StringExtensionsKt.isNotEmpty(connectedDriveCountry)) {
            return connectedDriveCountry;
        } else {
            throw sneakyThrow(new ConnectedDriveCountryNotAvailableException("No ConnectedDrive country was found in storage"));
        }

    }

    @Override
    public void setConnectedDriveCountry(String connectedDriveCountry) {
        // Empty input is ignored, so this setter cannot blank the stored country; clear is what
        // removes it.
        if (StringExtensionsKt.isNotEmpty(connectedDriveCountry)) {
            sharedPreferences.putString(connectedDriveCountryKey, connectedDriveCountry);
        }
    }

    @Override
    public boolean isNavigationDrawerLearned() {
        // A key never written reads as false.
        return sharedPreferences.getBooleanOrFalse(navigationDrawerLearnedKey);
    }

    @Override
    public void setNavigationDrawerLearned(boolean isLearned) {
        sharedPreferences.putBoolean(navigationDrawerLearnedKey, isLearned);
    }

    /**
     * Returns true only while a refresh token, an access token and a USID are all stored.
     */
    @Override
    public boolean isLoggedIn() {
        // The refresh token is checked first. If it is missing, its getter throws and the catch
        // returns false without reading the access token or the USID. With both tokens present but
        // an empty USID, the third test gives false.
        try {
            return StringExtensionsKt.isNotEmpty(getRefreshToken())
                    && StringExtensionsKt.isNotEmpty(getAccessToken())
                    && StringExtensionsKt.isNotEmpty(getUsid());
        } catch (AccessTokenNotAvailableException | RefreshTokenNotAvailableException ignored) {
            return false;
        }
    }

    @Override
    public void setConnectedDrivePreactivation(boolean isPreactivationAvailable) {
        sharedPreferences.putBoolean(preactivationKey, isPreactivationAvailable);
    }

    @Override
    public String getInternalCarModel() {
        return sharedPreferences.getString(internalCarModelKey);
    }

    @Override
    public void setInternalCarModel(String internalCarModel) {
        sharedPreferences.putString(internalCarModelKey, internalCarModel);
    }

    @Override
    public String getCarModel() {
        return sharedPreferences.getString(carModelKey);
    }

    @Override
    public void setCarModel(String press) {
        sharedPreferences.putString(carModelKey, press);
    }

    @Override
    public boolean isMarketingContentEnabled() {
        return sharedPreferences.getBooleanOrFalse(marketingContentSwitchKey);
    }

    @Override
    public void setMarketingContentEnabled(boolean isEnabled) {
        sharedPreferences.putBoolean(marketingContentSwitchKey, isEnabled);
    }

    @Override
    public void setAccessToken(final String accessToken) {
        storeAccessToken(accessToken);
    }

    @Override
    public String getAccessToken() throws AccessTokenNotAvailableException {
        String accessToken = userTokenStorage.getAccessToken();
        // Null is tested before isNotEmpty, and either null or an empty string makes the getter
        // throw instead of returning a blank token.
        if (accessToken != null && StringExtensionsKt.isNotEmpty(accessToken)) {
            return accessToken;
        } else {
            throw new AccessTokenNotAvailableException("No access token was found in the database");
        }
    }

    @Override
    public void setRefreshToken(final String refreshToken) {
        storeRefreshToken(refreshToken);
    }

    @Override
    public String getRefreshToken() throws RefreshTokenNotAvailableException {
        String refreshToken = userTokenStorage.getRefreshToken();
        // Same check as getAccessToken, applied to the refresh token.
        if (refreshToken != null && StringExtensionsKt.isNotEmpty(refreshToken)) {
            return refreshToken;
        } else {
            throw new RefreshTokenNotAvailableException("No refresh token was found in the database");
        }
    }

    @Override
    public void setCountryCode(String countryCode) {
        sharedPreferences.putString(countryCodeKey, countryCode);
    }

    @Override
    public String getCountryCode() {
        return sharedPreferences.getString(countryCodeKey);
    }

    @Override
    public void clear() {
        // Removes the identity, names, honorific, ConnectedDrive country, drawer flag and country
        // code. The preactivation flag, both car models and the marketing switch are not removed,
        // so they survive a clear.
        sharedPreferences.remove(usidKey);
        sharedPreferences.remove(uniqueAndroidIdKey);
        sharedPreferences.remove(firstNameKey);
        sharedPreferences.remove(lastNameKey);
        sharedPreferences.remove(honorificKey);
        sharedPreferences.remove(connectedDriveCountryKey);
        sharedPreferences.remove(navigationDrawerLearnedKey);
        sharedPreferences.remove(countryCodeKey);
        // Tokens are emptied here directly, because the token setters ignore empty input and could
        // not remove them.
        userTokenStorage.clear();
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only the injected stores, the locale
        // provider and the device id are compared, using Kotlin's null-safe Intrinsics.areEqual,
        // and no profile values are read. Two instances built over the same stores and id are
        // therefore equal whatever the stored data.
        if (this != o) {
            if (!(o instanceof UserProfileImpl)) {
                return false;
            }
            UserProfileImpl other = (UserProfileImpl) o;
            if (!Intrinsics.areEqual(sharedPreferences, other.sharedPreferences)) {
                return false;
            }
            if (!Intrinsics.areEqual(localeProvider, other.localeProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(userTokenStorage, other.userTokenStorage)) {
                return false;
            }
            if (!Intrinsics.areEqual(uniqueAndroidId, other.uniqueAndroidId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, taking 0 for null,
        // so equal objects hash alike.
        int result = sharedPreferences != null ? sharedPreferences.hashCode() : 0;
        result = result * 31 + (localeProvider != null ? localeProvider.hashCode() : 0);
        result = result * 31 + (userTokenStorage != null ? userTokenStorage.hashCode() : 0);
        result = result * 31 + (uniqueAndroidId != null ? uniqueAndroidId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the collaborators and the device id; no token or name is read here.
        return "UserProfile(sharedPreferences=" + sharedPreferences + ", localeProvider=" + localeProvider
                + ", userTokenStorage=" + userTokenStorage + ", uniqueAndroidId=" + uniqueAndroidId + ")";
    }

    /**
     * Throws the given exception without requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the given Throwable is thrown
        // unchanged, checked or not. The RuntimeException return type lets a caller write throw
        // sneakyThrow(...), so the compiler sees that branch end even though this method never
        // returns.
        throw (T) thrown;
    }
}
