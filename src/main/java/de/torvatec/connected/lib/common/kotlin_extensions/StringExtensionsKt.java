/*
 * Null-safe helpers for strings. The blank and empty checks come in pairs, and the "not" forms
 * just negate the null-or forms, so null counts as both blank and empty. Other helpers turn line
 * breaks into spaces, parse text as a URL and return null when it is malformed, and test a fixed
 * 11-digit phone pattern. Two helpers take callbacks and run them only for non-blank text, with an
 * optional fallback. Each method also sets JaCoCo probe flags, which do not affect any result.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jacoco.agent.rt.internal.Offline;

public final class StringExtensionsKt {
    /**
     * Probe flags for JaCoCo coverage, loaded lazily by $jacocoInit and shared by all methods
     * here; each index marks one reached branch.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Returns true for null or for text that is empty after Kotlin's whitespace trim. For example,
     * "  \t" trims to "" and gives true, while " a " gives false.
     */
    public static final boolean isNullOrBlank(String $receiver) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        boolean result = true;
        if ($receiver == null) {
            $jacocoInit[0] = true;
        } else {
            // Trimming only serves the length test; the receiver is never changed or returned.
            CharSequence trimmed = StringsKt.trim((CharSequence) $receiver).toString();
            $jacocoInit[1] = true;
            if (trimmed.length() == 0) {
                $jacocoInit[2] = true;
            } else {
                $jacocoInit[3] = true;
                result = false;
            }
            if (result) {
                $jacocoInit[4] = true;
            } else {
                $jacocoInit[6] = true;
                $jacocoInit[7] = true;
                return false;
            }
        }
        $jacocoInit[5] = true;
        $jacocoInit[7] = true;
        return result;
    }

    /**
     * Unlike isNullOrBlank, nothing is trimmed, so " " gives false here and only null or "" give
     * true.
     */
    public static final boolean isNullOrEmpty(String $receiver) {
        boolean result = true;
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        if ($receiver == null) {
            $jacocoInit[8] = true;
        } else {
            if ($receiver.length() == 0) {
                $jacocoInit[9] = true;
                result = true;
            } else {
                $jacocoInit[10] = true;
                result = false;
            }
            if (result) {
                $jacocoInit[11] = true;
            } else {
                $jacocoInit[13] = true;
                result = false;
                $jacocoInit[14] = true;
                return result;
            }
        }
        $jacocoInit[12] = true;
        result = true;
        $jacocoInit[14] = true;
        return result;
    }

    /**
     * Plain negation of isNullOrEmpty, so null yields false.
     */
    public static final boolean isNotEmpty(String $receiver) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        boolean result;
        if (!isNullOrEmpty($receiver)) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            result = false;
            $jacocoInit[17] = true;
            return result;
        }
        result = true;
        $jacocoInit[17] = true;
        return result;
    }

    /**
     * Null and "" come back unchanged. Otherwise each '\r' and each '\n' becomes one space, so
     * "a\r\nb" turns into "a  b" with two spaces and the string keeps its length.
     */
    public static final String removeLineBreaks(String $receiver) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        if (isNullOrEmpty($receiver)) {
            $jacocoInit[18] = true;
        } else if ($receiver == null) {
            $jacocoInit[19] = true;
            $receiver = null;
            $jacocoInit[22] = true;
        } else {
            // Carriage returns are replaced first, then line feeds, each with case-sensitive
            // replacement.
            $receiver = StringsKt.replace($receiver, "\r", " ", false);
            if ($receiver != null) {
                $receiver = StringsKt.replace($receiver, "\n", " ", false);
                $jacocoInit[21] = true;
            } else {
                $jacocoInit[20] = true;
                $jacocoInit[22] = true;
                $receiver = null;
            }
        }
        $jacocoInit[23] = true;
        return $receiver;
    }

    /**
     * A malformed spec gives null rather than an exception, so callers must null-check the result.
     */
    public static final URL toUrl(String $receiver) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        try {
            URL url = new URL($receiver);
            $jacocoInit[24] = true;
            $jacocoInit[26] = true;
            return url;
        } catch (MalformedURLException e) {
            $jacocoInit[25] = true;
            $jacocoInit[26] = true;
            return null;
        }
    }

    /**
     * func runs at most once, and only when the receiver has a non-whitespace character; for null
     * or blank input nothing happens.
     */
    public static final void ifNotBlank(String $receiver, Function1<? super String, Unit> func) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        $jacocoInit[27] = true;
        if (!isNotBlank($receiver)) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            // isNotBlank has already rejected null, so this branch only hands func a non-null
            // String.
            if ($receiver != null) {
                $jacocoInit[30] = true;
            } else {
                Intrinsics.throwNpe();
                $jacocoInit[31] = true;
            }
            func.invoke($receiver);
            $jacocoInit[32] = true;
        }
        $jacocoInit[33] = true;
    }

    /**
     * Negation of isNullOrBlank: true only for non-null text with at least one non-whitespace
     * character.
     */
    public static final boolean isNotBlank(String $receiver) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        boolean result;
        if (!isNullOrBlank($receiver)) {
            $jacocoInit[39] = true;
        } else {
            $jacocoInit[40] = true;
            result = false;
            $jacocoInit[41] = true;
            return result;
        }
        result = true;
        $jacocoInit[41] = true;
        return result;
    }

    /**
     * The argument must not be null, or the parameter check throws.
     */
    public static final boolean isValidPhoneNumber(String phoneNumberValue) {
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(phoneNumberValue, "phoneNumberValue");
        $jacocoInit[42] = true;
        // The whole string must be exactly 11 ASCII digits starting with '1': "13812345678"
        // matches, but "+13812345678" or a 10-digit string do not.
        boolean matches = Pattern.matches("^1[0-9]{10}$", phoneNumberValue);
        $jacocoInit[43] = true;
        return matches;
    }

    /**
     * Returns func(receiver) for non-blank text, otherwise func2(); exactly one of the two
     * callbacks runs. Both callbacks must be non-null even if unused.
     */
    public static final <T> T ifNotBlankOr(String $receiver, Function1<? super String, ? extends T> func, Function0<? extends T> func2) {
        T t;
        boolean[] $jacocoInit = StringExtensionsKt.$jacocoInit();
        Intrinsics.checkParameterIsNotNull(func, "func");
        Intrinsics.checkParameterIsNotNull(func2, "func2");
        $jacocoInit[44] = true;
        if (isNotBlank($receiver)) {
            $jacocoInit[45] = true;
            if ($receiver != null) {
                $jacocoInit[46] = true;
            } else {
                Intrinsics.throwNpe();
                $jacocoInit[47] = true;
            }
            t = func.invoke($receiver);
            $jacocoInit[48] = true;
        } else {
            t = func2.invoke();
            $jacocoInit[49] = true;
        }
        $jacocoInit[50] = true;
        return t;
    }

    /**
     * Fetches the probe array from JaCoCo on first use and caches it in $jacocoData; later calls
     * reuse the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5126858927242280061L, "de/torvatec/connected/lib/common/kotlin_extensions/StringExtensionsKt", 51);
            $jacocoData = probes;
        }
        return probes;
    }
}
