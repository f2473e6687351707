/*
 * Picks the unit system for one setting. A name stored in the preference store under the given key
 * wins if it matches a DistanceUnit constant; otherwise the unit system of the provider's locale
 * is used.
 */
package de.torvatec.connected.lib.locale_converter.internal;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.LocaleUtils;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

public abstract class AbstractPreferredUnitConverter {

    @NonNull
    public DistanceUnit resolveUnitSystem(@NonNull PreferenceStore preferences, @NonNull LocaleProvider localeProvider, @NonNull String key) {
        DistanceUnit resolvedUnit = LocaleUtils.getMeasurementSystem(localeProvider.getLocale());
        String preferredUnitSystem = preferences.getString(key);
        // An empty or unmatched name keeps the locale default. valueOf is case-sensitive, so
        // "metric" is rejected and ignored while "METRIC" matches.
        if(!StringExtensionsKt.isNullOrEmpty(preferredUnitSystem)) {
            try {
                resolvedUnit = DistanceUnit.valueOf(preferredUnitSystem);
            } catch (IllegalArgumentException e) {
                //the name does not match any known enum
            }
        }

        return resolvedUnit;
    }
}
