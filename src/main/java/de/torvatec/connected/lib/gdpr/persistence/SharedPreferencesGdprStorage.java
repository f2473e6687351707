package de.torvatec.connected.lib.gdpr.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class SharedPreferencesGdprStorage is used for storing the GDPR acceptance conditions and
 * the accepted locale in the shared preferences.
 */

public final class SharedPreferencesGdprStorage implements GdprStorage {

    /**
     * The shared preferences wrapper.
     */
    private final PreferenceStore preferences;

    /**
     * The key for the GDPR acceptance conditions.
     */
    private final String conditionsKey = "key_gdpr_acceptance_conditions";

    /**
     * The key for the GDPR accepted locale.
     */
    private final String localeKey = "key_gdpr_accepted_locale";

    /**
     * Constructor for {@link SharedPreferencesGdprStorage}.
     *
     * @param preferences the instance of the {@link PreferenceStore}.
     */
    public SharedPreferencesGdprStorage(final PreferenceStore preferences) {
        super();
        // A failed check reports the name "sharedPreferencesWrapper", not "preferences".
        Intrinsics.checkParameterIsNotNull(preferences, "sharedPreferencesWrapper");
        this.preferences = preferences;
    }

    @Override
    public String[] getConditions() {
        String[] conditions = this.preferences.getStringArray(this.conditionsKey);
        // Fails if the store returns null, so a missing conditions entry must come back as a
        // non-null array.
        Intrinsics.checkExpressionValueIsNotNull(conditions, "sharedPreferencesWrapper\u2026GDPR_ACCEPTED_CONDITIONS)");
        return conditions;
    }

    @Override
    public void setConditions(String[] conditionsList) {
        Intrinsics.checkParameterIsNotNull(conditionsList, "conditionsList");
        // Replaces whatever conditions were stored before under the same key.
        this.preferences.putStringArray(this.conditionsKey, conditionsList);
    }

    @Override
    public String getLocale() {
        String locale = this.preferences.getString(this.localeKey);
        // The same non-null rule applies to the locale.
        Intrinsics.checkExpressionValueIsNotNull(locale, "sharedPreferencesWrapper\u2026KEY_GDPR_ACCEPTED_LOCALE)");
        return locale;
    }

    @Override
    public void setLocale(String locale) {
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        this.preferences.putString(this.localeKey, locale);
    }

    @Override
    public void clear() {
        // Removes both keys, so after clear() the conditions and the locale are both gone.
        this.preferences.remove(this.conditionsKey);
        this.preferences.remove(this.localeKey);
    }

}
