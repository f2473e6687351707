/*
 * String helpers for display: the tail of an identifier, vehicle model names with fixed
 * capitalisation, and an "ending in" label.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import java.util.Locale;

public class StringUtils {


    public static @Nullable String lastSevenChars(@Nullable String string) {
        if (string == null) {
            return null;
        } else if (string.length() < 7) {
            return null;
        } else {
            return string.substring(string.length() - 7);
        }
    }

    public static @NonNull String formatModelName(@Nullable String modelName) {
        String formattedModelName;
        // A null or empty name passes through unchanged; the return statement then turns null into
        // "".
        if (StringExtensionsKt.isNullOrEmpty(modelName)) {
            formattedModelName = modelName;
        } else {
            String normalizedName;
            // The first character is kept as it is and the rest is lowercased, unless the name
            // starts with 'I', in which case all of it is lowercased, e.g. "I3" becomes "i3".
            if (modelName.charAt(0) != 'I') {
                normalizedName = modelName.charAt(0)
                        + modelName.substring(1, modelName.length())
                        .toLowerCase((Locale.getDefault()));
            } else {
                normalizedName = modelName.toLowerCase(Locale.getDefault());
            }
            // The replacements are plain substring matches applied in order. So "X5 XDRIVE40I"
            // becomes "X5 xdrive40i" and then "X5 xDrive40i", and any "le" or "li" anywhere in the
            // name gets capitalised.
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(normalizedName, "xdrive", "xDrive");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, "sdrive", "sDrive");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, "le", "Le");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, "li", "Li");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, "rex", "REx");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, " m", " M");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, " gt", " GT");
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, " iperformance", " iPerformance");
            // This runs after the full-word replacement, so an already fixed " iPerformance" no
            // longer matches. A truncated " iperformanc" is completed to " iPerformance".
            formattedModelName = org.apache.commons.lang3.StringUtils.replace(formattedModelName, " iperformanc", " iPerformance");
        }
        return formattedModelName == null ? "" : formattedModelName;
    }

    public static String formatEnding(String vinEnding) {
        int length = vinEnding.length();
        // Only input longer than six characters is relabelled, e.g. "WBA1234567" becomes "ending
        // in 234567"; shorter input is returned unchanged.
        if (length > 6) {
            vinEnding = "ending in " + vinEnding.substring(length - 6);
        }

        return vinEnding;
    }
}
